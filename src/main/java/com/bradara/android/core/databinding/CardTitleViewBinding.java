/*
 * Binds the card_title_view layout into a parent the caller already owns instead of creating a
 * standalone root: inflate places the layout's views under parent, and bind then searches parent
 * for them. The binding's rootView is therefore that parent, and getRoot returns the caller's own
 * ViewGroup. bind needs four guidelines, a divider and a title text view. It looks them up one
 * after another and stops at the first absent one, reporting its resource name.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class CardTitleViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final Guideline topGuideline;

  public CardTitleViewBinding(@NonNull View rootView, @NonNull Guideline bottomGuideline,
      @NonNull View dividerView, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull AppCompatTextView titleView,
      @NonNull Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.dividerView = dividerView;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.titleView = titleView;
    this.topGuideline = topGuideline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a NullPointerException naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the inflated views to parent, so unlike the other
    // bindings there is no attachToParent choice.
    inflater.inflate(R.layout.card_title_view, parent);
    // bind receives parent, not a detached root, because the inflated views now live under parent
    // and are found there by id.
    return bind(parent);
  }

  @NonNull
  public static CardTitleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      id = R.id.bottom_guideline;
      Guideline bottomGuideline = rootView.findViewById(id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.title_view;
      AppCompatTextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = rootView.findViewById(id);
      if (topGuideline == null) {
        break missingId;
      }

      // rootView is whatever view was searched; after inflate that is the caller's parent, so
      // getRoot does not return a view owned by this layout alone.
      return new CardTitleViewBinding(rootView, bottomGuideline, dividerView, endGuideline,
          startGuideline, titleView, topGuideline);
    }
    // id still holds the id of the first lookup that returned null, for example the divider when
    // the guideline lookup before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
