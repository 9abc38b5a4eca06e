/*
 * Looks up the content text view of an article paragraph row for its holder. On unbind it drops
 * both that view and the holder, so neither is kept after the row's view goes.
 */
package com.bradara.android.core.ui.article.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class ArticleParagraphViewHolder_ViewBinding implements Unbinder {
  public ArticleParagraphViewHolder target;

  @UiThread
  public ArticleParagraphViewHolder_ViewBinding(ArticleParagraphViewHolder target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleParagraphViewHolder target = this.target;
    // Guards against unbinding twice: a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
