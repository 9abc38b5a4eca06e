/*
 * Fills the nine view fields of a BaseGalleryElementFragment from its inflated view and clears
 * them again on unbind. Each lookup uses Utils.findRequiredViewAsType, which fails when the id is
 * absent or the view has a different type, with the quoted field text in its message. One instance
 * can be unbound only once.
 */
package com.bradara.android.core.ui.photogallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class BaseGalleryElementFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as released.
   */
  public BaseGalleryElementFragment target;

  @UiThread
  public BaseGalleryElementFragment_ViewBinding(BaseGalleryElementFragment target, View source) {
    this.target = target;

    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_spinner, "field 'progressBar'", ProgressBar.class);
    target.photoImageView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoImageView'", ImageView.class);
    target.photoCaptionLayout = Utils.findRequiredViewAsType(source, R.id.photo_caption_layout, "field 'photoCaptionLayout'", LinearLayout.class);
    target.photoDescription = Utils.findRequiredViewAsType(source, R.id.photo_description, "field 'photoDescription'", TextView.class);
    target.photoCredits = Utils.findRequiredViewAsType(source, R.id.photo_credits, "field 'photoCredits'", TextView.class);
    target.noConnectionLayout = Utils.findRequiredViewAsType(source, R.id.no_connection_layout, "field 'noConnectionLayout'", ViewGroup.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.no_connection_retry, "field 'retryButton'", ImageView.class);
    target.noConnectionLabel = Utils.findRequiredViewAsType(source, R.id.no_connection_label, "field 'noConnectionLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseGalleryElementFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, the null check in onVisibilityChanged skips caption updates for a
    // released view.
    target.container = null;
    target.progressBar = null;
    target.photoImageView = null;
    target.photoCaptionLayout = null;
    target.photoDescription = null;
    target.photoCredits = null;
    target.noConnectionLayout = null;
    target.retryButton = null;
    target.noConnectionLabel = null;
  }
}
