/*
 * Binds a layout whose LinearLayout root is the only view exposed. No children are looked up, so
 * bind can fail only on a null or wrongly typed root.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

public final class ItemEvolutionDateTodayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemEvolutionDateTodayBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvolutionDateTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvolutionDateTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_evolution_date_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvolutionDateTodayBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so a null root is caught here with the message rootView
    // instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemEvolutionDateTodayBinding((LinearLayout) rootView);
  }
}
