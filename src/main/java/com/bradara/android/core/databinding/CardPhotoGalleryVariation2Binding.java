/*
 * Binds the card_photo_gallery_variation_2 layout, whose RipplingCardView root holds three
 * ImageViews: one with a left id and two with right ids. inflate produces the view tree and hands
 * it to bind, which casts the root, finds the images by id and returns an instance holding them in
 * public final fields. rootView and cardView are the same object. bind stops at the first missing
 * image and throws a NullPointerException with its resource name; images after it are not looked
 * up.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.RipplingCardView;

public final class CardPhotoGalleryVariation2Binding implements ViewBinding {
  @NonNull
  public final RipplingCardView rootView;

  @NonNull
  public final RipplingCardView cardView;

  @NonNull
  public final ImageView galleryImageLeftOne;

  @NonNull
  public final ImageView galleryImageRightOne;

  @NonNull
  public final ImageView galleryImageRightTwo;

  public CardPhotoGalleryVariation2Binding(@NonNull RipplingCardView rootView,
      @NonNull RipplingCardView cardView, @NonNull ImageView galleryImageLeftOne,
      @NonNull ImageView galleryImageRightOne, @NonNull ImageView galleryImageRightTwo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.galleryImageLeftOne = galleryImageLeftOne;
    this.galleryImageRightOne = galleryImageRightOne;
    this.galleryImageRightTwo = galleryImageRightTwo;
  }

  @Override
  @NonNull
  public RipplingCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPhotoGalleryVariation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPhotoGalleryVariation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater give the root layout params
    // for that parent without adding it. The root is added only when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.card_photo_gallery_variation_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPhotoGalleryVariation2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // The root itself serves as cardView; a root of another type fails here with
      // ClassCastException.
      RipplingCardView cardView = (RipplingCardView) rootView;

      id = R.id.gallery_image_left_one;
      // findViewById searches the root and its descendants, returning null if no view has this id.
      ImageView galleryImageLeftOne = rootView.findViewById(id);
      if (galleryImageLeftOne == null) {
        break missingId;
      }

      id = R.id.gallery_image_right_one;
      ImageView galleryImageRightOne = rootView.findViewById(id);
      if (galleryImageRightOne == null) {
        break missingId;
      }

      id = R.id.gallery_image_right_two;
      ImageView galleryImageRightTwo = rootView.findViewById(id);
      if (galleryImageRightTwo == null) {
        break missingId;
      }

      return new CardPhotoGalleryVariation2Binding((RipplingCardView) rootView, cardView,
          galleryImageLeftOne, galleryImageRightOne, galleryImageRightTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
