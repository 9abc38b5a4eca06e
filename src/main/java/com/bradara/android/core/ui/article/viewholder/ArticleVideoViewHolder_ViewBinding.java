/*
 * Binds the preview image, caption and video icon of a video row's holder. The image and the icon
 * are both ImageViews, told apart only by their ids R.id.image and R.id.video_icon. Unbind
 * releases all three once.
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

public class ArticleVideoViewHolder_ViewBinding implements Unbinder {
  public ArticleVideoViewHolder target;

  @UiThread
  public ArticleVideoViewHolder_ViewBinding(ArticleVideoViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.caption = Utils.findRequiredViewAsType(source, R.id.caption, "field 'caption'", TextView.class);
    target.videoIcon = Utils.findRequiredViewAsType(source, R.id.video_icon, "field 'videoIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after target is nulled; a repeated unbind throws
    // below.
    ArticleVideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.caption = null;
    target.videoIcon = null;
  }
}
