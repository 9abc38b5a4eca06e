/*
 * Gives typed references to the thirteen views of the item_view_article_toolbar_header layout.
 * These are a main image with its caption, caption button, gradient, credits and layout; a gallery
 * of one large and two small images with an image count and its layout; and a video icon. The
 * parent container serves as the root: inflate adds the layout's views straight into parent and
 * then binds parent itself. getRoot therefore returns the container the caller passed in, not a
 * view created from the layout.
 */
package com.bradara.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bradara.android.core.R;

public final class ItemViewArticleToolbarHeaderBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind received. No cast to a layout class is
   * made, so any view holding these IDs is accepted.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView galleryBigImage;

  @NonNull
  public final TextView galleryImageCount;

  @NonNull
  public final RelativeLayout galleryImageCountLayout;

  @NonNull
  public final LinearLayout galleryLayout;

  @NonNull
  public final ImageView gallerySmallImageOne;

  @NonNull
  public final ImageView gallerySmallImageTwo;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView mainImageCaption;

  @NonNull
  public final ImageView mainImageCaptionButton;

  @NonNull
  public final View mainImageCaptionLayoutGradient;

  @NonNull
  public final TextView mainImageCredits;

  @NonNull
  public final ConstraintLayout mainImageLayout;

  @NonNull
  public final ImageView videoIcon;

  public ItemViewArticleToolbarHeaderBinding(@NonNull View rootView,
      @NonNull ImageView galleryBigImage, @NonNull TextView galleryImageCount,
      @NonNull RelativeLayout galleryImageCountLayout, @NonNull LinearLayout galleryLayout,
      @NonNull ImageView gallerySmallImageOne, @NonNull ImageView gallerySmallImageTwo,
      @NonNull ImageView mainImage, @NonNull TextView mainImageCaption,
      @NonNull ImageView mainImageCaptionButton, @NonNull View mainImageCaptionLayoutGradient,
      @NonNull TextView mainImageCredits, @NonNull ConstraintLayout mainImageLayout,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.galleryBigImage = galleryBigImage;
    this.galleryImageCount = galleryImageCount;
    this.galleryImageCountLayout = galleryImageCountLayout;
    this.galleryLayout = galleryLayout;
    this.gallerySmallImageOne = gallerySmallImageOne;
    this.gallerySmallImageTwo = gallerySmallImageTwo;
    this.mainImage = mainImage;
    this.mainImageCaption = mainImageCaption;
    this.mainImageCaptionButton = mainImageCaptionButton;
    this.mainImageCaptionLayoutGradient = mainImageCaptionLayoutGradient;
    this.mainImageCredits = mainImageCredits;
    this.mainImageLayout = mainImageLayout;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewArticleToolbarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent is required because the inflated views are placed into it and it becomes the binding
    // root. This check fails with the message parent before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so afterwards parent
    // already holds the views. The returned view is not kept; parent is what gets bound.
    inflater.inflate(R.layout.item_view_article_toolbar_header, parent);
    // Lookups start from parent, so they cover every descendant of parent, including views it held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static ItemViewArticleToolbarHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id names the view being looked up. When one is absent, the break skips the constructor and
    // the code below turns id into a resource name for the message. So if main_image is missing,
    // the six gallery views have been found and the remaining six are not searched.
    missingId: {
      id = R.id.gallery_big_image;
      ImageView galleryBigImage = rootView.findViewById(id);
      if (galleryBigImage == null) {
        break missingId;
      }

      id = R.id.gallery_image_count;
      TextView galleryImageCount = rootView.findViewById(id);
      if (galleryImageCount == null) {
        break missingId;
      }

      id = R.id.gallery_image_count_layout;
      RelativeLayout galleryImageCountLayout = rootView.findViewById(id);
      if (galleryImageCountLayout == null) {
        break missingId;
      }

      id = R.id.gallery_layout;
      LinearLayout galleryLayout = rootView.findViewById(id);
      if (galleryLayout == null) {
        break missingId;
      }

      id = R.id.gallery_small_image_one;
      ImageView gallerySmallImageOne = rootView.findViewById(id);
      if (gallerySmallImageOne == null) {
        break missingId;
      }

      id = R.id.gallery_small_image_two;
      ImageView gallerySmallImageTwo = rootView.findViewById(id);
      if (gallerySmallImageTwo == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.main_image_caption;
      TextView mainImageCaption = rootView.findViewById(id);
      if (mainImageCaption == null) {
        break missingId;
      }

      id = R.id.main_image_caption_button;
      ImageView mainImageCaptionButton = rootView.findViewById(id);
      if (mainImageCaptionButton == null) {
        break missingId;
      }

      id = R.id.main_image_caption_layout_gradient;
      View mainImageCaptionLayoutGradient = rootView.findViewById(id);
      if (mainImageCaptionLayoutGradient == null) {
        break missingId;
      }

      id = R.id.main_image_credits;
      TextView mainImageCredits = rootView.findViewById(id);
      if (mainImageCredits == null) {
        break missingId;
      }

      id = R.id.main_image_layout;
      // The ConstraintLayout target type means a view with this ID of another class throws
      // ClassCastException at this assignment.
      ConstraintLayout mainImageLayout = rootView.findViewById(id);
      if (mainImageLayout == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = rootView.findViewById(id);
      if (videoIcon == null) {
        break missingId;
      }

      return new ItemViewArticleToolbarHeaderBinding(rootView, galleryBigImage, galleryImageCount,
          galleryImageCountLayout, galleryLayout, gallerySmallImageOne, gallerySmallImageTwo,
          mainImage, mainImageCaption, mainImageCaptionButton, mainImageCaptionLayoutGradient,
          mainImageCredits, mainImageLayout, videoIcon);
    }
    // getResourceName returns the package-qualified name in the form package:type/entry, and that
    // is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
