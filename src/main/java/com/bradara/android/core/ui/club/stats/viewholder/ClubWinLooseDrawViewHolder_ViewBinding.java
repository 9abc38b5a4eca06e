/*
 * Binds the seven views of a win/draw/loss holder from a source view by id and clears them again
 * on unbind. The constructor fills the holder's fields at once, so those fields hold views only
 * between construction and the single allowed unbind call. A second unbind throws.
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

public class ClubWinLooseDrawViewHolder_ViewBinding implements Unbinder {
  public ClubWinLooseDrawViewHolder target;

  @UiThread
  public ClubWinLooseDrawViewHolder_ViewBinding(ClubWinLooseDrawViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted field name appears in that error.
    target.circleView = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_circle, "field 'circleView'", ModernPercentCircleView.class);
    target.winsView = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_circle_inner_number, "field 'winsView'", TextView.class);
    target.drawView = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_draw_value, "field 'drawView'", TextView.class);
    target.lossesView = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_losses_value, "field 'lossesView'", TextView.class);
    target.winsLabel = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_circle_inner_wins_label, "field 'winsLabel'", TextView.class);
    target.drawLabel = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_draw_label, "field 'drawLabel'", TextView.class);
    target.lossesLabel = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_losses_label, "field 'lossesLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and then the field is nulled, so any later unbind hits the
    // guard instead of clearing the fields twice.
    ClubWinLooseDrawViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circleView = null;
    target.winsView = null;
    target.drawView = null;
    target.lossesView = null;
    target.winsLabel = null;
    target.drawLabel = null;
    target.lossesLabel = null;
  }
}
