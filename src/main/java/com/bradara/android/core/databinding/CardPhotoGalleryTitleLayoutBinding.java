/*
 * Binds the card_photo_gallery_title_layout layout, a ConstraintLayout root that holds an
 * EditorsPickLabelView and a FitToBorderTextView. Both inflate overloads end in bind, which looks
 * up the two children in order, throws for the first missing one and only then casts the root.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.editorspick.EditorsPickLabelView;
import com.bradara.android.core.ui.view.FitToBorderTextView;

public final class CardPhotoGalleryTitleLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditorsPickLabelView editorsPickView;

  @NonNull
  public final FitToBorderTextView photoGalleryTitle;

  public CardPhotoGalleryTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditorsPickLabelView editorsPickView,
      @NonNull FitToBorderTextView photoGalleryTitle) {
    this.rootView = rootView;
    this.editorsPickView = editorsPickView;
    this.photoGalleryTitle = photoGalleryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPhotoGalleryTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPhotoGalleryTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's own root comes back; it is added to parent
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_photo_gallery_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPhotoGalleryTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw below, with id still holding the missing
    // view's id.
    missingId: {
      id = R.id.editors_pick_view;
      EditorsPickLabelView editorsPickView = rootView.findViewById(id);
      if (editorsPickView == null) {
        break missingId;
      }

      id = R.id.photo_gallery_title;
      FitToBorderTextView photoGalleryTitle = rootView.findViewById(id);
      if (photoGalleryTitle == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, after both
      // lookups have passed.
      return new CardPhotoGalleryTitleLayoutBinding((ConstraintLayout) rootView, editorsPickView,
          photoGalleryTitle);
    }
    // If editors_pick_view is missing, photo_gallery_title is never looked up, so only the first
    // is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
