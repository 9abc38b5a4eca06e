/*
 * Looks up the possession circle and its inner number text by id under a source view and stores
 * them on a ClubPossessionViewHolder, and unbind() sets both fields to null. The lookups are
 * required and typed, so a layout missing either id fails at binding time.
 */
package com.bradara.android.core.ui.club.stats.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.view.ModernPercentCircleView;

public class ClubPossessionViewHolder_ViewBinding implements Unbinder {
  public ClubPossessionViewHolder target;

  @UiThread
  public ClubPossessionViewHolder_ViewBinding(ClubPossessionViewHolder target, View source) {
    this.target = target;

    target.circleView = Utils.findRequiredViewAsType(source, R.id.club_stats_possession_circle, "field 'circleView'", ModernPercentCircleView.class);
    target.circleNumberView = Utils.findRequiredViewAsType(source, R.id.club_stats_possession_circle_inner_number, "field 'circleNumberView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClubPossessionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields means a repeated unbind() throws instead of clearing
    // twice.
    this.target = null;

    target.circleView = null;
    target.circleNumberView = null;
  }
}
