package com.bradara.ucl.ui.player.stats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.PlayerStatistic;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

/**
 * View holder for displaying the player's match related stats (number of matches played,
 * number of minutes played).
 */
public class PlayerMatchesMinutesViewHolder extends BaseViewHolder {

    /**
     * Bound by view ID in PlayerMatchesMinutesViewHolder$$ViewBinder. Both fields are null after
     * unbind.
     */
    TextView playerStatsMatches;
    TextView playerStatsMinutes;

    /**
     * Factory method for creating a new player matches and minutes view holder.
     *
     * @param parent the parent view group to which the matches and minutes view holder contents
     *               will be added
     * @return the new player matches and minutes view holder instance
     */
    public static PlayerMatchesMinutesViewHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.player_stats_matches_minutes, parent, false);
        return new PlayerMatchesMinutesViewHolder(itemView);
    }

    /**
     * Constructs a new player matches and minutes view holder instance.
     *
     * @param itemView the player matches and minutes view
     */
    private PlayerMatchesMinutesViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Displays the player's matches and minutes.
     *
     * @param statistics     the available statistics
     */
    public void display(List<PlayerStatistic> statistics) {
        PlayerStatistic matches = Statistic.filterByType(statistics, Statistic.Type.MATCHES_PLAYED);
        PlayerStatistic minutes = Statistic.filterByType(statistics, Statistic.Type.MINUTES_PLAYED);

        // Both statistics are required. If either one is missing, neither text changes, so the
        // matches count is never shown without the minutes.
        if (matches != null && minutes != null) {
            this.playerStatsMatches.setText(matches.getValueDisplayString());
            this.playerStatsMinutes.setText(minutes.getValueDisplayString());
        }
    }
}
