/*
 * Binds the three views that every photo gallery card shares onto a PhotoGalleryCardViewHolder,
 * after the fields its parent binder sets, and clears them again on unbind.
 */
package com.bradara.ucl.ui.card;

import android.view.View;

import b.Bindings;

import com.bradara.ucl.R;

public class PhotoGalleryCardViewHolder$$ViewBinder<T extends PhotoGalleryCardViewHolder> extends FeedItemTeaserCardViewHolder$$ViewBinder<T> {
  @Override public void bind(final Bindings.Finder finder, final T target, Object source) {
    // Runs the parent binder first, so the teaser card's own fields are set before the gallery
    // fields.
    super.bind(finder, target, source);

    View view;
    // Each view is looked up by id in source and then cast to the field's type; the quoted text
    // names the field being bound.
    view = finder.findRequiredView(source, R.id.photo_gallery_title, "field 'photoGalleryTitle'");
    target.photoGalleryTitle = finder.castView(view, R.id.photo_gallery_title, "field 'photoGalleryTitle'");
    view = finder.findRequiredView(source, R.id.gallery_image_count, "field 'galleryImageCount'");
    target.galleryImageCount = finder.castView(view, R.id.gallery_image_count, "field 'galleryImageCount'");
    view = finder.findRequiredView(source, R.id.gallery_image_count_layout, "field 'galleryImageCountLayout'");
    target.galleryImageCountLayout = finder.castView(view, R.id.gallery_image_count_layout, "field 'galleryImageCountLayout'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields means the holder no longer refers to the views it was bound to.
    target.photoGalleryTitle = null;
    target.galleryImageCount = null;
    target.galleryImageCountLayout = null;
  }
}
