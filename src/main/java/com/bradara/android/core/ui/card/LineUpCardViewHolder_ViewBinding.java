/*
 * Fills a LineUpCardViewHolder's lineUpCardView from the view with id cardView, which must exist
 * and be a LineUpCardView. unbind clears the field again, and a second unbind throws because
 * target is already null.
 */
package com.bradara.android.core.ui.card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.LineUpCardView;

public class LineUpCardViewHolder_ViewBinding implements Unbinder {
  public LineUpCardViewHolder target;

  @UiThread
  public LineUpCardViewHolder_ViewBinding(LineUpCardViewHolder target, View source) {
    this.target = target;

    target.lineUpCardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'lineUpCardView'", LineUpCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineUpCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineUpCardView = null;
  }
}
