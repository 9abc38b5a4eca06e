/*
 * Fills the view fields of a TeamStatisticViewHolder from an inflated item view and reads one
 * dimension into it; unbind later clears the view references. The constructor runs on the UI
 * thread, and the source view must contain all four ids, because each required lookup throws when
 * its view is missing.
 */
package com.bradara.android.core.ui.statistics.detail;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

import me.grantland.widget.AutofitTextView;

public class TeamStatisticViewHolder_ViewBinding implements Unbinder {
  public TeamStatisticViewHolder target;

  @UiThread
  public TeamStatisticViewHolder_ViewBinding(TeamStatisticViewHolder target, View source) {
    this.target = target;

    target.teamImage = Utils.findRequiredViewAsType(source, R.id.stats_team_image, "field 'teamImage'", ImageView.class);
    target.teamName = Utils.findRequiredViewAsType(source, R.id.stats_team_name, "field 'teamName'", AutofitTextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.stats_team_value, "field 'value'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.stats_team_divider, "field 'divider'");

    Resources res = source.getContext().getResources();
    // The size comes from the player name dimension and is stored in pixels; unbind leaves it in
    // place because it is a plain float, not a view.
    target.teamNameSize = res.getDimension(R.dimen.stats_player_name_size);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamStatisticViewHolder target = this.target;
    // A second unbind call throws, because the first one has already nulled target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.teamImage = null;
    target.teamName = null;
    target.value = null;
    target.divider = null;
  }
}
