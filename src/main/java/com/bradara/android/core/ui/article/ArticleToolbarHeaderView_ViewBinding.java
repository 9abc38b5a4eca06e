/*
 * Connects each view field of ArticleToolbarHeaderView to the child view with the matching id in a
 * source view, and clears those fields again on unbind. The one-argument constructor uses the
 * target itself as the source, which suits a view that inflates its children into itself. Every
 * lookup is required: the id must be present and of the given type, and the description string
 * names the field in the error. shareableView is neither set nor cleared here.
 */
package com.bradara.android.core.ui.article;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class ArticleToolbarHeaderView_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null and so marks the binding as cleared.
   */
  public ArticleToolbarHeaderView target;

  @UiThread
  public ArticleToolbarHeaderView_ViewBinding(ArticleToolbarHeaderView target) {
    // The target is its own source, so ids are searched among the view's inflated children.
    this(target, target);
  }

  @UiThread
  public ArticleToolbarHeaderView_ViewBinding(ArticleToolbarHeaderView target, View source) {
    this.target = target;

    target.mainImageLayout = Utils.findRequiredViewAsType(source, R.id.main_image_layout, "field 'mainImageLayout'", ConstraintLayout.class);
    target.mainImage = Utils.findRequiredViewAsType(source, R.id.main_image, "field 'mainImage'", ImageView.class);
    target.mainImageCaption = Utils.findRequiredViewAsType(source, R.id.main_image_caption, "field 'mainImageCaption'", TextView.class);
    target.mainImageCredits = Utils.findRequiredViewAsType(source, R.id.main_image_credits, "field 'mainImageCredits'", TextView.class);
    // This field is declared as a plain View, so no cast type is needed.
    target.mainImageCaptionLayoutGradient = Utils.findRequiredView(source, R.id.main_image_caption_layout_gradient, "field 'mainImageCaptionLayoutGradient'");
    target.mainImageCaptionButtonView = Utils.findRequiredViewAsType(source, R.id.main_image_caption_button, "field 'mainImageCaptionButtonView'", ImageView.class);
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.video_icon, "field 'videoIcon'", ImageView.class);
    target.galleryLayout = Utils.findRequiredViewAsType(source, R.id.gallery_layout, "field 'galleryLayout'", LinearLayout.class);
    target.galleryBigImage = Utils.findRequiredViewAsType(source, R.id.gallery_big_image, "field 'galleryBigImage'", ImageView.class);
    target.gallerySmallImageOne = Utils.findRequiredViewAsType(source, R.id.gallery_small_image_one, "field 'gallerySmallImageOne'", ImageView.class);
    target.gallerySmallImageTwo = Utils.findRequiredViewAsType(source, R.id.gallery_small_image_two, "field 'gallerySmallImageTwo'", ImageView.class);
    target.galleryImageCountLayout = Utils.findRequiredViewAsType(source, R.id.gallery_image_count_layout, "field 'galleryImageCountLayout'", RelativeLayout.class);
    target.galleryImageCount = Utils.findRequiredViewAsType(source, R.id.gallery_image_count, "field 'galleryImageCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleToolbarHeaderView target = this.target;
    // A second unbind throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referencing the target even if the view is
    // kept alive elsewhere.
    this.target = null;

    // Afterwards every bound field of the target is null, so any later use of them in the header
    // view would throw a NullPointerException.
    target.mainImageLayout = null;
    target.mainImage = null;
    target.mainImageCaption = null;
    target.mainImageCredits = null;
    target.mainImageCaptionLayoutGradient = null;
    target.mainImageCaptionButtonView = null;
    target.videoIcon = null;
    target.galleryLayout = null;
    target.galleryBigImage = null;
    target.gallerySmallImageOne = null;
    target.gallerySmallImageTwo = null;
    target.galleryImageCountLayout = null;
    target.galleryImageCount = null;
  }
}
