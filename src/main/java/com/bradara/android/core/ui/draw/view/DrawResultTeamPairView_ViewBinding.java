/*
 * Connects a DrawResultTeamPairView's five public view fields to children of a source view by id,
 * and sets them to null on unbind. Each lookup throws if its id is missing or has the wrong view
 * type, so the layout must contain all five ids with matching types. Unbinding a second time
 * throws because the first call clears target.
 */
package com.bradara.android.core.ui.draw.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class DrawResultTeamPairView_ViewBinding implements Unbinder {
  public DrawResultTeamPairView target;

  @UiThread
  public DrawResultTeamPairView_ViewBinding(DrawResultTeamPairView target) {
    // Looks up the children in the target view itself.
    this(target, target);
  }

  @UiThread
  public DrawResultTeamPairView_ViewBinding(DrawResultTeamPairView target, View source) {
    this.target = target;

    target.vsView = Utils.findRequiredViewAsType(source, R.id.team_vs, "field 'vsView'", TextView.class);
    target.homeTeamName = Utils.findRequiredViewAsType(source, R.id.home_team_name, "field 'homeTeamName'", TextView.class);
    target.homeTeamLogo = Utils.findRequiredViewAsType(source, R.id.home_team_logo, "field 'homeTeamLogo'", ImageView.class);
    target.awayTeamName = Utils.findRequiredViewAsType(source, R.id.away_team_name, "field 'awayTeamName'", TextView.class);
    target.awayTeamLogo = Utils.findRequiredViewAsType(source, R.id.away_team_logo, "field 'awayTeamLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawResultTeamPairView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so any later unbind fails at the null check instead
    // of running again.
    this.target = null;

    target.vsView = null;
    target.homeTeamName = null;
    target.homeTeamLogo = null;
    target.awayTeamName = null;
    target.awayTeamLogo = null;
  }
}
