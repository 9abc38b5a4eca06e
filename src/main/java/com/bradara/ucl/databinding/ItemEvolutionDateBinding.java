/*
 * Binds a layout whose root is itself an AutofitTextView with no child views to look up, so bind
 * only checks for null and casts.
 */
package com.bradara.ucl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.ucl.R;

import me.grantland.widget.AutofitTextView;

public final class ItemEvolutionDateBinding implements ViewBinding {
  @NonNull
  public final AutofitTextView rootView;

  public ItemEvolutionDateBinding(@NonNull AutofitTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutofitTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvolutionDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvolutionDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_evolution_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvolutionDateBinding bind(@NonNull View rootView) {
    // Explicit check despite @NonNull, because that annotation is not enforced at runtime; a null
    // root fails here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AutofitTextView fails here with ClassCastException.
    return new ItemEvolutionDateBinding((AutofitTextView) rootView);
  }
}
