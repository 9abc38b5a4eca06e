/*
 * Shows a card comparing the last finished matches of a fixture's home and away teams, with a
 * spinner while loading and a retry panel on failure. displayFormGuideTeaser is the entry point:
 * it clears views when the holder moves to a different match and starts loading. Once both lists
 * exist, it draws names, logos, match rows and the share button. Loading runs as a chain: the home
 * request goes first, and its success starts the away request. Away success or any failure calls
 * displayFormGuideTeaser again with the updated teaser. The formGuideTeaser field holds the teaser
 * last passed to loading, and callbacks compare against it to drop responses for a match no longer
 * shown.
 */
package com.bradara.ucl.ui.card;

import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.ucl.rest.RestClient;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.FormGuideTeaser;
import com.bradara.ucl.rest.model.Match;
import com.bradara.ucl.rest.model.MatchTeaser;
import com.bradara.android.core.util.Animator;
import com.bradara.ucl.ui.helper.ShareHelper;
import com.bradara.ucl.ui.helper.UiHelper;
import com.bradara.ucl.ui.view.FormGuideMatchViewHolder;

import i.a.Logger;

import java.util.Collections;
import java.util.List;

import me.grantland.widget.AutofitTextView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FormGuideCardViewHolder extends FeedItemTeaserCardViewHolder {

    protected ProgressBar progressBar;

    protected LinearLayout retryLayout;

    protected Button retryButton;

    protected TableLayout contentLayout;

    protected AutofitTextView homeTeamName;

    protected AutofitTextView awayTeamName;

    protected ImageView homeTeamLogo;

    protected ImageView awayTeamLogo;

    protected LinearLayout homeMatches;

    protected LinearLayout awayMatches;

    protected TableRow homeTeamRow;

    protected TableLayout homeExpanded;

    protected TableRow awayTeamRow;

    protected TableLayout awayExpanded;

    protected ImageButton sharingButton;

    /**
     * Teaser most recently handed to loading; null until the first load. It is used both to detect
     * a match change and to discard stale callback results.
     */
    private FormGuideTeaser formGuideTeaser;

    /**
     * Number of matches requested per team, and number of compact/expanded slot pairs that
     * resetMatches clears.
     */
    private static final int FORM_GUIDE_MATCH_COUNT = 5;

    /**
     * Relies on the parent constructor having filled the view fields, since both team name views
     * are used right after super. From Jelly Bean on, the two names are set up together through
     * UiHelper. On older versions, auto-fitting is turned off instead.
     */
    public FormGuideCardViewHolder(View itemView) {
        super(itemView);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            UiHelper.setUpTextViewSync(homeTeamName, awayTeamName);
        } else {
            homeTeamName.setSizeToFit(false);
            awayTeamName.setSizeToFit(false);
        }
    }

    public static FormGuideCardViewHolder create(ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller
        // attaches the view.
        final View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_formguide, parent, false);

        return new FormGuideCardViewHolder(v);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser teaser) {
        // A teaser whose payload is not a FormGuideTeaser throws ClassCastException here.
        displayFormGuideTeaser((FormGuideTeaser) teaser.getTeaser());
    }

    public void displayFormGuideTeaser(final FormGuideTeaser teaser) {

        // Only a switch between two different match ids clears the old content. On the first call
        // the field is still null, so nothing is cleared.
        if (formGuideTeaser != null && !formGuideTeaser.getMatchId().equals(teaser.getMatchId())) {
            formGuideTeaser = teaser;

            homeTeamName.setText(null);
            awayTeamName.setText(null);
            homeTeamLogo.setImageDrawable(null);
            awayTeamLogo.setImageDrawable(null);

            resetMatches(homeMatches, homeExpanded);
            resetMatches(awayMatches, awayExpanded);
        }

        // loadFormGuideMatches clears the failed flag, so the failure branch below runs only for a
        // teaser that arrived already marked failed. In that case no request starts until retry is
        // tapped.
        if (!teaser.isLoadingFailed()) {
            loadFormGuideMatches(teaser);
        }

        // Check if data load failed
        if (teaser.isLoadingFailed()) {
            retryLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);

            // A retry shows the spinner, hides the panel and restarts the chain. Content stays
            // invisible until a later callback calls back into this method.
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    progressBar.setVisibility(View.VISIBLE);
                    retryLayout.setVisibility(View.GONE);
                    loadFormGuideMatches(teaser);
                }
            });
            return;
        }

        // At least one list is still pending, and a callback will call this method again when the
        // chain ends. Content visibility is left as it was.
        if (teaser.getHomeList() == null || teaser.getAwayList() == null) {
            retryLayout.setVisibility(View.GONE);
            retryButton.setOnClickListener(null);
            return;
        }

        retryLayout.setVisibility(View.GONE);
        retryButton.setOnClickListener(null);
        contentLayout.setVisibility(View.VISIBLE);

        TeamLogoLoader.load(teaser.getHomeTeam())
                .withSize(TeamLogoLoader.Size.MEDIUM)
                .placeholder(R.drawable.placeholder_club)
                .into(homeTeamLogo);

        TeamLogoLoader.load(teaser.getAwayTeam())
                .withSize(TeamLogoLoader.Size.MEDIUM)
                .placeholder(R.drawable.placeholder_club)
                .into(awayTeamLogo);

        // getDimension already returns pixels, so the size is applied with the raw-pixel unit on
        // every bind.
        homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                itemView.getContext().getResources()
                        .getDimension(R.dimen.card_team_name_size));
        awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                itemView.getContext().getResources()
                        .getDimension(R.dimen.card_team_name_size));

        homeTeamName.setText(teaser.getHomeTeam().getDisplayName());
        awayTeamName.setText(teaser.getAwayTeam().getDisplayName());

        if (teaser.getHomeList() != null) {
            setUpFormGuideMatches(teaser.getHomeTeam().getId(),
                    teaser.getHomeList(),
                    homeTeamRow,
                    homeMatches,
                    homeExpanded);
        }

        if (teaser.getAwayList() != null) {
            setUpFormGuideMatches(teaser.getAwayTeam().getId(),
                    teaser.getAwayList(),
                    awayTeamRow,
                    awayMatches,
                    awayExpanded);
        }

        // Example: with teams named Alpha and Beta, the title reads the last-matches label, then
        // ": Alpha ", then the vs label, then " Beta".
        final String shareTitle = getContext().getString(R.string.club_stats_last_matches) +
                ": " +
                teaser.getHomeTeam().getDisplayName() +
                " " +
                getContext().getString(R.string.match_detail_team_vs) +
                " " +
                teaser.getAwayTeam().getDisplayName();

        // The middle part joins both names, lowercased with the default locale, with a hyphen,
        // e.g. "alpha-beta". It is combined with the tracking action and the match id.
        final String trackingString = TealiumHelper.buildTrackingString(getContext()
                        .getString(R.string.tracking_action_formguide),
                teaser.getHomeTeam().getDisplayName().toLowerCase() +
                        "-" +
                        teaser.getAwayTeam().getDisplayName().toLowerCase(),
                teaser.getMatchId());

        // attach sharing listener
        ShareHelper.handleShareButton(getContext(), sharingButton, contentLayout, shareTitle,
                trackingString, true);
    }

    /**
     * Clears FORM_GUIDE_MATCH_COUNT slot pairs, matching compact child i with expanded child count
     * − i − 1. With five expanded rows, compact 0 pairs with row 4 and compact 4 with row 0.
     * Assumes each layout holds at least five children; getChildAt gives null past the last one.
     */
    private void resetMatches(LinearLayout compactLayout, TableLayout expandedLayout) {
        int expandedMatchCount = expandedLayout.getChildCount();

        for (int i = 0; i < FORM_GUIDE_MATCH_COUNT; i++) {
            final FormGuideMatchViewHolder formGuideMatchViewHolder =
                    new FormGuideMatchViewHolder((TextView) compactLayout.getChildAt(i),
                            (TableRow) expandedLayout.getChildAt(expandedMatchCount - i - 1));
            formGuideMatchViewHolder.reset();
        }
    }

    private void setUpFormGuideMatches(String teamId, List<MatchTeaser> matches, TableRow teamRow,
                                       final LinearLayout compactLayout, final TableLayout expandedLayout) {
        int matchSize = matches.size();
        int compactChildCount = compactLayout.getChildCount();
        int expandedChildCount = expandedLayout.getChildCount();

        // Slots are paired one to one, so unequal counts would mismatch them. In that case nothing
        // is bound and no listeners are attached.
        if (compactChildCount != expandedChildCount) {
            Logger.debug("Compact and expanded child count does not match - ABORTING!");
            return;
        }

        // Tapping the team row toggles views: if the compact strip is visible, it fades out and
        // the table expands. Otherwise the reverse happens.
        teamRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (compactLayout.getVisibility() == View.VISIBLE) {
                    Animator.fadeOutView(compactLayout);
                    Animator.expandView(expandedLayout);
                } else {
                    Animator.fadeInView(compactLayout);
                    Animator.collapseView(expandedLayout);
                }
            }
        });


        // Tapping the expanded table only collapses it and never opens it.
        expandedLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expandedLayout.getVisibility() == View.VISIBLE) {
                    Animator.fadeInView(compactLayout);
                    Animator.collapseView(expandedLayout);
                }
            }
        });

        // Uses the same reverse pairing as resetMatches. Example: with three matches and five
        // slots, slots 0–2 show matches 0–2 and slots 3–4 are not touched. The reset on a match
        // change is what clears those two.
        for (int i = 0; i < compactChildCount; i++) {
            final FormGuideMatchViewHolder formGuideMatchViewHolder =
                    new FormGuideMatchViewHolder((TextView) compactLayout.getChildAt(i),
                            (TableRow) expandedLayout.getChildAt(expandedChildCount - i - 1));

            if (i < matchSize) {// Match data available
                formGuideMatchViewHolder.display(teamId, matches.get(i));
            }
        }
    }

    /**
     * Stores the teaser as current and clears its failed flag before choosing the next step. It
     * fetches home if missing, else away if missing. If both lists are present, it only hides the
     * spinner.
     */
    private void loadFormGuideMatches(final FormGuideTeaser formGuideTeaser) {

        this.formGuideTeaser = formGuideTeaser;
        formGuideTeaser.setLoadingFailed(false);

        if (formGuideTeaser.getHomeList() == null) {
            loadFormGuideMatches(formGuideTeaser, formGuideTeaser.getHomeTeam().getId());
        } else if (formGuideTeaser.getAwayList() == null) {
            loadFormGuideMatches(formGuideTeaser, formGuideTeaser.getAwayTeam().getId());
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a callback that continues the chain. Results and failures are written to the teaser
     * passed in, while the field serves only for the staleness check.
     */
    private void loadFormGuideMatches(final FormGuideTeaser teaser, final String teamId) {
        final Callback<List<MatchTeaser>> formGuideMatchesCallback =
                new Callback<List<MatchTeaser>>() {
                    @Override
                    public void success(List<MatchTeaser> loadedMatches, Response response) {
                        // The holder may have been rebound to another match while the request ran.
                        // Comparing match ids with the current field drops such results.
                        if (!teaser.getMatchId().equals(formGuideTeaser.getMatchId())) {
                            return;
                        }

                        // matches arrive newest first; show them oldest first
                        Collections.reverse(loadedMatches);

                        // The team id tells which list was fetched. After the home list, the away
                        // request starts. After the away list, the spinner is hidden and the card
                        // is redrawn.
                        if (teaser.getHomeTeam().getId().equals(teamId)) {
                            teaser.setHomeList(loadedMatches);
                            loadFormGuideMatches(teaser, teaser.getAwayTeam().getId());
                        } else {
                            teaser.setAwayList(loadedMatches);
                            progressBar.setVisibility(View.GONE);
                            displayFormGuideTeaser(teaser);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (!teaser.getMatchId().equals(formGuideTeaser.getMatchId())) {
                            return;
                        }

                        Log.e(FormGuideCardViewHolder.class.getSimpleName(),
                                "Loading Matches for team " +
                                        teaser.getHomeTeam().getDisplayName() +
                                        " failed - " +
                                        error.getMessage());
                        // Marking the teaser failed makes the redraw show the retry panel. A list
                        // already fetched stays on the teaser, so a retry skips that request.
                        teaser.setLoadingFailed(true);
                        progressBar.setVisibility(View.GONE);
                        displayFormGuideTeaser(teaser);
                    }
                };

        // Requests the FORM_GUIDE_MATCH_COUNT most recent finished matches for teamId, newest
        // first, in short style.
        RestClientProvider.with(itemView.getContext()).loadTeamMatches(
                RequestHelper.CacheControl.DEFAULT,
                null,
                RestClient.Order.DESC,
                FORM_GUIDE_MATCH_COUNT,
                null,
                Match.Status.FINISHED,
                MatchTeaser.Style.SHORT,
                teamId,
                formGuideMatchesCallback);
    }
}
