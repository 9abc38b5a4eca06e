/*
 * Extends the gallery binder for the first card layout by gathering its five image views into
 * galleryImageViews, and releases that list on unbind.
 */
package com.bradara.ucl.ui.card;

import android.widget.ImageView;

import b.Bindings;

import com.bradara.ucl.R;

public class PhotoGalleryCardViewHolder$Variant1$$ViewBinder<T extends PhotoGalleryCardViewHolder.Variant1> extends PhotoGalleryCardViewHolder$$ViewBinder<T> {
  @Override public void bind(final Bindings.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // The order here sets each view's index: displayGalleryImages loads photo i into entry i, so
    // left_one shows the first photo and right_three shows the fifth.
    target.galleryImageViews = Bindings.Finder.arrayOf(
        finder.<ImageView>findRequiredView(source, R.id.gallery_image_left_one, "field 'galleryImageViews'"),
        finder.<ImageView>findRequiredView(source, R.id.gallery_image_left_two, "field 'galleryImageViews'"),
        finder.<ImageView>findRequiredView(source, R.id.gallery_image_right_one, "field 'galleryImageViews'"),
        finder.<ImageView>findRequiredView(source, R.id.gallery_image_right_two, "field 'galleryImageViews'"),
        finder.<ImageView>findRequiredView(source, R.id.gallery_image_right_three, "field 'galleryImageViews'")
    );
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.galleryImageViews = null;
  }
}
