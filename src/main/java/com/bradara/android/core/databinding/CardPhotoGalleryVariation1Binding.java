/*
 * Binds the card_photo_gallery_variation_1 layout: a RipplingCardView root holding five
 * ImageViews, two with left ids and three with right ids. Both inflate overloads inflate the
 * layout and pass the result to bind. bind casts the root, looks up each image by id in a fixed
 * order and builds an instance whose public final fields hold the views. The root is stored twice,
 * as rootView and as cardView, so both fields refer to one object. A lookup that finds nothing
 * ends bind with a NullPointerException naming that id.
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

public final class CardPhotoGalleryVariation1Binding implements ViewBinding {
  @NonNull
  public final RipplingCardView rootView;

  @NonNull
  public final RipplingCardView cardView;

  @NonNull
  public final ImageView galleryImageLeftOne;

  @NonNull
  public final ImageView galleryImageLeftTwo;

  @NonNull
  public final ImageView galleryImageRightOne;

  @NonNull
  public final ImageView galleryImageRightThree;

  @NonNull
  public final ImageView galleryImageRightTwo;

  public CardPhotoGalleryVariation1Binding(@NonNull RipplingCardView rootView,
      @NonNull RipplingCardView cardView, @NonNull ImageView galleryImageLeftOne,
      @NonNull ImageView galleryImageLeftTwo, @NonNull ImageView galleryImageRightOne,
      @NonNull ImageView galleryImageRightThree, @NonNull ImageView galleryImageRightTwo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.galleryImageLeftOne = galleryImageLeftOne;
    this.galleryImageLeftTwo = galleryImageLeftTwo;
    this.galleryImageRightOne = galleryImageRightOne;
    this.galleryImageRightThree = galleryImageRightThree;
    this.galleryImageRightTwo = galleryImageRightTwo;
  }

  @Override
  @NonNull
  public RipplingCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPhotoGalleryVariation1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPhotoGalleryVariation1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it. Attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.card_photo_gallery_variation_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPhotoGalleryVariation1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // Throws ClassCastException if the given view is not a RipplingCardView; this cast runs
      // before any lookup.
      RipplingCardView cardView = (RipplingCardView) rootView;

      id = R.id.gallery_image_left_one;
      ImageView galleryImageLeftOne = rootView.findViewById(id);
      if (galleryImageLeftOne == null) {
        break missingId;
      }

      id = R.id.gallery_image_left_two;
      ImageView galleryImageLeftTwo = rootView.findViewById(id);
      if (galleryImageLeftTwo == null) {
        break missingId;
      }

      id = R.id.gallery_image_right_one;
      ImageView galleryImageRightOne = rootView.findViewById(id);
      if (galleryImageRightOne == null) {
        break missingId;
      }

      id = R.id.gallery_image_right_three;
      ImageView galleryImageRightThree = rootView.findViewById(id);
      if (galleryImageRightThree == null) {
        break missingId;
      }

      id = R.id.gallery_image_right_two;
      ImageView galleryImageRightTwo = rootView.findViewById(id);
      if (galleryImageRightTwo == null) {
        break missingId;
      }

      return new CardPhotoGalleryVariation1Binding((RipplingCardView) rootView, cardView,
          galleryImageLeftOne, galleryImageLeftTwo, galleryImageRightOne, galleryImageRightThree,
          galleryImageRightTwo);
    }
    // Reached only by a break, so id still holds the lookup that failed, for example
    // R.id.gallery_image_right_one. getResourceName turns it into a name of the form
    // package:id/gallery_image_right_one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
