package com.bradara.ucl.ui.club.stats.viewholder;

import android.content.res.Resources;
import android.support.v4.c.b_2;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.RestClient;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.CompetitionPhase;
import com.bradara.ucl.rest.model.PlayerStatistic;
import com.bradara.ucl.rest.model.PlayerStatistics;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.picasso.PicassoProvider;
import com.bradara.ucl.ui.player.PlayerDetailFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Shows the club's goal scorers for one competition phase as a table. The rows are loaded once per
 * phase and kept across rebinds until the phase changes.
 */
public class ClubTopScorersViewHolder extends BaseViewHolder {

    protected ProgressBar progressBar;

    protected LinearLayout retryLayout;

    protected Button retryButton;

    protected RelativeLayout contentLayout;

    /**
     * This field is package-private, and the views above are protected, so the binder in this
     * package can assign them directly.
     */
    TableLayout playerTable;

    /**
     * An empty list means nothing has been loaded yet for currentPhase.
     */
    private List<PlayerStatistics> playerList = new ArrayList<>();

    /** if there was any exception during rest call: true else: false */
    private boolean loadingFailed = false;

    /** save the current phase to make sure if we need new call for the view */
    private CompetitionPhase currentPhase;

    private ClubTopScorersViewHolder(View itemView) {
        super(itemView);
    }

    public static ClubTopScorersViewHolder create(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_stats_top_scorers, parent, false);
        return new ClubTopScorersViewHolder(root);
    }

    @Override
    public void onViewRecycled() {
        // Only the rows are dropped here and playerList is kept, so the next bind for the same
        // phase rebuilds the table without a new request.
        playerTable.removeAllViews();
    }

    /**
     * create the whole view
     *
     * @param teamId team id
     * @param currentPhase current phase set by spinner
     */
    public void displayTopScorers(final String teamId, final CompetitionPhase currentPhase) {
        // need new call from rest if phase was changed
        if (this.currentPhase != currentPhase) {
            // Phases are compared by reference, so a different instance of an equal phase still
            // resets the state and loads again.
            this.currentPhase = currentPhase;
            this.loadingFailed = false;

            playerList.clear();
            playerTable.removeAllViews();
            retryLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }

        // if last call to rest failed show retry layout
        if (loadingFailed) {
            // The failure flag is checked before the list, so the retry layout comes back on every
            // rebind until a retry is clicked or the phase changes.
            displayRetryLayout(teamId, currentPhase);
        } else if (playerList.isEmpty()) {
            // if playerList is empty load data from rest
            loadTopScorers(teamId, currentPhase);
        } else {
            // if everything is fine show data
            displayPlayers();
        }
    }

    /**
     * Show retry layout and connect its button with rest call again
     */
    private void displayRetryLayout(final String teamId, final CompetitionPhase currentPhase) {
        retryLayout.setVisibility(View.VISIBLE);
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                retryLayout.setVisibility(View.GONE);
                // The flag is cleared before loading so that the callback's re-entry into
                // displayTopScorers acts on the new result instead of showing the retry layout
                // again.
                ClubTopScorersViewHolder.this.loadingFailed = false;
                loadTopScorers(teamId, currentPhase);
            }
        });
    }

    /**
     * Show players in TableRow if row is not present
     */
    private void displayPlayers() {
        contentLayout.setVisibility(View.VISIBLE);

        // return if all players are already being displayed
        if (playerTable.getChildCount() == playerList.size() * 2 - 1) return;

        playerTable.removeAllViews();

        final LayoutInflater inflater = LayoutInflater.from(getContext());

        for (int i = 0; i < playerList.size(); i++) {
            TableRow row = buildRow(inflater, playerList.get(i), i);
            playerTable.addView(row);

            // Dividers go only between rows, never after the last one.
            if (i < playerList.size() - 1) {
                playerTable.addView(inflater.inflate(R.layout.statistics_hub_divider, playerTable, false));
            }
        }
    }

    /**
     * Use club_stats_top_scorers_row as skeleton for building a row
     *
     * @param inflater layout inflater to build row
     * @param player a player object with all neccessary information
     * @param rank position in the list, 0 for the top scorer
     * @return a TableRow object
     */
    private TableRow buildRow(final LayoutInflater inflater, final PlayerStatistics player, int rank) {
        // use layout as skeleton and fill it with information
        TableRow row = (TableRow) inflater.inflate(R.layout.club_stats_top_scorers_row, playerTable, false);

        final ImageView imageView = a_2.a(row, R.id.player_image);
        final TextView nameView = a_2.a(row, R.id.player_name);
        final TextView valueView = a_2.a(row, R.id.player_stats_value);

        nameView.setText(player.getPlayer().getDisplayNameShort());
        // Only the first statistic of each entry is shown, so each entry's statistics list must
        // not be empty.
        valueView.setText(((PlayerStatistic) player.getStatistics().get(0)).getValueDisplayString());

        // rank 0 specific layout
        if (rank == 0) {
            Resources res = row.getContext().getResources();
            // The pixel unit is used because getDimensionPixelSize already returns pixels, and the
            // default unit would scale the size again.
            valueView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.club_stats_top_scorers_top_value));
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, res.getDimensionPixelSize(R.dimen.club_stats_top_scorers_top_name));
            int color = b_2.c(row.getContext(), R.color.general_light_color);
            nameView.setTextColor(color);

            PicassoProvider.with(getContext()).load(player.getPlayer().getImageUrl())
                    .transform(new PicassoProvider.CircleTransformation(color,
                            res.getDimensionPixelSize(R.dimen.club_stats_top_scorers_image_border_radius)))
                    .placeholder(R.drawable.placeholder_player)
                    .into(imageView);
        } else {
            PicassoProvider.with(getContext()).load(player.getPlayer().getImageUrl())
                    .transform(new PicassoProvider.CircleTransformation())
                    .placeholder(R.drawable.placeholder_player)
                    .into(imageView);
        }

        row.setBackgroundResource(R.drawable.border_selector);

        // open player detail on click
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PlayerDetailFragment.show(inflater.getContext(), player.getPlayer(), player.getTeam(),
                        PlayerDetailFragment.Tab.STATS);
            }
        });

        return row;
    }

    /**
     * call rest api to get newest data / if api call fails show retry layout / if api call is ok create whole view
     *
     * @param teamId team id
     * @param currentPhase current phase set by spinner
     */
    private void loadTopScorers(final String teamId, final CompetitionPhase currentPhase) {
        // Requests the GOALS_SCORED statistic for this teamId within currentPhase.
        RestClientProvider.with(getContext()).loadPlayerStatistics(RequestHelper.CacheControl.DEFAULT,
                "1", RestClient.Order.ASC, currentPhase, "current", teamId, Statistic.Type.GOALS_SCORED, new Callback<List<PlayerStatistics>>() {
            @Override
            public void success(List<PlayerStatistics> playerStatistics, Response response) {
                if (ClubTopScorersViewHolder.this.currentPhase != currentPhase) {
                    return;
                }
                // The list is replaced rather than copied into. The rows are then shown directly,
                // even when the list is empty.
                playerList = playerStatistics;
                progressBar.setVisibility(View.GONE);
                displayPlayers();
            }

            @Override
            public void failure(RetrofitError error) {
                if (ClubTopScorersViewHolder.this.currentPhase != currentPhase) {
                    return;
                }
                // The flag must be set before re-entering so displayTopScorers shows the retry
                // layout.
                loadingFailed = true;
                progressBar.setVisibility(View.GONE);
                displayTopScorers(teamId, currentPhase);
            }
        });
    }
}
