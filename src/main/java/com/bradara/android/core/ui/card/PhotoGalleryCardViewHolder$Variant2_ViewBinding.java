/*
 * Binds the three gallery image slots of the second photo gallery layout after the base gallery
 * binding has bound the shared views. The image views are collected into one ordered list on the
 * holder. unbind clears that list and then calls the base unbind.
 */
package com.bradara.android.core.ui.card;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class PhotoGalleryCardViewHolder$Variant2_ViewBinding extends PhotoGalleryCardViewHolder_ViewBinding {
  /**
   * Typed reference to the holder, separate from the base binding's target and cleared by this
   * unbind.
   */
  public PhotoGalleryCardViewHolder.Variant2 target;

  @UiThread
  public PhotoGalleryCardViewHolder$Variant2_ViewBinding(PhotoGalleryCardViewHolder.Variant2 target,
      View source) {
    super(target, source);

    this.target = target;

    // Slot order is left one, right one, right two, so this layout shows at most three photos
    // before the "+" count appears.
    target.galleryImageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.gallery_image_left_one, "field 'galleryImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.gallery_image_right_one, "field 'galleryImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.gallery_image_right_two, "field 'galleryImageViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    PhotoGalleryCardViewHolder.Variant2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, a repeated unbind throws before the base class is reached.
    this.target = null;

    target.galleryImageViews = null;

    // The base unbind clears the shared views and enforces its own single-use rule.
    super.unbind();
  }
}
