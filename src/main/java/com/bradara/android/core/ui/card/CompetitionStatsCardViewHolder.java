/*
 * Shows a competition statistics card. bind takes a CompetitionStatistics and writes the
 * goals-per-match, goals-scored and finished-matches entries into label and value text pairs and a
 * progress bar. It then fills in or hides the top scorer block and attaches the all-statistics
 * click handler. The view fields come from the binding and must be set before bind runs. Two
 * shared number formats turn the values into text. The click handler opens the statistics hub only
 * when the holder can reach both an activity and a competition.
 */
package com.bradara.android.core.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindDimen;
import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.rest.model.CompetitionStatistics;
import com.bradara.android.core.rest.model.player.PlayerStatistics;
import com.bradara.android.core.ui.base.BaseActivity;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.statistics.StatisticsHubFragmentBuilder;

import java.text.DecimalFormat;

public class CompetitionStatsCardViewHolder extends BaseViewHolder {
    /**
     * Keeps one decimal place, so an average of 2.34 shows as "2.3".
     */
    public static final DecimalFormat AV_GOAL_FORMAT = new DecimalFormat("0.0");
    /**
     * Shows no decimals, so a value of 37.0 prints as "37". The single required digit makes zero
     * print as "0".
     */
    public static final DecimalFormat STATS_VALUE_FORMAT = new DecimalFormat("0");

    @BindView(R.id.competition_stats_av_goals_text)
    public TextView statsAvGoalsText;
    @BindView(R.id.competition_stats_av_goals_value)
    public TextView statsAvGoalsValue;

    @BindView(R.id.competition_stats_goals_so_far_text)
    public TextView statsGoalsSoFarText;
    @BindView(R.id.competition_stats_goals_so_far_value)
    public TextView statsGoalsSoFarValue;

    @BindView(R.id.competition_stats_matches_played_text)
    public TextView statsMatchesPlayedText;
    @BindView(R.id.competition_stats_matches_played_value)
    public TextView statsMatchesPlayedValue;

    @BindView(R.id.competition_stats_av_goals_progress_bar)
    public ProgressBar statsAvGoalsProgressBar;

    @BindView(R.id.competition_stats_top_scorer_goals)
    public TextView topScorerGoals;
    @BindView(R.id.competition_stats_top_scorer_name)
    public TextView topScorerName;

    @BindView(R.id.competition_stats_team_name)
    public TextView topScorerTeamName;
    @BindView(R.id.competition_stats_team_logo)
    public ImageView topScorerTeamLogo;
    @BindView(R.id.item_top_scorer)
    public ViewGroup topScorerGroup;

    @BindDimen(R.dimen.competition_stats_team_logo_size)
    public int teamLogoSize;

    @BindView(R.id.competition_stats_all_stats)
    public TextView allStatsButton;

    /**
     * Kept in a final field so that each bind passes the same listener instance. If either the
     * BaseActivity or the Competition is null, a click does nothing; otherwise it pushes a fresh
     * statistics hub fragment as content.
     */
    public final View.OnClickListener onAllStatsClickListener = view -> {
        BaseActivity baseActivity = getBaseActivity();
        Competition competition = getCompetition();
        if ((baseActivity != null) && (competition != null)) {
            baseActivity.addContentFragment(new StatisticsHubFragmentBuilder().build());
        }
    };

    public CompetitionStatsCardViewHolder(View itemView) {
        super(itemView);
    }

    public static CompetitionStatsCardViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_competition_stats, parent, false);
        return new CompetitionStatsCardViewHolder(view);
    }

    /**
     * Each entry supplies both its display label and its numeric value. None of the three entries
     * is null-checked, so matchStatistic must carry all of them.
     */
    private void initStats(CompetitionStatistics.MatchStatistic matchStatistic) {
        CompetitionStatistics.StatisticEntry goalsPerMatch = matchStatistic.getGoalsPerMatch();
        CompetitionStatistics.StatisticEntry goalsScored = matchStatistic.getGoalsScored();
        CompetitionStatistics.StatisticEntry finishedMatches = matchStatistic.getFinishedMatches();
        String goalsPerMatchValue = AV_GOAL_FORMAT.format(goalsPerMatch.getValue());
        String goalsScoredValue = STATS_VALUE_FORMAT.format(goalsScored.getValue());
        String finishedMatchesValue = STATS_VALUE_FORMAT.format(finishedMatches.getValue());

        statsAvGoalsText.setText(goalsPerMatch.getDisplayName());
        statsGoalsSoFarText.setText(goalsScored.getDisplayName());
        statsMatchesPlayedText.setText(finishedMatches.getDisplayName());

        statsAvGoalsValue.setText(goalsPerMatchValue);
        statsGoalsSoFarValue.setText(goalsScoredValue);
        statsMatchesPlayedValue.setText(finishedMatchesValue);

        // Multiplies goals per match by ten and casts to int, which truncates. For example, 2.76
        // becomes 27.6 and then 27 on the bar, while the text shows "2.8".
        statsAvGoalsProgressBar.setProgress((int) (goalsPerMatch.getValue().floatValue() * 10));
    }

    /**
     * A null topScorer hides the whole block. Otherwise the first entry of the player's statistics
     * is read as the goal count, so that list must not be empty.
     */
    private void initTopScorer(@Nullable PlayerStatistics topScorer) {
        if (topScorer != null) {
            topScorerName.setText(topScorer.getPlayer().getDisplayName());
            String topScorerValue = topScorer.getStatistics().get(0).getValueDisplayString();
            int quantity = topScorer.getStatistics().get(0).getValue().intValue();
            // The int value chooses the plural form and the display string fills its placeholder.
            // For example, a value of 1 selects the singular wording and a value of 12 selects the
            // plural.
            topScorerGoals.setText(getContext().getResources().getQuantityString(R.plurals.core_lib_competition_stats_goal, quantity, topScorerValue));
            topScorerTeamName.setText(topScorer.getTeam().getDisplayName());
            TeamLogoLoader.load(topScorer.getTeam()).placeholder(R.drawable.placeholder_club).into(topScorerTeamLogo);
            // Visibility is set in both branches because a reused holder may still be showing the
            // block in the state from its previous bind.
            topScorerGroup.setVisibility(View.VISIBLE);
        } else {
            topScorerGroup.setVisibility(View.GONE);
        }
    }

    /**
     * getMatchStatistics must not be null, because initStats reads it straight away. A null top
     * scorer is allowed and hides that block.
     */
    public void bind(CompetitionStatistics competitionStatistics) {
        initStats(competitionStatistics.getMatchStatistics());
        initTopScorer(competitionStatistics.getTopPlayerStatistics());
        allStatsButton.setOnClickListener(onAllStatsClickListener);
    }
}
