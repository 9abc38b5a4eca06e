/*
 * Fills every view field and the logo size field of a CompetitionStatsCardViewHolder from its card
 * layout. The constructor looks up thirteen views by id, each with its expected type, and then
 * reads the team logo size from the root view's resources. unbind detaches the holder and clears
 * the thirteen view fields, so no views are held after the card's layout is dropped. After a
 * binding has been cleared, a second unbind throws.
 */
package com.bradara.android.core.ui.card;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradara.android.core.R;

public class CompetitionStatsCardViewHolder_ViewBinding implements Unbinder {
  public CompetitionStatsCardViewHolder target;

  @UiThread
  public CompetitionStatsCardViewHolder_ViewBinding(CompetitionStatsCardViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not under source or if the view has another type.
    // The quoted field name goes into that error message.
    target.statsAvGoalsText = Utils.findRequiredViewAsType(source, R.id.competition_stats_av_goals_text, "field 'statsAvGoalsText'", TextView.class);
    target.statsAvGoalsValue = Utils.findRequiredViewAsType(source, R.id.competition_stats_av_goals_value, "field 'statsAvGoalsValue'", TextView.class);
    target.statsGoalsSoFarText = Utils.findRequiredViewAsType(source, R.id.competition_stats_goals_so_far_text, "field 'statsGoalsSoFarText'", TextView.class);
    target.statsGoalsSoFarValue = Utils.findRequiredViewAsType(source, R.id.competition_stats_goals_so_far_value, "field 'statsGoalsSoFarValue'", TextView.class);
    target.statsMatchesPlayedText = Utils.findRequiredViewAsType(source, R.id.competition_stats_matches_played_text, "field 'statsMatchesPlayedText'", TextView.class);
    target.statsMatchesPlayedValue = Utils.findRequiredViewAsType(source, R.id.competition_stats_matches_played_value, "field 'statsMatchesPlayedValue'", TextView.class);
    target.statsAvGoalsProgressBar = Utils.findRequiredViewAsType(source, R.id.competition_stats_av_goals_progress_bar, "field 'statsAvGoalsProgressBar'", ProgressBar.class);
    target.topScorerGoals = Utils.findRequiredViewAsType(source, R.id.competition_stats_top_scorer_goals, "field 'topScorerGoals'", TextView.class);
    target.topScorerName = Utils.findRequiredViewAsType(source, R.id.competition_stats_top_scorer_name, "field 'topScorerName'", TextView.class);
    target.topScorerTeamName = Utils.findRequiredViewAsType(source, R.id.competition_stats_team_name, "field 'topScorerTeamName'", TextView.class);
    target.topScorerTeamLogo = Utils.findRequiredViewAsType(source, R.id.competition_stats_team_logo, "field 'topScorerTeamLogo'", ImageView.class);
    // Bound as a plain ViewGroup so that the holder can show or hide the whole top scorer block
    // with a single visibility change.
    target.topScorerGroup = Utils.findRequiredViewAsType(source, R.id.item_top_scorer, "field 'topScorerGroup'", ViewGroup.class);
    // Only the TextView type is required here, so a TextView subclass such as a Button in the
    // layout also matches.
    target.allStatsButton = Utils.findRequiredViewAsType(source, R.id.competition_stats_all_stats, "field 'allStatsButton'", TextView.class);

    Context context = source.getContext();
    Resources resources = context.getResources();
    // getDimensionPixelSize converts the dimension to whole pixels for the current display. It
    // rounds the result and keeps any nonzero size at least one pixel.
    target.teamLogoSize = resources.getDimensionPixelSize(R.dimen.competition_stats_team_logo_size);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompetitionStatsCardViewHolder target = this.target;
    // Clearing this.target before the fields makes any later unbind fail at the null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // teamLogoSize is an int and is left as it is; only the view references are cleared.
    target.statsAvGoalsText = null;
    target.statsAvGoalsValue = null;
    target.statsGoalsSoFarText = null;
    target.statsGoalsSoFarValue = null;
    target.statsMatchesPlayedText = null;
    target.statsMatchesPlayedValue = null;
    target.statsAvGoalsProgressBar = null;
    target.topScorerGoals = null;
    target.topScorerName = null;
    target.topScorerTeamName = null;
    target.topScorerTeamLogo = null;
    target.topScorerGroup = null;
    target.allStatsButton = null;
  }
}
