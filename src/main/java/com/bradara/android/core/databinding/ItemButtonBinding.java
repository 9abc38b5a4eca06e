/*
 * Wraps the item_button layout, whose root view is itself a Button, so binding needs no child
 * lookup, only a typed cast.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  public final Button rootView;

  @NonNull
  public final Button itemButtonLayout;

  /**
   * When built by bind, both fields refer to the same Button.
   */
  public ItemButtonBinding(@NonNull Button rootView, @NonNull Button itemButtonLayout) {
    this.rootView = rootView;
    this.itemButtonLayout = itemButtonLayout;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the Button itself; addView attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.item_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with the message rootView rather than later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the bound view; a root of any type other than Button makes this cast
    // throw ClassCastException.
    Button itemButtonLayout = (Button) rootView;

    return new ItemButtonBinding((Button) rootView, itemButtonLayout);
  }
}
