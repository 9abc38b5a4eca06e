/*
 * Wires LineUpCardView's fourteen fields to their ids and nulls the same fourteen on unbind. There
 * are three root constraint layouts for the starting eleven, bench and tactical lineup. The first
 * two each have a header view and home and away player rows. The third has coach views and a
 * TacticalLineupView. Top and bottom borders complete the set.
 */
package com.bradara.android.core.ui.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;
import com.bradara.android.core.component.ui.lineup.headerview.LineUpTeamsHeaderView;

public class LineUpCardView_ViewBinding implements Unbinder {
  public LineUpCardView target;

  @UiThread
  public LineUpCardView_ViewBinding(LineUpCardView target) {
    // With no other source, the card view itself is searched for all fourteen children.
    this(target, target);
  }

  @UiThread
  public LineUpCardView_ViewBinding(LineUpCardView target, View source) {
    this.target = target;

    // Each typed lookup throws when its id is missing or the view is not of the given class, and
    // the error names the field. The card's layout must therefore contain all these ids.
    target.rootStartElevenLineup = Utils.findRequiredViewAsType(source, R.id.root_constraint_start_eleven, "field 'rootStartElevenLineup'", ConstraintLayout.class);
    target.rootBenchLineup = Utils.findRequiredViewAsType(source, R.id.root_constraint_bench_lineup, "field 'rootBenchLineup'", ConstraintLayout.class);
    target.rootTacticalLineup = Utils.findRequiredViewAsType(source, R.id.root_constraint_tactical_lineup, "field 'rootTacticalLineup'", ConstraintLayout.class);
    // The header views must be LineUpTeamsHeaderView instances, so any other class at these ids
    // fails the type check.
    target.startElevenHeaderView = Utils.findRequiredViewAsType(source, R.id.start_eleven_team_header_view, "field 'startElevenHeaderView'", LineUpTeamsHeaderView.class);
    target.startElevenHomeTeamLayout = Utils.findRequiredViewAsType(source, R.id.start_eleven_home_player_layout, "field 'startElevenHomeTeamLayout'", LinearLayout.class);
    target.startElevenAwayTeamLayout = Utils.findRequiredViewAsType(source, R.id.start_eleven_away_player_layout, "field 'startElevenAwayTeamLayout'", LinearLayout.class);
    target.benchTeamsHeaderView = Utils.findRequiredViewAsType(source, R.id.bench_team_header_view, "field 'benchTeamsHeaderView'", LineUpTeamsHeaderView.class);
    target.benchHomeTeamLayout = Utils.findRequiredViewAsType(source, R.id.bench_home_player_layout, "field 'benchHomeTeamLayout'", LinearLayout.class);
    target.benchAwayTeamLayout = Utils.findRequiredViewAsType(source, R.id.bench_away_player_layout, "field 'benchAwayTeamLayout'", LinearLayout.class);
    // The coach views only need to be some ViewGroup, so any container type in the layout
    // satisfies them.
    target.tacticalLineupHomeCoachView = Utils.findRequiredViewAsType(source, R.id.tactical_lineup_home_coach_info, "field 'tacticalLineupHomeCoachView'", ViewGroup.class);
    target.tacticalLineupAwayCoachView = Utils.findRequiredViewAsType(source, R.id.tactical_lineup_away_coach_info, "field 'tacticalLineupAwayCoachView'", ViewGroup.class);
    target.tacticalLineupView = Utils.findRequiredViewAsType(source, R.id.tactical_lineup_layout, "field 'tacticalLineupView'", TacticalLineupView.class);
    // The borders use the untyped lookup and are kept as plain View, so any view type is accepted.
    target.topBorder = Utils.findRequiredView(source, R.id.top_border, "field 'topBorder'");
    target.bottomBorder = Utils.findRequiredView(source, R.id.bottom_border, "field 'bottomBorder'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LineUpCardView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind throw instead of repeating the work.
    this.target = null;

    target.rootStartElevenLineup = null;
    target.rootBenchLineup = null;
    target.rootTacticalLineup = null;
    target.startElevenHeaderView = null;
    target.startElevenHomeTeamLayout = null;
    target.startElevenAwayTeamLayout = null;
    target.benchTeamsHeaderView = null;
    target.benchHomeTeamLayout = null;
    target.benchAwayTeamLayout = null;
    target.tacticalLineupHomeCoachView = null;
    target.tacticalLineupAwayCoachView = null;
    target.tacticalLineupView = null;
    target.topBorder = null;
    target.bottomBorder = null;
  }
}
