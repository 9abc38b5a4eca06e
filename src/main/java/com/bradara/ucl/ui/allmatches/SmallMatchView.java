/*
 * Draws one compact match card and keeps it current. display resets the card, picks a post-match,
 * pre-match or live layout from the match status, fills team names and logos, and wires the
 * overflow button to a share menu. When given a MatchUpdateObservable, the card registers itself
 * under the match ID, and each onMatchUpdated call redraws it through the same display path.
 * Sharing renders a separate MatchView off screen at screen width and passes it, with text, to
 * ShareHelper.
 */
package com.bradara.ucl.ui.allmatches;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.c.b_2;
import android.support.v7.widget.ax;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.ContextHelper;
import com.bradara.ucl.helper.MPSHelper;
import com.bradara.ucl.helper.TealiumHelper;
import com.bradara.ucl.helper.TeamLogoLoader;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.model.ContentTeaser;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.helper.ShareHelper;
import com.bradara.ucl.ui.helper.UiHelper;
import com.bradara.ucl.ui.highlights.HighlightsLoginFragmentBuilder;
import com.bradara.ucl.ui.matchdetail.MatchDetailFragment;
import com.bradara.ucl.ui.playeroftheweek.matchnominees.MatchScoreView;
import com.bradara.ucl.ui.video.VideoPlayerActivity;
import com.bradara.ucl.ui.view.MatchView;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class SmallMatchView extends RelativeLayout implements MatchUpdateObserver {

    /**
     * Kickoff time in 24-hour hours and minutes; one formatter is shared by every card.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());

    // bound by SmallMatchView$$ViewBinder
    ViewGroup matchHeaderViewGroup;

    ImageView awayTeamLogo;
    ImageView homeTeamLogo;

    TextView homeTeamText;
    MatchScoreView scoreView;
    TextView awayTeamText;
    TextView detailText;
    ImageButton moreButton;

    int prePostColor;
    int liveColor;

    int drawablePadding;

    public SmallMatchView(Context context) {
        this(context, null);
    }

    private SmallMatchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The view fields are set by SmallMatchView$$ViewBinder and read only after the call at the
     * end of this constructor.
     */
    private SmallMatchView(Context context, AttributeSet attrs, int defStyleAt) {
        super(context, attrs, defStyleAt);

        inflate(getContext(), R.layout.small_match_view, this);
        setBackgroundResource(R.drawable.border_selector);
        // setTeaserHeight edits these params in place, so they must exist before any display or
        // resetViews call.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.all_matches_card_height)));
        a_2.a(this);
    }

    /**
     * Cards are redrawn in place on every update, so this undoes what an earlier display may have
     * set. A penalty-height card returns to the standard height, and the highlights icon and both
     * click listeners are removed.
     */
    public void resetViews() {
        scoreView.resetViews();

        // `all matches card height` is standard without penalty
        setTeaserHeight(getResources().getDimensionPixelSize(R.dimen.all_matches_card_height));

        detailText.setCompoundDrawables(null, null, null, null);
        detailText.setOnClickListener(null);
        setOnClickListener(null);
    }

    /**
     * Registration happens here, at bind time through SmallMatchViewAdapter, not at construction.
     */
    public void display(MatchWrapper matchWrapper, MatchUpdateObservable matchUpdateObservable) {
        matchUpdateObservable.addMatchObserver(this, matchWrapper.getId());
        display(matchWrapper);
    }

    public void display(final MatchWrapper matchWrapper) {
        resetViews();

        // TODO remove duplicates
        if (matchWrapper.isFinished() || matchWrapper.isAbandoned() || matchWrapper.isSuspended()) {
            // Finished, abandoned and suspended matches show a final score.
            displayPostMatch(matchWrapper);
        } else if (matchWrapper.isUpcoming() || matchWrapper.isPostponed() || matchWrapper.isCancelled() || matchWrapper.isUnknown()) {
            // Upcoming, postponed, cancelled and unknown matches show the kickoff time.
            displayPreMatch(matchWrapper);
        } else if (matchWrapper.isLive() && matchWrapper.getMatchDetail() != null) {
            // A live match is drawn only when it has match details. Otherwise, like any status
            // that fits no branch, it keeps the reset score view and gets only the team rows.
            displayLiveMatch(matchWrapper);
        }

        // Runs for every status. It also passes the whole card to
        // MatchDetailFragment.handleOpening, after resetViews cleared the card's own click
        // listener.
        displayTeams(matchWrapper);

        // The listener captures this matchWrapper, so each redraw replaces it and sharing uses the
        // latest data.
        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupMenu(R.menu.menu_all_matches, view, new ax.b_2() {
                    @Override
                    public boolean onMenuItemClick(MenuItem menuItem) {
                        // Only the share item is handled; any other item returns false.
                        boolean result = false;
                        switch (menuItem.getItemId()) {
                            case R.id.menu_all_matches_share:
                                handleShare(matchWrapper);
                                result = true;
                                break;
                            default:
                                break;
                        }
                        return result;
                    }
                });
            }
        });
    }

    private void showPopupMenu(int menuRes, View anchor, ax.b_2 listener) {
        ax popupMenu = new ax(getContext(), anchor);
        popupMenu.a(menuRes);
        popupMenu.a(listener);
        popupMenu.b();
    }

    private void handleShare(final MatchWrapper matchWrapper) {
        String title = matchWrapper.getSharingText(getContext());
        // The share image is a new MatchView, not this card.
        String conva = TealiumHelper.buildMatchTracking(getContext(), matchWrapper);

        MatchView matchView = new MatchView(getContext());
        int widthSpec = View.MeasureSpec.makeMeasureSpec(UiHelper.getScreenWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // The data goes in before measuring, so the measured height fits the content.
        matchView.displayMatchWrapper(matchWrapper, true);
        matchView.setLayoutParams(new ViewGroup.LayoutParams(widthSpec, heightSpec));
        // Measured at exactly the screen width with unbounded height, then laid out at its
        // measured size, so it can render without ever being attached.
        matchView.measure(widthSpec, heightSpec);
        matchView.layout(0, 0, matchView.getMeasuredWidth(), matchView.getMeasuredHeight());

        // Share text is the sharing title, a space, then the match's web reference; conva carries
        // the tracking string built from the match.
        ShareHelper.shareImageWithText(getContext(), matchView, title + " " + matchWrapper.getWebReference(), conva, false);
    }

    private void displayTeams(final MatchWrapper matchWrapper) {
        homeTeamText.setText(matchWrapper.getHomeTeam().getDisplayName());
        awayTeamText.setText(matchWrapper.getAwayTeam().getDisplayName());

        // Both logos load at MEDIUM size, with the club placeholder shown until the image is set.
        TeamLogoLoader.load(matchWrapper.getHomeTeam())
                .withSize(TeamLogoLoader.Size.MEDIUM)
                .placeholder(R.drawable.placeholder_club)
                .into(homeTeamLogo);
        TeamLogoLoader.load(matchWrapper.getAwayTeam())
                .withSize(TeamLogoLoader.Size.MEDIUM)
                .placeholder(R.drawable.placeholder_club)
                .into(awayTeamLogo);

        MatchDetailFragment.handleOpening(this, matchWrapper);
    }

    /**
     * Detail text becomes the uppercased details label, and the score area shows the kickoff, for
     * example "20:45" for a 20:45 kickoff.
     */
    public void displayPreMatch(MatchWrapper matchWrapper) {
        MatchDetailFragment.handleOpening(detailText, matchWrapper);

        detailText.setTextColor(prePostColor);
        detailText.setText(getContext().getString(R.string.all_matches_card_details).toUpperCase());

        scoreView.setMatchTime(sdf.format(matchWrapper.getMatchDateTime()), liveColor);
    }

    /**
     * Shows the final score, plus penalty scores when present. With penalties the card grows to
     * the penalty height, which resetViews undoes on the next display. checkHighlightVideos may
     * then replace the detail text.
     */
    public void displayPostMatch(MatchWrapper matchWrapper) {
        MatchDetailFragment.handleOpening(detailText, matchWrapper);

        detailText.setTextColor(prePostColor);
        detailText.setText(getContext().getString(R.string.all_matches_card_details).toUpperCase());

        // Both team scores are read directly here, so a post-match status needs both to be
        // present.
        scoreView.setMatchScore(matchWrapper.getHomeTeamScore().getScore(), matchWrapper.getAwayTeamScore().getScore(), true);

        if (matchWrapper.hasPenaltyScores()) {
            scoreView.setPenaltyScore(String.valueOf(matchWrapper.getHomeTeamScore().getPenaltyScore()), String.valueOf(matchWrapper.getAwayTeamScore().getPenaltyScore()));
            setTeaserHeight(getResources().getDimensionPixelSize(R.dimen.all_matches_card_height_penalty));
        }

        checkHighlightVideos(matchWrapper);
    }

    /**
     * The minute string shows when there is one, otherwise nothing, and half time overrides both.
     * A missing team score counts as 0, so a live match with no score data shows 0 to 0.
     */
    public void displayLiveMatch(MatchWrapper matchWrapper) {
        detailText.setTextColor(liveColor);

        if(matchWrapper.getMinuteDisplayString() != null) {
            detailText.setText(matchWrapper.getMinuteDisplayString());
        } else {
            detailText.setText(null);
        }

        if(matchWrapper.isInHalfTimeBreak()) {
            detailText.setText(getContext().getString(R.string.all_matches_card_half_time));
        }

        int homeTeamScore = matchWrapper.getHomeTeamScore() != null  ? matchWrapper.getHomeTeamScore().getScore(): 0;
        int awayTeamScore = matchWrapper.getAwayTeamScore() != null ? matchWrapper.getAwayTeamScore().getScore(): 0;
        scoreView.setMatchScore(homeTeamScore, awayTeamScore, true);

        if (matchWrapper.isLive()) {
            scoreView.setTitleBackground(R.color.match_score_live_background);
        }
    }

    /**
     * Acts only when the match has a highlights video. The detail text then becomes the uppercased
     * watch-highlights label with a tinted icon on its left, and tapping it opens the video.
     */
    private void checkHighlightVideos(MatchWrapper matchWrapper) {
        final ContentTeaser highlightsVideo = matchWrapper.getHighlightsVideo();
        if (highlightsVideo != null) {
            detailText.setText(getContext().getString(R.string.match_card_watch_highlights).toUpperCase());

            Drawable videosIcon = b_2.a(getContext(), R.drawable.ic_watch_live);
            UiHelper.tintDrawable(b_2.c(getContext(), R.color.general_light_color), videosIcon);
            // setCompoundDrawables uses the bounds as given, so they are set first using the icon
            // dimensions.
            videosIcon.setBounds(0, 0, getResources().getDimensionPixelSize(R.dimen.match_card_higlights_icon_width), getResources().getDimensionPixelSize(R.dimen.match_card_higlights_icon_height));

            detailText.setCompoundDrawables(videosIcon, null, null, null);
            detailText.setCompoundDrawablePadding(drawablePadding);
            detailText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity mainActivity = ContextHelper.getMainActivity(getContext());
                    // Plays the video directly when MPSHelper reports free highlights of this
                    // publication date as unlocked. Otherwise it opens the highlights login screen
                    // for the same video, but only when the context leads to a MainActivity; from
                    // any other host the tap does nothing.
                    if (MPSHelper.shouldVideoBeUnlocked(FeedItemTeaser.SubType.FREE_HIGHLIGHTS_INT, highlightsVideo.getPublicationDate())) {
                        VideoPlayerActivity.show(getContext(), highlightsVideo.getId(), highlightsVideo.getTitle());
                    } else if (mainActivity != null) {
                        mainActivity.addContentFragment(new HighlightsLoginFragmentBuilder()
                                .videoId(highlightsVideo.getId())
                                .videoTitle(highlightsVideo.getTitle())
                                .build());
                    }
                }
            });
        }
    }

    /**
     * Edits the existing params without calling requestLayout, so the height applies on the next
     * layout pass.
     */
    private void setTeaserHeight(int height) {
        getLayoutParams().height = height;
    }

    /**
     * Each update goes through display(MatchWrapper), which resets first and does not register
     * again.
     */
    @Override
    public void onMatchUpdated(MatchWrapper matchWrapper) {
        display(matchWrapper);
    }
}
