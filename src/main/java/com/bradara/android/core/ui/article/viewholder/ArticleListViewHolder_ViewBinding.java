/*
 * Ties the content text view of an article list row to its holder when the binding is built, and
 * releases it on unbind, which may run only once.
 */
package com.bradara.android.core.ui.article.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class ArticleListViewHolder_ViewBinding implements Unbinder {
  public ArticleListViewHolder target;

  @UiThread
  public ArticleListViewHolder_ViewBinding(ArticleListViewHolder target, View source) {
    this.target = target;

    // Throws when the source layout has no R.id.content view, or when that view is not a TextView.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second unbind call hits the check above.
    this.target = null;

    target.content = null;
  }
}
