/*
 * Connects the match view and the two border views of a match card layout to a MatchCardViewHolder
 * and clears them on unbind. Each view is looked up by id as a required view. unbind can run only
 * once, because it nulls the target first and throws if the target is already null.
 */
package com.bradara.android.core.ui.card;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.match.MatchView;

public class MatchCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; null after unbind.
   */
  public MatchCardViewHolder target;

  @UiThread
  public MatchCardViewHolder_ViewBinding(MatchCardViewHolder target, View source) {
    this.target = target;

    target.matchView = Utils.findRequiredViewAsType(source, R.id.matchView, "field 'matchView'", MatchView.class);
    // The borders are plain Views, so they are looked up without a type check; the holder only
    // sets their background resource.
    target.topBorder = Utils.findRequiredView(source, R.id.top_border, "field 'topBorder'");
    target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchCardViewHolder target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchView = null;
    target.topBorder = null;
    target.bottomBorder = null;
  }
}
