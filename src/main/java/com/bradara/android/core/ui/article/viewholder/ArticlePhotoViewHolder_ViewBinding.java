/*
 * Fills the image, caption and credits views of a photo row's holder from its layout when built.
 * Unbind nulls all three views and the holder reference, and it may be called only once.
 */
package com.bradara.android.core.ui.article.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class ArticlePhotoViewHolder_ViewBinding implements Unbinder {
  public ArticlePhotoViewHolder target;

  @UiThread
  public ArticlePhotoViewHolder_ViewBinding(ArticlePhotoViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or its view has another type, so a layout that lacks
    // any of the three views fails at construction.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
    target.credits = Utils.findRequiredViewAsType(source, R.id.credits, "field 'credits'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticlePhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.caption = null;
    target.credits = null;
  }
}
