/*
 * Binder for the second card layout: it adds three image views to the shared gallery bindings and
 * clears them on unbind.
 */
package com.bradara.ucl.ui.card;

import android.widget.ImageView;

import b.Bindings;

import com.bradara.ucl.R;

public class PhotoGalleryCardViewHolder$Variant2$$ViewBinder<T extends PhotoGalleryCardViewHolder.Variant2> extends PhotoGalleryCardViewHolder$$ViewBinder<T> {
  @Override public void bind(final Bindings.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // Entry order decides which photo each view gets; with three slots, a gallery of 5 photos
    // fills all three views and leaves 2 for the count badge.
    target.galleryImageViews = Bindings.Finder.arrayOf(
        finder.<ImageView>findRequiredView(source, R.id.gallery_image_left_one, "field 'galleryImageViews'"),
        finder.<ImageView>findRequiredView(source, R.id.gallery_image_right_one, "field 'galleryImageViews'"),
        finder.<ImageView>findRequiredView(source, R.id.gallery_image_right_two, "field 'galleryImageViews'")
    );
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.galleryImageViews = null;
  }
}
