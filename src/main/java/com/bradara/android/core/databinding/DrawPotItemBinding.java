/*
 * Wraps the draw_pot_item layout, whose root is itself the only bound view, a TextView. inflate
 * creates the view and passes it to bind, which does no id lookup and simply casts the root.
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

public final class DrawPotItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView potTitle;

  /**
   * bind passes the same object for both parameters, so rootView and potTitle refer to one
   * TextView.
   */
  public DrawPotItemBinding(@NonNull TextView rootView, @NonNull TextView potTitle) {
    this.rootView = rootView;
    this.potTitle = potTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawPotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawPotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding by hand keeps the return value as the
    // inflated TextView. The attach path needs a non-null parent.
    View root = inflater.inflate(R.layout.draw_pot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawPotItemBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail at once, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    TextView potTitle = (TextView) rootView;

    return new DrawPotItemBinding((TextView) rootView, potTitle);
  }
}
