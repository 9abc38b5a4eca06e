/*
 * Binds the match view states fragment's views on top of the base refreshable fragment binding.
 * The constructor lets the superclass bind first, then finds each required view by id and assigns
 * it to the fragment's fields, including two ordered button lists. unbind nulls these fields
 * before delegating to the superclass. It throws if called twice.
 */
package com.bradara.ucl.ui.simulator.matchview;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.bradara.android.core.ui.base.BaseRefreshableFragment_ViewBinding;
import com.bradara.android.core.ui.view.match.MatchView;
import com.bradara.ucl.R;

public class MatchViewStatesFragment_ViewBinding extends BaseRefreshableFragment_ViewBinding {
  /**
   * Holds the fragment until unbind; null afterwards marks the binding as released.
   */
  public MatchViewStatesFragment target;

  @UiThread
  public MatchViewStatesFragment_ViewBinding(MatchViewStatesFragment target, View source) {
    // The base class binds its own views before this class assigns the fragment's fields.
    super(target, source);

    this.target = target;

    target.matchesSelector = Utils.findRequiredViewAsType(source, R.id.matches_selector, "field 'matchesSelector'", AppCompatSpinner.class);
    target.matchViewStateSelector = Utils.findRequiredViewAsType(source, R.id.match_view_state_selector, "field 'matchViewStateSelector'", AppCompatSpinner.class);
    target.matchCardView = Utils.findRequiredViewAsType(source, R.id.card_match, "field 'matchCardView'", CardView.class);
    target.penaltySimulatorContainer = Utils.findRequiredViewAsType(source, R.id.penalty_simulator_container, "field 'penaltySimulatorContainer'", LinearLayout.class);
    target.noThemeButton = Utils.findRequiredViewAsType(source, R.id.btn_no_theme, "field 'noThemeButton'", Button.class);
    target.hospitalityThemeButton = Utils.findRequiredViewAsType(source, R.id.btn_hospitality_theme, "field 'hospitalityThemeButton'", Button.class);
    target.finalThemeButton = Utils.findRequiredViewAsType(source, R.id.btn_final_theme, "field 'finalThemeButton'", Button.class);
    target.matchView = Utils.findRequiredViewAsType(source, R.id.matchView, "field 'matchView'", MatchView.class);
    // The five penalty buttons are collected into one list in this fixed order: home goal, away
    // goal, home miss, away miss and reset. Code that indexes penaltyButtons depends on this
    // order. listFilteringNull skips null entries, but each lookup here is required.
    target.penaltyButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.btn_add_home_goal, "field 'penaltyButtons'", Button.class),
        Utils.findRequiredViewAsType(source, R.id.btn_add_away_goal, "field 'penaltyButtons'", Button.class),
        Utils.findRequiredViewAsType(source, R.id.btn_add_home_miss, "field 'penaltyButtons'", Button.class),
        Utils.findRequiredViewAsType(source, R.id.btn_add_away_miss, "field 'penaltyButtons'", Button.class),
        Utils.findRequiredViewAsType(source, R.id.btn_reset_penalty, "field 'penaltyButtons'", Button.class)
    );
    // Home then away simulate-goal buttons, as a two-entry list in that order.
    target.simulateGoalButtons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.btn_simulate_goal_home, "field 'simulateGoalButtons'", Button.class),
        Utils.findRequiredViewAsType(source, R.id.btn_simulate_goal_away, "field 'simulateGoalButtons'", Button.class)
    );
  }

  @Override
  public void unbind() {
    MatchViewStatesFragment target = this.target;
    // target is cleared on the first unbind, so a repeated call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchesSelector = null;
    target.matchViewStateSelector = null;
    target.matchCardView = null;
    target.penaltySimulatorContainer = null;
    target.noThemeButton = null;
    target.hospitalityThemeButton = null;
    target.finalThemeButton = null;
    target.matchView = null;
    target.penaltyButtons = null;
    target.simulateGoalButtons = null;

    // This class's fields are nulled before the superclass releases its own bindings, mirroring
    // the constructor's order in reverse.
    super.unbind();
  }
}
