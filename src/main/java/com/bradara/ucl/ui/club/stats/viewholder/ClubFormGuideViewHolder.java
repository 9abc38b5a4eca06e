/*
 * Shows a club's form guide, the team's last finished matches, loaded from the REST client and
 * kept in the holder for later binds. displayFormGuide picks one of three states from two fields.
 * A failed load shows a retry layout, an empty list starts a load, and a filled list is drawn into
 * a compact row and an expanded table that clicks toggle between. The load callbacks update those
 * fields and then go back through the same display methods, switching the visibility of the
 * progress bar, retry layout and content layout.
 */
package com.bradara.ucl.ui.club.stats.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.RestClient;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.ClubFormGuideTeaser;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.Match;
import com.bradara.ucl.rest.model.MatchTeaser;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.ucl.ui.view.FormGuideMatchViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ClubFormGuideViewHolder extends FeedItemTeaserCardViewHolder {

    /**
     * Used both as the request limit and as the number of slots filled in each layout.
     */
    private static final int MATCH_COUNT = 7;

    protected ProgressBar progressBar;

    protected LinearLayout retryLayout;

    protected Button retryButton;

    protected RelativeLayout contentLayout;

    protected LinearLayout normalLayout;

    protected TableLayout expandedLayout;

    /**
     * Cached list shared by the load callback and displayMatches. An empty successful result
     * leaves it empty, so the next displayFormGuide call requests again.
     */
    private List<MatchTeaser> matchTeasers = new ArrayList<>();
    /**
     * Set only by the failure callback and cleared by the retry click; while it is set,
     * displayFormGuide does not load.
     */
    private boolean loadingFailed = false;

    private ClubFormGuideViewHolder(View itemView) {
        super(itemView);
    }

    public static ClubFormGuideViewHolder create(ViewGroup parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.club_stats_formguide, parent, false);
        return new ClubFormGuideViewHolder(itemView);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // Assumes the teaser is a ClubFormGuideTeaser; any other type makes this cast throw.
        ClubFormGuideTeaser clubTeamStats = (ClubFormGuideTeaser) feedItemTeaser.getTeaser();
        displayFormGuide(clubTeamStats.getTeamId());
    }

    public void displayFormGuide(final String teamId) {
        if (loadingFailed) {
            displayRetryLayout(teamId);
        } else if (matchTeasers.isEmpty()) {
            loadFormGuideMatches(teamId);
        } else {
            displayMatches(teamId);
        }
    }


    // ------ private methods --------------------------------------------------------------

    private void displayRetryLayout(final String teamId) {
        retryLayout.setVisibility(View.VISIBLE);
        // A new listener replaces any previous one, so a click retries with the teamId from the
        // latest call.
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progressBar.setVisibility(View.VISIBLE);
                retryLayout.setVisibility(View.GONE);
                // Cleared before loading so the flag reflects only the outcome of this new
                // request.
                loadingFailed = false;
                loadFormGuideMatches(teamId);
            }
        });
    }

    private void displayMatches(final String teamId) {
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Normal-layout visibility decides the direction. When it is visible, it is
                // collapsed and the table is expanded; otherwise the reverse happens.
                if (normalLayout.getVisibility() == View.VISIBLE) {
                    Animator.collapseView(normalLayout);
                    Animator.expandView(expandedLayout);
                } else {
                    Animator.expandView(normalLayout);
                    Animator.collapseView(expandedLayout);
                }
            }
        });

        expandedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the table only switches back to the compact row, and does nothing when
                // the table is not visible.
                if (expandedLayout.getVisibility() == View.VISIBLE) {
                    Animator.expandView(normalLayout);
                    Animator.collapseView(expandedLayout);
                }
            }
        });

        FormGuideMatchViewHolder viewHolder;
        // Expanded rows are filled in reverse order relative to the compact row
        for (int i = 0; i < MATCH_COUNT; i++) {
            // With MATCH_COUNT 7, slot 0 of the compact row pairs with table row 6 and slot 6 with
            // row 0. Both layouts need at least seven children.
            viewHolder = new FormGuideMatchViewHolder((TextView) normalLayout.getChildAt(i), (TableRow) expandedLayout.getChildAt(MATCH_COUNT - i - 1));
            // With fewer than seven matches, say four, slots 4 to 6 get a holder but no display
            // call, so they keep whatever the layout already shows.
            if (i < matchTeasers.size()) {
                viewHolder.display(teamId, matchTeasers.get(i));
            }
        }
    }

    private void loadFormGuideMatches(final String teamId) {
        // Requests up to MATCH_COUNT finished matches for the team in DESC order, with the short
        // teaser style.
        RestClientProvider
                .with(itemView.getContext())
                .loadTeamMatches(
                        RequestHelper.CacheControl.DEFAULT,
                        null,
                        RestClient.Order.DESC,
                        MATCH_COUNT,
                        null,
                        Match.Status.FINISHED,
                        MatchTeaser.Style.SHORT,
                        teamId,
                        new Callback<List<MatchTeaser>>() {
                            @Override
                            public void success(final List<MatchTeaser> _matchTeasers, Response response) {
                                // Reverses the received list in place before storing it, so slot 0
                                // onwards runs in the opposite of the DESC order.
                                Collections.reverse(_matchTeasers);
                                matchTeasers = _matchTeasers;
                                progressBar.setVisibility(View.GONE);
                                // Shows the matches directly, even when none were returned.
                                displayMatches(teamId);
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The flag is set before displayFormGuide so that call lands in
                                // displayRetryLayout.
                                loadingFailed = true;
                                progressBar.setVisibility(View.GONE);
                                displayFormGuide(teamId);
                            }
                        }
                );
    }

}
