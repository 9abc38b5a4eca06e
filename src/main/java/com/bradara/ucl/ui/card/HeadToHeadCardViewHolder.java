/*
 * Shows a feed card that compares the win and draw counts of a match's home and away teams.
 * displayFeedItemTeaser casts the teaser and passes it to displayHeadToHead. That method clears
 * the views when the holder moves to another match, asks loadHeadToHead to fetch data unless the
 * teaser is marked as failed, and then shows either a retry layout or the filled content.
 * loadHeadToHead stores the teaser in the headToHeadTeaser field before it sends the REST request.
 * Both callbacks compare match ids against that field, so a response for a teaser the holder no
 * longer shows is dropped. When a response is accepted, its counts are written into the teaser
 * object and displayHeadToHead runs again.
 */
package com.bradara.ucl.ui.card;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.HeadToHeadTeaser;
import com.bradara.ucl.rest.model.Statistic;
import com.bradara.ucl.rest.model.TeamStatistics;
import com.bradara.ucl.ui.helper.ShareHelper;
import com.bradara.ucl.ui.helper.UiHelper;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Item card of {@link com.bradara.ucl.rest.model.FeedItemTeaser} that represents a {@link HeadToHeadTeaser}.
 */
public class HeadToHeadCardViewHolder extends FeedItemTeaserCardViewHolder {

    /**
     * Holds the teaser most recently shown or requested. Retry clicks and REST callbacks compare
     * its match id with the teaser they captured, which lets them detect that the holder has been
     * reused.
     */
    private HeadToHeadTeaser headToHeadTeaser;

    protected ProgressBar progressBar;

    protected LinearLayout retryLayout;

    protected Button retryButton;

    protected RelativeLayout contentLayout;

    protected ImageView homeTeamLogo;

    protected AutofitTextView homeTeamName;

    protected ImageView awayTeamLogo;

    protected AutofitTextView awayTeamName;

    protected TextView homeWinsCount;

    protected TextView homeWinsLabel;

    protected TextView drawCount;

    protected TextView awayWinsCount;

    protected TextView awayWinsLabel;

    protected ImageButton sharingButton;

    /**
     * defaultColor is the neutral colour that counts and labels are reset to. darkColor marks the
     * side with more wins. Both are set by the binder.
     */
    protected int defaultColor;
    protected int darkColor;

    public HeadToHeadCardViewHolder(View itemView) {
        super(itemView);

        // synchronise the home and away team name views
        UiHelper.setUpTextViewSync(homeTeamName, awayTeamName);
    }

    /**
     * Creates a new {@link HeadToHeadCardViewHolder}.
     *
     * @param parent the parent of the {@link View} created by this {@link RecyclerView.ViewHolder}.
     * @return the {@link HeadToHeadCardViewHolder}
     */
    public static HeadToHeadCardViewHolder create(ViewGroup parent) {
        // TODO: generalise inflater
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_head_to_head, parent, false);
        HeadToHeadCardViewHolder holder = new HeadToHeadCardViewHolder(v);
        return holder;
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // The cast requires the teaser to be a HeadToHeadTeaser. Any other type throws
        // ClassCastException here.
        displayHeadToHead((HeadToHeadTeaser) feedItemTeaser.getTeaser());
    }

    /**
     * Displays a specific {@link HeadToHeadTeaser}.
     *
     * @param headToHeadTeaser The {@link HeadToHeadTeaser} to display.
     */
    public void displayHeadToHead(final HeadToHeadTeaser headToHeadTeaser) {

        // The views are cleared only when an earlier teaser exists and its match id differs from
        // the new one. On a first bind, or a rebind to the same match, the current text and
        // colours are kept.
        if (this.headToHeadTeaser != null && !this.headToHeadTeaser.getMatchId().equals(headToHeadTeaser.getMatchId())) {
            this.headToHeadTeaser = headToHeadTeaser;

            // reset the values, so that the displaying of a wrong headToHeadTeaser values is not possible
            homeTeamName.setText(null);
            awayTeamName.setText(null);
            homeTeamLogo.setImageDrawable(null);
            awayTeamLogo.setImageDrawable(null);
            homeWinsCount.setText(null);
            drawCount.setText(null);
            awayWinsCount.setText(null);

            homeWinsCount.setTextColor(defaultColor);
            awayWinsCount.setTextColor(defaultColor);
            homeWinsLabel.setTextColor(defaultColor);
            awayWinsLabel.setTextColor(defaultColor);
        }

        // A teaser already marked as failed is not fetched again here. It goes straight to the
        // retry layout below, and only a retry click starts a new load.
        if (!headToHeadTeaser.isLoadingFailed()) {
            loadHeadToHead(headToHeadTeaser);
        }

        if (headToHeadTeaser.isLoadingFailed()) {
            retryLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);
            // The listener captures this call's teaser. Before it reloads, it checks the holder's
            // current teaser so that a click on a reused holder does not load a different match.
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ignore the click if the holder has since moved to another teaser
                    if (HeadToHeadCardViewHolder.this.headToHeadTeaser != null
                            && !headToHeadTeaser.getMatchId().equals(HeadToHeadCardViewHolder.this.headToHeadTeaser.getMatchId())) {
                        return;
                    }
                    progressBar.setVisibility(View.VISIBLE);
                    retryLayout.setVisibility(View.GONE);
                    // loadHeadToHead clears the failed flag and sets the holder's current teaser
                    // to the captured one before it sends the request.
                    loadHeadToHead(headToHeadTeaser);
                }
            });
        } else if (headToHeadTeaser.isReadyToDisplay()) {
            retryLayout.setVisibility(View.GONE);
            // The retry listener is removed, so a closure left over from an earlier failure cannot
            // fire on the content view.
            retryButton.setOnClickListener(null);
            contentLayout.setVisibility(View.VISIBLE);

            // Each logo shows the club placeholder until the medium-size image has loaded.
            TeamLogoLoader.load(headToHeadTeaser.getHomeTeam())
                    .withSize(TeamLogoLoader.Size.MEDIUM)
                    .placeholder(R.drawable.placeholder_club)
                    .into(homeTeamLogo);

            TeamLogoLoader.load(headToHeadTeaser.getAwayTeam())
                    .withSize(TeamLogoLoader.Size.MEDIUM)
                    .placeholder(R.drawable.placeholder_club)
                    .into(awayTeamLogo);

            // restore the default text size of the auto-fitting team names
            homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getContext().getResources().getDimension(R.dimen.card_team_name_size));
            awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getContext().getResources().getDimension(R.dimen.card_team_name_size));

            homeTeamName.setText(headToHeadTeaser.getHomeTeam().getDisplayName());
            awayTeamName.setText(headToHeadTeaser.getAwayTeam().getDisplayName());

            homeWinsCount.setText(String.valueOf(headToHeadTeaser.getHomeWins()));
            drawCount.setText(String.valueOf(headToHeadTeaser.getDraws()));
            awayWinsCount.setText(String.valueOf(headToHeadTeaser.getAwayWins()));

            // make the higher labels and counts darker
            if (headToHeadTeaser.getHomeWins().compareTo(headToHeadTeaser.getAwayWins()) > 0) {
                homeWinsCount.setTextColor(darkColor);
                homeWinsLabel.setTextColor(darkColor);
            } else if (headToHeadTeaser.getHomeWins().compareTo(headToHeadTeaser.getAwayWins()) < 0) {
                awayWinsCount.setTextColor(darkColor);
                awayWinsLabel.setTextColor(darkColor);
            }

            // share the displayed card
            String cardTitle = getContext().getString(R.string.head_to_head_card_title)
                    + ": " + headToHeadTeaser.getHomeTeam().getDisplayName() + " "
                    + getContext().getString(R.string.match_detail_team_vs) + " "
                    + headToHeadTeaser.getAwayTeam().getDisplayName();

            // The tracking string uses both lowercased display names joined by a hyphen. For
            // example, "Home FC" and "Away FC" become "home fc-away fc".
            String matchup = headToHeadTeaser.getHomeTeam().getDisplayName().toLowerCase() + "-" + headToHeadTeaser.getAwayTeam().getDisplayName().toLowerCase();
            String trackingData = TealiumHelper.buildTrackingString(getContext().getString(R.string.tracking_action_headtohead), matchup, headToHeadTeaser.getMatchId());

            // The content layout, the built title and the tracking string are passed together to
            // the share handler for this card's sharing button.
            ShareHelper.handleShareButton(getContext(), sharingButton, contentLayout, cardTitle, trackingData, true);
        }
    }


    private void loadHeadToHead(final HeadToHeadTeaser headToHeadTeaser) {
        // The field is updated before the request is sent, so the callbacks later compare against
        // this teaser. Clearing the flag means a retried teaser no longer counts as failed.
        this.headToHeadTeaser = headToHeadTeaser;
        headToHeadTeaser.setLoadingFailed(false);
        // Data is fetched only when the teaser is not ready to display. Otherwise the progress bar
        // is just hidden.
        if (!headToHeadTeaser.isReadyToDisplay()) {
            progressBar.setVisibility(View.VISIBLE);

            // The request lists the home team id first and the away team id second.
            List<String> teamIds = new ArrayList<String>();
            teamIds.add(headToHeadTeaser.getHomeTeam().getId());
            teamIds.add(headToHeadTeaser.getAwayTeam().getId());

            RestClientProvider.with(itemView.getContext()).loadHeadToHead(teamIds, new Callback<List<TeamStatistics>>() {
                @Override
                public void success(List<TeamStatistics> teamStatisticsList, Response response) {

                    // apply the result only for the teaser which was requested last
                    if (headToHeadTeaser.getMatchId().equals(HeadToHeadCardViewHolder.this.headToHeadTeaser.getMatchId())) {
                        // A MATCHES_WON entry goes to the home count when the team id equals the
                        // home team id, and to the away count in every other case. The draw count
                        // takes the value of each MATCHES_DRAWN entry, so the last one read is
                        // kept. All other statistic types are ignored.
                        for (TeamStatistics teamStatistics : teamStatisticsList) {
                            for (Statistic statistics : teamStatistics.getStatistics()) {
                                switch (statistics.getType()) {
                                    case MATCHES_WON:
                                        if (teamStatistics.getTeam().getId().equals(headToHeadTeaser.getHomeTeam().getId())) {
                                            headToHeadTeaser.setHomeWins(statistics.getValue());
                                        } else {
                                            headToHeadTeaser.setAwayWins(statistics.getValue());
                                        }
                                        break;
                                    case MATCHES_DRAWN:
                                        headToHeadTeaser.setDraws(statistics.getValue());
                                        break;
                                }
                            }
                        }
                        // Running displayHeadToHead again calls loadHeadToHead once more. When the
                        // teaser now reports ready, that call only hides the progress bar and the
                        // content branch fills the views.
                        progressBar.setVisibility(View.GONE);
                        displayHeadToHead(headToHeadTeaser);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // A failure for a teaser the holder has since left is dropped, so it cannot
                    // put a retry layout on another match's card.
                    if (!headToHeadTeaser.getMatchId().equals(HeadToHeadCardViewHolder.this.headToHeadTeaser.getMatchId())) {
                        return;
                    }
                    // display the retry option because the data could not be fetched through the REST service
                    headToHeadTeaser.setLoadingFailed(true);
                    // With the flag now set, displayHeadToHead skips loading and shows the retry
                    // layout with a fresh listener.
                    progressBar.setVisibility(View.GONE);
                    displayHeadToHead(headToHeadTeaser);
                }
            });
        } else {
            // don't fetch data if they were already loaded
            progressBar.setVisibility(View.GONE);
        }
    }
}
