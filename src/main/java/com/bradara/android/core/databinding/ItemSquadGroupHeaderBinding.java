/*
 * Binds the item_squad_group_header layout, whose root is itself the title text view, so bind does
 * no lookups and the binding's two fields hold the same TextView.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ItemSquadGroupHeaderBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView groupHeaderTitle;

  public ItemSquadGroupHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView groupHeaderTitle) {
    this.rootView = rootView;
    this.groupHeaderTitle = groupHeaderTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquadGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquadGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through addView, not the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_squad_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquadGroupHeaderBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly with the message "rootView", since the casts that follow would
    // accept null without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout root is not a TextView, and the result is
    // used for both constructor arguments.
    TextView groupHeaderTitle = (TextView) rootView;

    return new ItemSquadGroupHeaderBinding((TextView) rootView, groupHeaderTitle);
  }
}
