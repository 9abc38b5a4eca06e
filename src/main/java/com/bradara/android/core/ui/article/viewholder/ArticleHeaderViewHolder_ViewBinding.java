/*
 * Connects ArticleHeaderViewHolder's three text fields to views found under a given root, and
 * clears them again on unbind. Each lookup is required and type-checked, so a missing or wrongly
 * typed view fails at bind time rather than later.
 */
package com.bradara.android.core.ui.article.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class ArticleHeaderViewHolder_ViewBinding implements Unbinder {
  public ArticleHeaderViewHolder target;

  @UiThread
  public ArticleHeaderViewHolder_ViewBinding(ArticleHeaderViewHolder target, View source) {
    this.target = target;

    target.headline = Utils.findRequiredViewAsType(source, R.id.headline, "field 'headline'", TextView.class);
    target.teaser = Utils.findRequiredViewAsType(source, R.id.teaser_text, "field 'teaser'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time_view, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleHeaderViewHolder target = this.target;
    // Unbind may run only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headline = null;
    target.teaser = null;
    target.time = null;
  }
}
