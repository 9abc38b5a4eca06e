/*
 * Binds the item_spinner_rounds layout, a LinearLayout root holding one ImageView and two
 * EllipsizeFixTextViews. The inflate overloads create the view and pass it to bind. bind looks up
 * the image, then the first text view, then the second, stopping at the first one absent; it
 * either returns the binding or throws NullPointerException carrying that view's resource name.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.EllipsizeFixTextView;

public final class ItemSpinnerRoundsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EllipsizeFixTextView spinnerTextView;

  @NonNull
  public final EllipsizeFixTextView spinnerTextViewSecond;

  public ItemSpinnerRoundsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull EllipsizeFixTextView spinnerTextView,
      @NonNull EllipsizeFixTextView spinnerTextViewSecond) {
    this.rootView = rootView;
    this.image = image;
    this.spinnerTextView = spinnerTextView;
    this.spinnerTextViewSecond = spinnerTextViewSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerRoundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerRoundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent, if given, only supplies layout
    // params, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_spinner_rounds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerRoundsBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID gets reported. If both text views were missing, only
    // R.id.spinner_text_view would be named, because the break happens before the second one is
    // tried.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.spinner_text_view;
      // The variable's type drives findViewById's generic cast, so a view with this ID of another
      // class throws ClassCastException instead of reaching the null check.
      EllipsizeFixTextView spinnerTextView = rootView.findViewById(id);
      if (spinnerTextView == null) {
        break missingId;
      }

      id = R.id.spinner_text_view_second;
      EllipsizeFixTextView spinnerTextViewSecond = rootView.findViewById(id);
      if (spinnerTextViewSecond == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so it is checked only once all three children exist.
      return new ItemSpinnerRoundsBinding((LinearLayout) rootView, image, spinnerTextView,
          spinnerTextViewSecond);
    }
    // id is never left unset here, because every path into this line passes through at least the
    // first assignment inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
