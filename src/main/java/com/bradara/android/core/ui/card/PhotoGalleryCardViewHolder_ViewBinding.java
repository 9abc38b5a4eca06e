/*
 * Connects the views shared by all photo gallery card layouts (title, image count, count container
 * and editor's pick label) to a PhotoGalleryCardViewHolder. The variant bindings extend this
 * class: they call this constructor first and call unbind last. unbind clears the shared fields
 * and works only once per binding.
 */
package com.bradara.android.core.ui.card;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.editorspick.EditorsPickLabelView;

public class PhotoGalleryCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose shared views are bound; null once unbind has run.
   */
  public PhotoGalleryCardViewHolder target;

  @UiThread
  public PhotoGalleryCardViewHolder_ViewBinding(PhotoGalleryCardViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so every gallery layout variation must contain all four of these
    // ids.
    target.photoGalleryTitle = Utils.findRequiredViewAsType(source, R.id.photo_gallery_title, "field 'photoGalleryTitle'", TextView.class);
    target.galleryImageCount = Utils.findRequiredViewAsType(source, R.id.gallery_image_count, "field 'galleryImageCount'", TextView.class);
    target.galleryImageCountLayout = Utils.findRequiredViewAsType(source, R.id.gallery_image_count_layout, "field 'galleryImageCountLayout'", FrameLayout.class);
    target.editorsPickLabelView = Utils.findRequiredViewAsType(source, R.id.editors_pick_view, "field 'editorsPickLabelView'", EditorsPickLabelView.class);
  }

  /**
   * Subclass bindings override unbind and must call this method, or the shared views stay
   * referenced by the holder.
   */
  @Override
  @CallSuper
  public void unbind() {
    PhotoGalleryCardViewHolder target = this.target;
    // Repeated unbind calls fail here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoGalleryTitle = null;
    target.galleryImageCount = null;
    target.galleryImageCountLayout = null;
    target.editorsPickLabelView = null;
  }
}
