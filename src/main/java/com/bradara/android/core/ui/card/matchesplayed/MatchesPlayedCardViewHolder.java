/*
 * Holds the views of one matches-played card and fills them from a MatchesPlayedCardViewModel in
 * three independent sections: the matches-played view, the goal statistics texts and the goal-time
 * column chart. display hands each section its own nullable sub-model. onViewRecycled, called from
 * the delegate, clears every text and resets both custom views so a reused holder starts blank.
 * The @BindView fields are assigned by MatchesPlayedCardViewHolder_ViewBinding, which looks up
 * each one by id in the item view.
 */
package com.bradara.android.core.ui.card.matchesplayed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.card.matchesplayed.section.chart.ColumnChartView;
import com.bradara.android.core.ui.card.matchesplayed.section.chart.GoalScoredTimeViewModel;
import com.bradara.android.core.ui.card.matchesplayed.section.goals.GoalsStatisticsViewModel;
import com.bradara.android.core.ui.card.matchesplayed.section.matchesplayed.MatchesPlayedView;
import com.bradara.android.core.ui.card.matchesplayed.section.matchesplayed.MatchesPlayedViewModel;

public class MatchesPlayedCardViewHolder extends BaseViewHolder {

    @BindView(R.id.matchesPlayedView)
    public MatchesPlayedView matchesPlayedView;
    @BindView(R.id.matches_played_goals_title)
    public TextView goalsSectionTitle;
    @BindView(R.id.goals_first_section_title)
    public TextView sectionOneTitle;
    @BindView(R.id.goals_first_section_value)
    public TextView sectionOneValue;
    @BindView(R.id.goals_second_section_title)
    public TextView sectionTwoTitle;
    @BindView(R.id.goals_second_section_value)
    public TextView sectionTwoValue;
    @BindView(R.id.goals_third_section_title)
    public TextView sectionThreeTitle;
    @BindView(R.id.goals_third_section_value)
    public TextView sectionThreeValue;
    @BindView(R.id.column_chart_title)
    public TextView goalsScoredTimeTitle;
    @BindView(R.id.column_chart_view)
    public ColumnChartView columnChartView;

    public MatchesPlayedCardViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static MatchesPlayedCardViewHolder create(@NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so the card layout's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_matches_played, parent, false);
        return new MatchesPlayedCardViewHolder(view);
    }

    private void displayGoals(@Nullable GoalsStatisticsViewModel goalsStatisticsViewModel) {
        // A null model skips every goals text, so those views keep their current content, which is
        // empty after onViewRecycled.
        if (goalsStatisticsViewModel != null) {
            goalsSectionTitle.setText(goalsStatisticsViewModel.getTitle());
            // Each data pair carries the label in first and the displayed value in second.
            sectionOneTitle.setText(goalsStatisticsViewModel.getGoalsPerMatchData().first);
            sectionOneValue.setText(goalsStatisticsViewModel.getGoalsPerMatchData().second);
            sectionTwoTitle.setText(goalsStatisticsViewModel.getTotalGoalsData().first);
            sectionTwoValue.setText(goalsStatisticsViewModel.getTotalGoalsData().second);

            // The third pair is optional. When its data is null both views are set to GONE so they
            // take no space, and a later item with data makes them visible again.
            if (goalsStatisticsViewModel.getGoalsScoredEveryData() != null) {
                sectionThreeTitle.setVisibility(View.VISIBLE);
                sectionThreeValue.setVisibility(View.VISIBLE);
                sectionThreeTitle.setText(goalsStatisticsViewModel.getGoalsScoredEveryData().first);
                sectionThreeValue.setText(goalsStatisticsViewModel.getGoalsScoredEveryData().second);
            } else {
                sectionThreeTitle.setVisibility(View.GONE);
                sectionThreeValue.setVisibility(View.GONE);
            }
        }
    }

    private void displayMatchesPlayed(@Nullable MatchesPlayedViewModel matchesPlayedViewModel) {
        // Unlike the other two sections, a missing matches-played model hides its view instead of
        // leaving it as it was.
        if (matchesPlayedViewModel != null) {
            matchesPlayedView.setVisibility(View.VISIBLE);
            matchesPlayedView.setData(matchesPlayedViewModel);
        } else {
            matchesPlayedView.setVisibility(View.GONE);
        }
    }

    private void displayWhenGoalsScored(@Nullable GoalScoredTimeViewModel goalScoredTimeViewModel) {
        // A null model leaves the chart title and data as they were.
        if (goalScoredTimeViewModel != null) {
            goalsScoredTimeTitle.setText(goalScoredTimeViewModel.getTitle());
            columnChartView.setData(goalScoredTimeViewModel.getGoalsScoredTimeData());
        }
    }

    public void display(@NonNull MatchesPlayedCardViewModel matchesPlayedCardViewModel) {
        // Any of the three sub-models may be null and each section handles that on its own.
        // MatchesPlayedCardViewModel.create returns null rather than a model with all three
        // absent.
        displayMatchesPlayed(matchesPlayedCardViewModel.getMatchesPlayedViewModel());
        displayGoals(matchesPlayedCardViewModel.getGoalsStatisticsViewModel());
        displayWhenGoalsScored(matchesPlayedCardViewModel.getGoalScoredTimeViewModel());
    }

    @Override
    public void onViewRecycled() {
        super.onViewRecycled();
        // Resetting the custom views here, together with display on the next bind, keeps one
        // item's data from appearing on another. Visibility is not touched here.
        matchesPlayedView.reset();
        goalsSectionTitle.setText(null);
        sectionOneTitle.setText(null);
        sectionOneValue.setText(null);
        sectionTwoTitle.setText(null);
        sectionTwoValue.setText(null);
        sectionThreeTitle.setText(null);
        sectionThreeValue.setText(null);
        goalsScoredTimeTitle.setText(null);
        columnChartView.reset();
    }
}
