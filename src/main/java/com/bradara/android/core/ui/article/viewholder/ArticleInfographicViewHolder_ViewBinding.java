/*
 * Fills ArticleInfographicViewHolder's image field from the given root view and clears it on
 * unbind. The lookup fails at bind time if the view is absent or of another type.
 */
package com.bradara.android.core.ui.article.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.matchdetail.liveblog.AutoResizingImageView;

public class ArticleInfographicViewHolder_ViewBinding implements Unbinder {
  public ArticleInfographicViewHolder target;

  @UiThread
  public ArticleInfographicViewHolder_ViewBinding(ArticleInfographicViewHolder target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.infographic_image, "field 'image'", AutoResizingImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleInfographicViewHolder target = this.target;
    // Guards against unbinding twice: the first call nulls target, so the next one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
