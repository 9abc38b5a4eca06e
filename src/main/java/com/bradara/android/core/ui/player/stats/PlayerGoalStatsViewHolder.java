/*
 * Extends the goal statistics card with two optional breakdowns of a player's goals, one by body
 * part and one by pitch zone. They appear only when a configuration flag is on and the goals
 * scored value is above zero. display reveals a breakdown group only if at least one of its
 * statistics is present and fills the values it finds. It then always hands the list to the
 * inherited goal display.
 */
package com.bradara.android.core.ui.player.stats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;

import butterknife.Action;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ViewCollections;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.player.PlayerStatistic;
import com.bradara.android.core.ui.club.stats.viewholder.GoalsStatsViewHolder;

import java.util.List;

public class PlayerGoalStatsViewHolder extends GoalsStatsViewHolder {

  @BindView(R.id.stats_head_divider)
  public View headDivider;
  @BindView(R.id.player_stats_body_part_divider)
  public View bodyPartDivider;
  @BindView(R.id.player_stats_body_part_head_value)
  public TextView headValue;
  @BindView(R.id.player_stats_body_part_other_value)
  public TextView otherValue;
  @BindView(R.id.player_stats_body_part_right_value)
  public TextView rightValue;
  @BindView(R.id.player_stats_body_part_left_value)
  public TextView leftValue;
  @BindView(R.id.player_stats_field_zone_outside_value)
  public TextView outsideValue;
  @BindView(R.id.player_stats_field_zone_inside_value)
  public TextView insideValue;
  @BindView(R.id.player_stats_field_zone_penalties_value)
  public TextView penaltiesValue;

  /**
   * Every view of the body-part breakdown, revealed together by the show action; the value fields
   * also appear singly above so their text can be set.
   */
  @SuppressWarnings("unused")
  @BindViews({ R.id.player_stats_body_part_title, R.id.player_stats_body_part_image, R.id.player_stats_body_part_head_value,
               R.id.player_stats_body_part_right_value, R.id.player_stats_body_part_left_value, R.id.player_stats_body_part_other_value,
               R.id.player_stats_body_part_head_title, R.id.player_stats_body_part_right_title, R.id.player_stats_body_part_left_title,
               R.id.player_stats_body_part_other_title, R.id.player_stats_body_part_head_line, R.id.player_stats_body_part_right_line,
               R.id.player_stats_body_part_left_line })
  public List<View> bodyPartViews;

  /**
   * Every view of the pitch-zone breakdown, titles and values, revealed as one group.
   */
  @SuppressWarnings("unused")
  @BindViews({ R.id.player_stats_field_zone_title, R.id.player_stats_field_zone_outside_title, R.id.player_stats_field_zone_inside_title,
               R.id.player_stats_field_zone_penalties_title, R.id.player_stats_field_zone_outside_value,
               R.id.player_stats_field_zone_inside_value, R.id.player_stats_field_zone_penalties_value })
  public List<View> fieldZoneViews;

  /**
   * Applied to each view of a group by ViewCollections.run; the index argument is not used.
   */
  public Action<View> show = (view, index) -> view.setVisibility(View.VISIBLE);

  public PlayerGoalStatsViewHolder(View view) {
    super(view);
  }

  /**
   * attachToRoot is false, so the parent only lets layout parameters resolve and the view is not
   * added to it here.
   */
  public static PlayerGoalStatsViewHolder create(ViewGroup parent) {
    View view = LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.player_stats_body_part, parent, false);
    return new PlayerGoalStatsViewHolder(view);
  }

  public void display(List<PlayerStatistic> values, @StringRes int averagePlayerTypeLegendResId) {
    // Records whether the body-part group was shown, so the divider between the two groups appears
    // only when both are visible.
    boolean displayAreasWherePlayerScored = false;
    PlayerStatistic goalsScored = Statistic.filterByType(values, PlayerStatistic.Type.GOALS_SCORED);

    // Both breakdowns sit behind this flag and a goal count above zero; with the flag off, no
    // goals entry, or zero goals, only the inherited goal display at the end runs.
    if (UefaCoreConfiguration.get().isPlayerStatsWhereTheyScoreEnabled()) {
      if (goalsScored != null && goalsScored.getValue() > 0) {
        headDivider.setVisibility(View.VISIBLE);

        PlayerStatistic headGoals =
            Statistic.filterByType(values, PlayerStatistic.Type.HEAD_GOALS);
        PlayerStatistic leftFootGoals =
            Statistic.filterByType(values, PlayerStatistic.Type.LEFT_GOALS);
        PlayerStatistic rightFootGoals =
            Statistic.filterByType(values, PlayerStatistic.Type.RIGHT_GOALS);
        PlayerStatistic otherBodyPartGoals =
            Statistic.filterByType(values, PlayerStatistic.Type.OTHER_GOALS);
        // One present body-part statistic is enough to show the whole group, and a missing one
        // leaves its value view untouched. For example, if only HEAD_GOALS is present, headValue
        // is set and the left, right and other fields keep their old text.
        if (headGoals != null || leftFootGoals != null || rightFootGoals != null || otherBodyPartGoals != null) {
          ViewCollections.run(bodyPartViews, show);
          if (headGoals != null) {
            headValue.setText(headGoals.getValueDisplayString());
          }
          if (leftFootGoals != null) {
            leftValue.setText(leftFootGoals.getValueDisplayString());
          }
          if (rightFootGoals != null) {
            rightValue.setText(rightFootGoals.getValueDisplayString());
          }
          if (otherBodyPartGoals != null) {
            otherValue.setText(otherBodyPartGoals.getValueDisplayString());
          }

          displayAreasWherePlayerScored = true;
        }

        PlayerStatistic insideAreaGoals =
            Statistic.filterByType(values, PlayerStatistic.Type.INSIDE_AREA_GOALS);
        PlayerStatistic outsideAreaGoals =
            Statistic.filterByType(values, PlayerStatistic.Type.OUTSIDE_AREA_GOALS);
        PlayerStatistic penaltiesScored =
            Statistic.filterByType(values, PlayerStatistic.Type.PENALTY_SCORED);
        // The zone group follows the same any-present rule, independently of the body-part group.
        if (insideAreaGoals != null || outsideAreaGoals != null || penaltiesScored != null) {
          ViewCollections.run(fieldZoneViews, show);
          // The divider only separates two visible groups, so it depends on the body-part group
          // having been shown above.
          if (displayAreasWherePlayerScored) {
            bodyPartDivider.setVisibility(View.VISIBLE);
          }
          if (insideAreaGoals != null) {
            insideValue.setText(insideAreaGoals.getValueDisplayString());
          }
          if (outsideAreaGoals != null) {
            outsideValue.setText(outsideAreaGoals.getValueDisplayString());
          }
          if (penaltiesScored != null) {
            penaltiesValue.setText(penaltiesScored.getValueDisplayString());
          }
        }
      }
    }

    // Runs on every call, whatever the flag and counts, so the main goal figures are always
    // filled.
    displayGoals(values, averagePlayerTypeLegendResId);
  }
}
