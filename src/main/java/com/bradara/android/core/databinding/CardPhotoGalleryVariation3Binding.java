/*
 * Binds the card_photo_gallery_variation_3 layout, a RipplingCardView root with four ImageViews,
 * two with left ids and two with right ids. The inflate overloads build the view tree and delegate
 * to bind. bind checks the root type, then resolves the four images by id in order and wraps them,
 * together with the root, in an instance with public final fields. A missing image aborts bind
 * with a NullPointerException naming its id.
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

public final class CardPhotoGalleryVariation3Binding implements ViewBinding {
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
  public final ImageView galleryImageRightTwo;

  public CardPhotoGalleryVariation3Binding(@NonNull RipplingCardView rootView,
      @NonNull RipplingCardView cardView, @NonNull ImageView galleryImageLeftOne,
      @NonNull ImageView galleryImageLeftTwo, @NonNull ImageView galleryImageRightOne,
      @NonNull ImageView galleryImageRightTwo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.galleryImageLeftOne = galleryImageLeftOne;
    this.galleryImageLeftTwo = galleryImageLeftTwo;
    this.galleryImageRightOne = galleryImageRightOne;
    this.galleryImageRightTwo = galleryImageRightTwo;
  }

  @Override
  @NonNull
  public RipplingCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPhotoGalleryVariation3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPhotoGalleryVariation3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_photo_gallery_variation_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPhotoGalleryVariation3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      // Cast before the lookups, so a root of the wrong type throws ClassCastException even when
      // every image exists.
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

      id = R.id.gallery_image_right_two;
      ImageView galleryImageRightTwo = rootView.findViewById(id);
      if (galleryImageRightTwo == null) {
        break missingId;
      }

      // rootView is cast again for the constructor, so rootView and cardView end up as the same
      // RipplingCardView.
      return new CardPhotoGalleryVariation3Binding((RipplingCardView) rootView, cardView,
          galleryImageLeftOne, galleryImageLeftTwo, galleryImageRightOne, galleryImageRightTwo);
    }
    // If id is R.id.gallery_image_left_two, say, the message ends with the resource name for that
    // id, of the form package:id/gallery_image_left_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
