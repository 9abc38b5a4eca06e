/*
 * Binder for the third card layout: on top of the shared gallery bindings it gathers four image
 * views, in display order, into galleryImageViews, and nulls the list on unbind.
 */
package com.bradara.ucl.ui.card;

import android.widget.ImageView;

import b.Bindings;

import com.bradara.ucl.R;

public class PhotoGalleryCardViewHolder$Variant3$$ViewBinder<T extends PhotoGalleryCardViewHolder.Variant3> extends PhotoGalleryCardViewHolder$$ViewBinder<T> {
  @Override public void bind(final Bindings.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);

    // There are four slots here, so a gallery of 6 photos shows photos 0 to 3 and the card shows
    // +2.
    target.galleryImageViews = Bindings.Finder.arrayOf(
        finder.<ImageView>findRequiredView(source, R.id.gallery_image_left_one, "field 'galleryImageViews'"),
        finder.<ImageView>findRequiredView(source, R.id.gallery_image_left_two, "field 'galleryImageViews'"),
        finder.<ImageView>findRequiredView(source, R.id.gallery_image_right_one, "field 'galleryImageViews'"),
        finder.<ImageView>findRequiredView(source, R.id.gallery_image_right_two, "field 'galleryImageViews'")
    );
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    target.galleryImageViews = null;
  }
}
