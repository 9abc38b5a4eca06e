/*
 * Binds the card_photo_gallery_count_layout layout, a FrameLayout root with one required TextView
 * child. inflate produces the root and hands it to bind, which looks up that child, throws if it
 * is absent, and stores the root under two fields.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class CardPhotoGalleryCountLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView galleryImageCount;

  /**
   * Same FrameLayout object as rootView; bind fills both from the root.
   */
  @NonNull
  public final FrameLayout galleryImageCountLayout;

  public CardPhotoGalleryCountLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView galleryImageCount, @NonNull FrameLayout galleryImageCountLayout) {
    this.rootView = rootView;
    this.galleryImageCount = galleryImageCount;
    this.galleryImageCountLayout = galleryImageCountLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPhotoGalleryCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPhotoGalleryCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root comes back; it is added to the parent only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.card_photo_gallery_count_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPhotoGalleryCountLayoutBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block; the missing-view error is thrown straight
    // from the check below.
    int id = R.id.gallery_image_count;
    TextView galleryImageCount = rootView.findViewById(id);
    if (galleryImageCount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the child lookup succeeds, so a missing child is reported before
    // a wrong root type could throw ClassCastException.
    FrameLayout galleryImageCountLayout = (FrameLayout) rootView;

    return new CardPhotoGalleryCountLayoutBinding((FrameLayout) rootView, galleryImageCount,
        galleryImageCountLayout);
  }
}
