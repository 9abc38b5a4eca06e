package com.bradara.ucl.ui.player.stats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.PlayerStatistic;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.ui.club.stats.viewholder.GoalsStatsViewHolder;

import java.util.List;

/**
 * View holder for displaying the player's goals stats along with their body parts and field zones
 */
public class PlayerGoalStatsViewHolder extends GoalsStatsViewHolder {

    /**
     * Filled by PlayerGoalStatsViewHolder$$ViewBinder and set back to null on unbind. They are
     * package-private so that binder can assign them.
     */
    View headDivider;
    View bodyPartDivider;

    TextView headValue;
    TextView otherValue;
    TextView rightValue;
    TextView leftValue;

    TextView outsideValue;
    TextView insideValue;
    TextView penaltiesValue;

    List<View> bodyPartViews;

    List<View> fieldZoneViews;

    /**
     * Factory method for creating a new player goal stats view holder
     *
     * @param parent the parent view group to which the player goal stats view holder contents
     *               will be added
     * @return the new player goal stats view holder instance
     */
    public static PlayerGoalStatsViewHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.player_stats_body_part, parent, false);
        return new PlayerGoalStatsViewHolder(itemView);
    }

    /**
     * Constructs a new player goal stats view holder instance.
     *
     * @param itemView the stats view of one competition
     */
    private PlayerGoalStatsViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Displays the player goals stats.
     *
     * @param statistics     the available statistics
     * @param positionTextId the text ID to be used for the average comparison title
     *                       depending on the player's position
     */
    public void display(List<PlayerStatistic> statistics, int positionTextId) {
        Statistic goalsScored = Statistic.filterByType(statistics, Statistic.Type.GOALS_SCORED);
        // The breakdown blocks are only touched when goals were scored. A missing or zero goal
        // count leaves them in their layout state.
        if (goalsScored != null && goalsScored.getValue() != 0) {
            this.headDivider.setVisibility(View.VISIBLE);

            PlayerStatistic goalsHead = Statistic.filterByType(statistics, Statistic.Type.GOALS_SCORED_WITH_HEAD);
            PlayerStatistic goalsLeft = Statistic.filterByType(statistics, Statistic.Type.GOALS_SCORED_WITH_LEFT_FOOT);
            PlayerStatistic goalsRight = Statistic.filterByType(statistics, Statistic.Type.GOALS_SCORED_WITH_RIGHT_FOOT);
            PlayerStatistic goalsOther = Statistic.filterByType(statistics, Statistic.Type.GOALS_SCORED_WITH_OTHER_BODYPART);

            // Any one breakdown value reveals the whole body-part block. Values that are missing
            // keep the text the views already have.
            boolean bodyPartDataFound = (goalsHead != null || goalsLeft != null || goalsRight != null || goalsOther != null);
            if (bodyPartDataFound) {
                a_2.a(this.bodyPartViews, this.show);

                if (goalsHead != null) {
                    this.headValue.setText(goalsHead.getValueDisplayString());
                }
                if (goalsLeft != null) {
                    this.leftValue.setText(goalsLeft.getValueDisplayString());
                }
                if (goalsRight != null) {
                    this.rightValue.setText(goalsRight.getValueDisplayString());
                }
                if (goalsOther != null) {
                    this.otherValue.setText(goalsOther.getValueDisplayString());
                }
            }

            PlayerStatistic fieldZoneInside = Statistic.filterByType(statistics, Statistic.Type.GOALS_FIELDZONE_INSIDE);
            PlayerStatistic fieldZoneOutside = Statistic.filterByType(statistics, Statistic.Type.GOALS_FIELDZONE_OUTSIDE);
            PlayerStatistic fieldZonePenalties = Statistic.filterByType(statistics, Statistic.Type.GOALS_PENALTY);

            boolean fieldZoneDataFound = (fieldZoneInside != null || fieldZoneOutside != null || fieldZonePenalties != null);
            if (fieldZoneDataFound) {
                a_2.a(this.fieldZoneViews, this.show);

                // The divider between the two blocks is shown only when both blocks are shown.
                if (bodyPartDataFound) {
                    this.bodyPartDivider.setVisibility(View.VISIBLE);
                }

                if (fieldZoneInside != null) {
                    this.insideValue.setText(fieldZoneInside.getValueDisplayString());
                }
                if (fieldZoneOutside != null) {
                    this.outsideValue.setText(fieldZoneOutside.getValueDisplayString());
                }
                if (fieldZonePenalties != null) {
                    this.penaltiesValue.setText(fieldZonePenalties.getValueDisplayString());
                }
            }
        }

        // Called on every path, also when no goals were scored, with the position text passed
        // through unchanged.
        displayGoals(statistics, positionTextId);
    }

    /**
     * This callback only ever sets VISIBLE and ignores the index. Nothing in this class hides
     * these views again once they are shown.
     */
    private a_2.a_3<View> show = new a_2.a_3<View>() {
        @Override
        public void apply(View view, int index) {
            view.setVisibility(View.VISIBLE);
        }
    };

}
