/*
 * Binds the card view of a related-match row in an article to its holder. Unbind clears that view
 * again, so the holder no longer refers to the released layout.
 */
package com.bradara.android.core.ui.article.viewholder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class ArticleRelatedMatchViewHolder_ViewBinding implements Unbinder {
  public ArticleRelatedMatchViewHolder target;

  @UiThread
  public ArticleRelatedMatchViewHolder_ViewBinding(ArticleRelatedMatchViewHolder target, View source) {
    this.target = target;

    // Requires R.id.card_view to be a CardView; otherwise construction throws.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleRelatedMatchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardView = null;
  }
}
