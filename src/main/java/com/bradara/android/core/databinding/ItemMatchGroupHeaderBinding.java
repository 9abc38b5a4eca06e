/*
 * Gives typed access to item_match_group_header: a LinearLayout root with one TextView for the
 * group name. Callers either inflate the layout or pass an existing view to bind. bind finds that
 * TextView by id and wraps it with the root, and throws when the id is absent.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ItemMatchGroupHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView matchGroupHeaderGroupName;

  public ItemMatchGroupHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView matchGroupHeaderGroupName) {
    this.rootView = rootView;
    this.matchGroupHeaderGroupName = matchGroupHeaderGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatchGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller adds getRoot to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatchGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is the layout's own root, which bind casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.item_match_group_header, parent, false);
    // A true attachToParent requires a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatchGroupHeaderBinding bind(@NonNull View rootView) {
    // With only one child, the missing-view check is done inline rather than in a labeled block; a
    // null lookup throws at once with the id's resource name.
    int id = R.id.match_group_header_group_name;
    TextView matchGroupHeaderGroupName = rootView.findViewById(id);
    if (matchGroupHeaderGroupName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayout, or bind throws ClassCastException.
    return new ItemMatchGroupHeaderBinding((LinearLayout) rootView, matchGroupHeaderGroupName);
  }
}
