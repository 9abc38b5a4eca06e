/*
 * Binds the four gallery image slots of the third photo gallery layout after the base gallery
 * binding has bound the shared views. The image views are gathered into one ordered list on the
 * holder. unbind clears the list first and then defers to the base unbind.
 */
package com.bradara.android.core.ui.card;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class PhotoGalleryCardViewHolder$Variant3_ViewBinding extends PhotoGalleryCardViewHolder_ViewBinding {
  /**
   * Typed reference to the holder; its null state marks this subclass binding as cleared.
   */
  public PhotoGalleryCardViewHolder.Variant3 target;

  @UiThread
  public PhotoGalleryCardViewHolder$Variant3_ViewBinding(PhotoGalleryCardViewHolder.Variant3 target,
      View source) {
    super(target, source);

    this.target = target;

    // Slot order is left one, left two, right one, right two; with four slots, a six-photo gallery
    // shows the first four and a "+2" count.
    target.galleryImageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.gallery_image_left_one, "field 'galleryImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.gallery_image_left_two, "field 'galleryImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.gallery_image_right_one, "field 'galleryImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.gallery_image_right_two, "field 'galleryImageViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    PhotoGalleryCardViewHolder.Variant3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling before clearing means a second unbind call throws at the check above.
    this.target = null;

    target.galleryImageViews = null;

    // Completes the clearing of the title, count and label views held by the base binding.
    super.unbind();
  }
}
