/*
 * Binds StatsPreviewCardViewHolder's title, circle and win/draw/loss views by id on top of the
 * base table bindings. It releases them in reverse order: its own fields first, then the base
 * class's.
 */
package com.bradara.android.core.ui.club.overview;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.club.stats.viewholder.StatsTableBaseViewHolder_ViewBinding;
import com.bradara.android.core.ui.view.ModernPercentCircleView;

public class StatsPreviewCardViewHolder_ViewBinding extends StatsTableBaseViewHolder_ViewBinding {
  private StatsPreviewCardViewHolder target;

  @UiThread
  public StatsPreviewCardViewHolder_ViewBinding(StatsPreviewCardViewHolder target, View source) {
    // The base binding runs first, so the base fields are set before this class's fields, and a
    // missing base view fails before any field here is touched.
    super(target, source);

    this.target = target;

    // Each required lookup throws an exception naming the field if the id is absent or the view
    // has another type, for example if club_stats_wld_circle is not a ModernPercentCircleView.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleView'", TextView.class);
    target.circleView = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_circle, "field 'circleView'", ModernPercentCircleView.class);
    target.circleInnerNumber = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_circle_inner_number, "field 'circleInnerNumber'", TextView.class);
    target.winsLabel = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_circle_inner_wins_label, "field 'winsLabel'", TextView.class);
    target.drawValue = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_draw_value, "field 'drawValue'", TextView.class);
    target.drawLabel = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_draw_label, "field 'drawLabel'", TextView.class);
    target.lossesValue = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_losses_value, "field 'lossesValue'", TextView.class);
    target.lossesLabel = Utils.findRequiredViewAsType(source, R.id.club_stats_wld_losses_label, "field 'lossesLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    StatsPreviewCardViewHolder target = this.target;
    // A second unbind throws here before super.unbind runs, so the base bindings are not cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.circleView = null;
    target.circleInnerNumber = null;
    target.winsLabel = null;
    target.drawValue = null;
    target.drawLabel = null;
    target.lossesValue = null;
    target.lossesLabel = null;

    // The base fields are cleared last; without this call the base table views would stay
    // referenced.
    super.unbind();
  }
}
