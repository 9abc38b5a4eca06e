/*
 * Binds the five gallery image slots of the first photo gallery layout on top of the views bound
 * by the base gallery binding. The base constructor runs first and binds the title, count and
 * label views. Then the five required image views are collected into one list on the holder.
 * unbind clears that list before letting the base class clear its own fields.
 */
package com.bradara.android.core.ui.card;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class PhotoGalleryCardViewHolder$Variant1_ViewBinding extends PhotoGalleryCardViewHolder_ViewBinding {
  /**
   * Typed reference to the same holder that the base binding also keeps; it is cleared separately
   * in unbind.
   */
  public PhotoGalleryCardViewHolder.Variant1 target;

  @UiThread
  public PhotoGalleryCardViewHolder$Variant1_ViewBinding(PhotoGalleryCardViewHolder.Variant1 target,
      View source) {
    super(target, source);

    this.target = target;

    // The list order (left one, left two, right one, right two, right three) becomes the slot
    // order, so photo 0 goes to left one and photo 4 to right three.
    target.galleryImageViews = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.gallery_image_left_one, "field 'galleryImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.gallery_image_left_two, "field 'galleryImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.gallery_image_right_one, "field 'galleryImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.gallery_image_right_two, "field 'galleryImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.gallery_image_right_three, "field 'galleryImageViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    PhotoGalleryCardViewHolder.Variant1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before super.unbind, so a second call fails here rather than in the base class.
    this.target = null;

    target.galleryImageViews = null;

    // Required by the base method's @CallSuper, and it clears the shared title, count and label
    // fields.
    super.unbind();
  }
}
