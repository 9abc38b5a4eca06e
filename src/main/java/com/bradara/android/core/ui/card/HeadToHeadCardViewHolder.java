/*
 * Shows a card comparing two teams' head-to-head record: wins for each side, draws and goals, with
 * logos and names. displayFeedItemTeaser casts the feed item's teaser and hands it to
 * displayHeadToHead, which first calls loadHeadToHead unless the teaser is marked failed. When the
 * teaser lacks data, loadHeadToHead requests both teams' statistics, writes them into the teaser
 * and calls displayHeadToHead again. The teaser object itself therefore holds the fetched counts,
 * and a later bind of the same teaser skips the request. The headToHeadTeaser field names the
 * teaser currently bound, and callbacks compare match ids against it to drop results meant for a
 * teaser the holder no longer shows.
 */
package com.bradara.android.core.ui.card;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindColor;
import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.helper.TeamLogoLoader;
import com.bradara.android.core.helper.ThemeHelper;
import com.bradara.android.core.helper.UiHelper;
import com.bradara.android.core.rest.model.HeadToHeadTeaser;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.rest.model.TeamStatistics;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.repository.TeamRepository;

import java.util.ArrayList;
import java.util.List;

import me.grantland.widget.AutofitTextView;

public class HeadToHeadCardViewHolder extends FeedItemTeaserCardViewHolder {

    /**
     * The teaser last stored by loadHeadToHead or by the reset in displayHeadToHead, and null
     * until the first bind. Network callbacks and the retry button compare their own teaser's
     * match id with this one.
     */
    public HeadToHeadTeaser headToHeadTeaser;

    @BindView(R.id.card_title) public TextView titleLabel;
    @BindView(R.id.home_team_logo) public ImageView homeTeamLogo;
    @BindView(R.id.away_team_logo) public ImageView awayTeamLogo;
    @BindView(R.id.top_border) public View topBorder;
    @BindView(R.id.bottom_border) public View bottomBorder;
    @BindView(R.id.progressbar) public ProgressBar progressBar;
    @BindView(R.id.retry_layout) public LinearLayout retryLayout;
    @BindView(R.id.retry_button) public Button retryButton;
    @BindView(R.id.home_team_name) public AutofitTextView homeTeamName;
    @BindView(R.id.away_team_name) public AutofitTextView awayTeamName;
    @BindView(R.id.home_wins_count) public TextView homeWinsCount;
    @BindView(R.id.draw_count) public TextView drawCount;
    @BindView(R.id.away_wins_count) public TextView awayWinsCount;
    @BindView(R.id.home_wins_label) public TextView homeWinsLabel;
    @BindView(R.id.draw_label) public TextView drawLabel;
    @BindView(R.id.away_wins_label) public TextView awayWinsLabel;
    @BindView(R.id.home_goals) public TextView homeGoals;
    @BindView(R.id.away_goals) public TextView awayGoals;
    @BindView(R.id.goals_label) public TextView goalsLabel;
    @BindView(R.id.content_layout) public RelativeLayout contentLayout;
    @BindView(R.id.content_container) public ConstraintLayout contentContainer;

    /**
     * The constructor picks one of these two colors and gives it to every text view on the card.
     */
    @BindColor(R.color.match_team_color) @ColorInt public int matchTeamColor;
    @BindColor(R.color.match_dark_theme_color) @ColorInt public int matchTeamColorDarkTheme;

    /**
     * Colors are applied once here and not on each bind, so the theme in force when the holder is
     * created stays for its whole life. The bound fields used here must already be set by the time
     * super returns.
     */
    public HeadToHeadCardViewHolder(View view) {
        super(view);
        UiHelper.setUpTextViewSync(homeTeamName, awayTeamName);

        if (ThemeHelper.shouldUseDarkTheme(null)) {
            titleLabel.setTextColor(matchTeamColorDarkTheme);
            homeTeamName.setTextColor(matchTeamColorDarkTheme);
            awayTeamName.setTextColor(matchTeamColorDarkTheme);
            homeWinsCount.setTextColor(matchTeamColorDarkTheme);
            homeWinsLabel.setTextColor(matchTeamColorDarkTheme);
            drawCount.setTextColor(matchTeamColorDarkTheme);
            drawLabel.setTextColor(matchTeamColorDarkTheme);
            awayWinsCount.setTextColor(matchTeamColorDarkTheme);
            awayWinsLabel.setTextColor(matchTeamColorDarkTheme);
            homeGoals.setTextColor(matchTeamColorDarkTheme);
            awayGoals.setTextColor(matchTeamColorDarkTheme);
            goalsLabel.setTextColor(matchTeamColorDarkTheme);
        } else {
            titleLabel.setTextColor(matchTeamColor);
            homeTeamName.setTextColor(matchTeamColor);
            awayTeamName.setTextColor(matchTeamColor);
            homeWinsCount.setTextColor(matchTeamColor);
            homeWinsLabel.setTextColor(matchTeamColor);
            drawCount.setTextColor(matchTeamColor);
            drawLabel.setTextColor(matchTeamColor);
            awayWinsCount.setTextColor(matchTeamColor);
            awayWinsLabel.setTextColor(matchTeamColor);
            homeGoals.setTextColor(matchTeamColor);
            awayGoals.setTextColor(matchTeamColor);
            goalsLabel.setTextColor(matchTeamColor);
        }
    }

    /**
     * Sets equal top and bottom margins on the card itself: card_half_margin in pixels when the
     * teaser asks for them, and zero otherwise. It does nothing when the item view's layout params
     * carry no margins, which includes params that are still null. setLayoutParams is called again
     * because changing the fields alone does not request a new layout.
     */
    private void adjustTopBottomMargin(HeadToHeadTeaser headToHeadTeaser) {
        ViewGroup.LayoutParams params = itemView.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) params;
            if (headToHeadTeaser.addTopBottomMargin()) {
                marginLayoutParams.topMargin =
                        marginLayoutParams.bottomMargin =
                                getContext().getResources().getDimensionPixelSize(R.dimen.card_half_margin);
            } else {
                marginLayoutParams.bottomMargin = marginLayoutParams.topMargin = 0;
            }
            itemView.setLayoutParams(marginLayoutParams);
        }
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout params and the list
     * attaches the view itself.
     */
    public static HeadToHeadCardViewHolder create(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_head_to_head, parent, false);
        return new HeadToHeadCardViewHolder(view);
    }

    private void loadHeadToHead(HeadToHeadTeaser headToHeadTeaser) {
        this.headToHeadTeaser = headToHeadTeaser;
        // Clearing the flag first means a retry starts from a clean state, and failure sets it
        // again.
        headToHeadTeaser.setLoadingFailed(false);

        // A teaser that already carries its statistics, for example one filled during an earlier
        // bind, is shown without a request.
        if (headToHeadTeaser.isReadyToDisplay()) {
            // Statistics are already available
            progressBar.setVisibility(View.GONE);
            return;
        }

        progressBar.setVisibility(View.VISIBLE);

        // The home team goes first, then the away team, but the response is matched by team id
        // rather than by position.
        List<String> teams = new ArrayList<>();
        teams.add(headToHeadTeaser.getHomeTeam().getId());
        teams.add(headToHeadTeaser.getAwayTeam().getId());
        TeamRepository.loadHeadToHead(RequestHelper.CacheControl.DEFAULT, itemView.getContext(), teams, new RepositoryCallback<List<TeamStatistics>>() {
            @Override
            public void success(List<TeamStatistics> response) {
                // The captured teaser is compared with the one bound now. If the holder has since
                // been rebound to another match, the response is dropped, so it never fills in the
                // wrong card.
                if (!headToHeadTeaser.getMatchId().equals(HeadToHeadCardViewHolder.this.headToHeadTeaser.getMatchId())) {
                    // Discard the response
                    return;
                }

                // Each entry holds one team's statistics. A MATCHES_WON value goes to the home
                // side when the entry's team id equals the home team's id, and to the away side
                // otherwise. MATCHES_DRAWN is stored whatever the team, so a later entry
                // overwrites an earlier one, and other types are ignored. Example: entries home
                // {won 3, drawn 2} and away {won 1, drawn 2} give home wins 3, away wins 1 and
                // draws 2.
                for (TeamStatistics entry : response) {
                    for (Statistic statistic : entry.getStatistics()) {
                        switch (statistic.getType()) {
                            case MATCHES_WON:
                                if (entry.getTeam().getId().equals(headToHeadTeaser.getHomeTeam().getId())) {
                                    headToHeadTeaser.setHomeWins(statistic.getValue());
                                } else {
                                    headToHeadTeaser.setAwayWins(statistic.getValue());
                                }
                                break;
                            case MATCHES_DRAWN:
                                headToHeadTeaser.setDraws(statistic.getValue());
                                break;
                        }
                    }
                }

                // Displaying again re-enters loadHeadToHead, which returns early once the teaser
                // reports itself ready to display.
                progressBar.setVisibility(View.GONE);
                displayHeadToHead(headToHeadTeaser);
            }

            @Override
            public void failure(RepositoryError error) {
                // This is the same stale-result check as in success.
                if (!headToHeadTeaser.getMatchId().equals(HeadToHeadCardViewHolder.this.headToHeadTeaser.getMatchId())) {
                    // Discard the error
                    return;
                }
                // Marking the teaser failed makes the following displayHeadToHead skip loading and
                // show the retry layout.
                headToHeadTeaser.setLoadingFailed(true);
                progressBar.setVisibility(View.GONE);
                displayHeadToHead(headToHeadTeaser);
            }
        });
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // The cast assumes this holder is bound only to feed items whose teaser is a
        // HeadToHeadTeaser, and any other type throws ClassCastException.
        displayHeadToHead((HeadToHeadTeaser) feedItemTeaser.getTeaser());
    }

    /**
     * Works in three steps: start or skip loading, apply borders and margins, then show either the
     * retry layout or the content. When the teaser is neither failed nor ready, neither branch
     * runs, so the content keeps what it showed before and the progress bar stays visible.
     */
    public void displayHeadToHead(HeadToHeadTeaser headToHeadTeaser) {
        // This is read before loadHeadToHead, which replaces the field.
        final HeadToHeadTeaser previousTeaser = this.headToHeadTeaser;
        if (!headToHeadTeaser.isLoadingFailed()) {
            loadHeadToHead(headToHeadTeaser);
        }

        if (headToHeadTeaser.showBorders()) {
            topBorder.setVisibility(View.VISIBLE);
            bottomBorder.setVisibility(View.VISIBLE);
        } else {
            topBorder.setVisibility(View.GONE);
            bottomBorder.setVisibility(View.GONE);
        }

        adjustTopBottomMargin(headToHeadTeaser);

        // The previously bound teaser is read before loadHeadToHead stores the new one. So this
        // reset runs for any teaser from a different match than the one previously bound, and it
        // clears the old teams' names, logos and counts.
        if (previousTeaser != null && !previousTeaser.getMatchId().equals(headToHeadTeaser.getMatchId())) {
            // Setting the field here is needed for a failed teaser, whose bind skips
            // loadHeadToHead and would otherwise leave the previous teaser in the field.
            this.headToHeadTeaser = headToHeadTeaser;

            homeTeamName.setText(null);
            awayTeamName.setText(null);
            homeTeamLogo.setImageDrawable(null);
            awayTeamLogo.setImageDrawable(null);
            homeWinsCount.setText(null);
            drawCount.setText(null);
            awayWinsCount.setText(null);
        }

        if (headToHeadTeaser.isLoadingFailed()) {
            retryLayout.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);
            // The listener captures this bind's teaser. On a click it goes ahead when the field is
            // null or holds the same match: it hides the retry layout, shows the progress bar and
            // loads again. The result comes back through success or failure.
            retryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // ignore the click if the holder has since moved to another teaser
                    if (HeadToHeadCardViewHolder.this.headToHeadTeaser != null
                            && !headToHeadTeaser.getMatchId().equals(HeadToHeadCardViewHolder.this.headToHeadTeaser.getMatchId())) {
                        return;
                    }
                    progressBar.setVisibility(View.VISIBLE);
                    retryLayout.setVisibility(View.GONE);
                    // trigger the loading again
                    loadHeadToHead(headToHeadTeaser);
                }
            });
        } else if (headToHeadTeaser.isReadyToDisplay()) {
            // Removing the listener also drops its reference to the teaser it captured.
            retryLayout.setVisibility(View.GONE);
            retryButton.setOnClickListener(null);
            contentLayout.setVisibility(View.VISIBLE);

            TeamLogoLoader.load(headToHeadTeaser.getHomeTeam())
                    .withSize(TeamLogoLoader.Size.MEDIUM)
                    .placeholder(R.drawable.placeholder_club)
                    .into(homeTeamLogo);
            TeamLogoLoader.load(headToHeadTeaser.getAwayTeam())
                    .withSize(TeamLogoLoader.Size.MEDIUM)
                    .placeholder(R.drawable.placeholder_club)
                    .into(awayTeamLogo);
            // getDimension returns pixels, hence COMPLEX_UNIT_PX. The size is reset before each
            // new name so the autofit view sizes the new name from the full size, not from a size
            // shrunk for the previous one.
            homeTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getContext().getResources().getDimension(R.dimen.card_team_name_size));
            awayTeamName.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getContext().getResources().getDimension(R.dimen.card_team_name_size));
            homeTeamName.setText(headToHeadTeaser.getHomeTeam().getDisplayName());
            awayTeamName.setText(headToHeadTeaser.getAwayTeam().getDisplayName());

            Resources resources = getContext().getResources();

            homeWinsCount.setText(headToHeadTeaser.getHomeWinsDislayString());
            // The plural label needs a quantity even for a null count, so null counts as 0. The
            // count text itself comes from the display-string getter.
            final int homeWins = headToHeadTeaser.getHomeWins() != null ? headToHeadTeaser.getHomeWins().intValue() : 0;
            homeWinsLabel.setText(resources.getQuantityString(R.plurals.core_lib_club_stats_wins, homeWins));

            drawCount.setText(headToHeadTeaser.getDrawsDislayString());
            final int draws = headToHeadTeaser.getDraws() != null ? headToHeadTeaser.getDraws().intValue() : 0;
            drawLabel.setText(resources.getQuantityString(R.plurals.core_lib_club_stats_draws, draws));

            awayWinsCount.setText(headToHeadTeaser.getAwayWinsDislayString());
            final int awayWins = headToHeadTeaser.getAwayWins() != null ? headToHeadTeaser.getAwayWins().intValue() : 0;
            awayWinsLabel.setText(resources.getQuantityString(R.plurals.core_lib_club_stats_wins, awayWins));

            homeGoals.setText(headToHeadTeaser.getHomeGoalsDislayString());
            awayGoals.setText(headToHeadTeaser.getAwayGoalsDislayString());
        }
    }
}
