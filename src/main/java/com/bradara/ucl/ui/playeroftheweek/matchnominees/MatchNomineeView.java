/*
 * Renders one match's player-of-the-match poll card: a score header, a row of nominee avatars,
 * voting status text and a vote button. displayContent reads the poll state and the vote id that
 * PotmHelper returns for the match. It then routes to the ready, nominate, nominated, winner or
 * closed-without-winner layout. Each of these toggles visibility, the button's alpha and click
 * listener, and rebuilds the avatar row through addNominees. displayOpenPollInsideCommentary is a
 * separate entry that shows a plain title instead of the score. Alpha and background changes stay
 * on the instance, so resetViews should run before it is reused.
 */
package com.bradara.ucl.ui.playeroftheweek.matchnominees;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.a_2;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.helper.MatchProvider;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.mvp.model.MatchNominee;
import com.bradara.ucl.rest.mvp.model.MatchPoll;
import com.bradara.ucl.ui.helper.DateTimeHelper;
import com.bradara.ucl.ui.playeroftheweek.PotmHelper;
import com.bradara.ucl.ui.playeroftheweek.overlay.VoteForMvpView;
import com.bradara.ucl.ui.view.PlayerProfileView;

import java.util.Date;
import java.util.List;

public class MatchNomineeView extends LinearLayout {

    /**
     * Horizontal step between consecutive avatars, as a fraction of playerItemWidth. It is below
     * 1, so neighbours overlap when each avatar is that wide.
     */
    private static final float PLAYER_ITEM_OVERLAY_FACTOR = 0.9f;
    /**
     * Alpha used both for a disabled vote button and for the nominees other than the voted or
     * winning one.
     */
    private static final float ALPHA_INACTIVE = 0.3f;

    /**
     * Package-visible so MatchNomineeView$$ViewBinder can assign them in bind and null them in
     * unbind.
     */
    MatchScoreView matchScoreView;
    TextView matchTitle;
    TextView subtitle;
    TextView votingEndText;
    TextView nomineeTextInfo;
    Button voteButton;
    RelativeLayout nomineesContainer;

    String voteFor;
    String playerOfTheMatch;
    float playerItemWidth;
    int cardPotwImageSpace;
    /**
     * Set only by displayContent; onMatchUpdate ignores every update while it is null.
     */
    private MatchPoll matchPoll;

    public MatchNomineeView(Context context) {
        this(context, null);
    }

    public MatchNomineeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchNomineeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(getContext(), R.layout.potm_match_nominee_view, this);
        setOrientation(LinearLayout.VERTICAL);
        a_2.a(this);
    }

    /**
     * Shows an open poll under the generic nominees title, left-aligned, with no score, subtitle
     * or end time. matchPoll is not stored here, so onMatchUpdate has no effect on this path
     * unless displayContent ran earlier.
     */
    public void displayOpenPollInsideCommentary(final MatchPoll matchPoll) {
        matchTitle.setText(R.string.potm_match_nominees_title);
        ((LinearLayout.LayoutParams) matchTitle.getLayoutParams()).gravity = Gravity.START;
        subtitle.setVisibility(GONE);
        votingEndText.setVisibility(GONE);

        matchScoreView.setVisibility(GONE);
        // Called without a voted id, so no avatar's alpha is changed.
        addNominees(matchPoll);

        voteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VoteForMvpView voteForMvpView = VoteForMvpView.create(getContext(), matchPoll);
                PotmHelper.get().setVoteItem(voteForMvpView.getRootView());
                PotmHelper.get().showOverlay(false);
            }
        });
        voteButton.setVisibility(VISIBLE);
    }

    /**
     * Storing the poll first matters: onMatchUpdate compares against this.matchPoll, so the call
     * just below applies the live or normal header background for this poll and not the previous
     * one.
     */
    public void displayContent(MatchPoll matchPoll) {
        this.matchPoll = matchPoll;
        // Later branches call isEmpty on this value, so an empty string means no vote is recorded
        // for this match.
        String nominated = PotmHelper.get().getVotedId(getContext(), String.valueOf(matchPoll.getMatchId()));
        MatchWrapper matchWrapper = MatchProvider.with(getContext()).getMatchWrapper(matchPoll.getMatchId());
        onMatchUpdate(matchWrapper);

        matchTitle.setVisibility(GONE);
        subtitle.setVisibility(VISIBLE);
        matchScoreView.setVisibility(VISIBLE);
        // Either score may be null, in which case MatchScoreView shows only the separator between
        // the team names.
        matchScoreView.setMatchTitle(matchPoll.getMatchDetails().getHomeTeam().getName(), matchPoll.getMatchDetails().getHomeScore(), matchPoll.getMatchDetails().getAwayScore(), matchPoll.getMatchDetails().getAwayTeam().getName());
        // Branch order: an open poll is checked first, then a ready one, and anything else is
        // handled as closed.
        if (matchPoll.isOpen()) {
            addNominees(matchPoll);
            // An open poll with no nominees falls back to the ready state, with an inactive
            // button.
            if (matchPoll.getNominees().size() > 0) {
                if(nominated.isEmpty()) {
                    displayNominateState(matchPoll);
                } else {
                    displayNominatedPlayer(matchPoll, nominated);
                }
                // Runs after the nominate or nominated layout so it can see whether the button is
                // visible. Once the close time has passed, it disables a visible button even
                // though isOpen was true.
                setEstimatedTimeToCloseVoting(matchPoll);
            } else {
                displayReadyState();
            }
        } else if (matchPoll.isReady()) {
            displayReadyState();
        } else {
            // Closed poll: a winner takes priority over the user's vote. Without either, all
            // nominees are shown behind a visible but dimmed button that has no listener.
            subtitle.setVisibility(GONE);
            votingEndText.setText(getContext().getString(R.string.potm_match_voting_poll_closed));
            MatchNominee winningPlayer = matchPoll.getWinner();
            if (winningPlayer != null) {
                displayWinnerPlayer(matchPoll, winningPlayer);
            } else {
                if(!nominated.isEmpty()) {
                    displayNominatedPlayer(matchPoll, nominated);
                } else {
                    addNominees(matchPoll);
                    voteButton.setVisibility(VISIBLE);
                    voteButton.setOnClickListener(null);
                    voteButton.setAlpha(ALPHA_INACTIVE);
                }
            }
        }
    }

    /**
     * Enables voting: a click builds a VoteForMvpView for this poll, hands its root view to
     * PotmHelper as the vote item and then shows the overlay.
     */
    private void displayNominateState(final MatchPoll matchPoll) {
        voteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                VoteForMvpView voteForMvpView = VoteForMvpView.create(getContext(), matchPoll);
                PotmHelper.get().setVoteItem(voteForMvpView.getRootView());
                PotmHelper.get().showOverlay(false);
            }
        });
        nomineeTextInfo.setVisibility(GONE);
        subtitle.setVisibility(GONE);
        voteButton.setVisibility(VISIBLE);
    }

    /**
     * Used before the poll opens, or for an open poll without nominees: the subtitle shows, the
     * button is dimmed with no listener, and the end time is cleared.
     */
    private void displayReadyState() {
        subtitle.setVisibility(VISIBLE);
        voteButton.setVisibility(VISIBLE);
        nomineeTextInfo.setVisibility(GONE);
        voteButton.setAlpha(ALPHA_INACTIVE);
        voteButton.setOnClickListener(null);
        votingEndText.setText(null);
    }

    /**
     * Passing the winner's id to addNominees dims every other nominee while keeping the winner
     * fully opaque.
     */
    private void displayWinnerPlayer(MatchPoll matchPoll, MatchNominee winningPlayer) {
        voteButton.setVisibility(GONE);
        nomineeTextInfo.setVisibility(VISIBLE);
        displayVotedForOrWinnerText(winningPlayer.getName(), false);
        addNominees(matchPoll, winningPlayer.getPlayerId());
    }

    /**
     * When getPlayerName returns null for the stored id, only the visibility changes apply, and
     * neither the info text nor the avatar row is updated.
     */
    private void displayNominatedPlayer(MatchPoll matchPoll, String nominated) {
        subtitle.setVisibility(GONE);
        voteButton.setVisibility(GONE);
        nomineeTextInfo.setVisibility(VISIBLE);
        String nomineeName = matchPoll.getPlayerName(nominated);
        if (nomineeName != null) {
            displayVotedForOrWinnerText(nomineeName, true);
            addNominees(matchPoll, nominated);
        }
    }

    private void setEstimatedTimeToCloseVoting(MatchPoll matchPoll) {
        // Compares against the current device time. Before closeAt the countdown text is left to
        // DateTimeHelper; otherwise the poll text reads closed.
        if (new Date().before(matchPoll.getCloseAt())) {
            DateTimeHelper.setPotmEstimatedTimeToCloseVoting(matchPoll.getCloseAt(), votingEndText);
        } else {
            if(voteButton.getVisibility() == VISIBLE) {
                voteButton.setOnClickListener(null);
                voteButton.setAlpha(ALPHA_INACTIVE);
            }
            votingEndText.setText(getContext().getString(R.string.potm_match_voting_poll_closed));
        }
    }

    private void addNominees(MatchPoll matchPoll) {
        addNominees(matchPoll, null);
    }

    private void addNominees(MatchPoll matchPoll, String votedId) {
        // Clearing first keeps repeated display calls from stacking duplicate avatars.
        nomineesContainer.removeAllViews();
        List<MatchNominee> matchNominees = matchPoll.getNominees();
        for (int i = 0; i < matchNominees.size(); i++) {
            addPlayerItem(getContext(), matchNominees.get(i), nomineesContainer, i, votedId);
        }
    }

    /**
     * Avatars are positioned by left margin inside a RelativeLayout. With playerItemWidth 100 and
     * cardPotwImageSpace 8, position 0 gets 8, position 1 gets 98 and position 2 gets 188. The
     * scaled width is truncated to int before the space is added.
     */
    private void addPlayerItem(Context context, MatchNominee nominee, RelativeLayout nomineesContainer, int position, String votedId) {
        PlayerProfileView layout = PlayerProfileView.create(context, nomineesContainer, nominee);
        RelativeLayout.LayoutParams rootViewLayoutParam = (RelativeLayout.LayoutParams) layout.getRootView().getLayoutParams();
        rootViewLayoutParam.setMargins((int) (position * (playerItemWidth * PLAYER_ITEM_OVERLAY_FACTOR)) + cardPotwImageSpace, 0, 0, 0);
        // With a null votedId no alpha is set. Otherwise the nominee whose id matches is fully
        // opaque and every other nominee is dimmed to ALPHA_INACTIVE.
        if (votedId != null) {
            if (nominee.getPlayerId().equals(votedId)) {
                layout.getRootView().setAlpha(1.0F);
            } else {
                layout.getRootView().setAlpha(ALPHA_INACTIVE);
            }
        }
        nomineesContainer.addView(layout.getRootView());
    }

    /**
     * Bolds the last playerName.length() characters of the formatted text. For example, text
     * "Voted: Nominee" with name "Nominee" gives start 7 and end 14.
     */
    private void displayVotedForOrWinnerText(String playerName, boolean voted) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if(voted) {
            builder.append(String.format(voteFor, playerName));
        } else {
            builder.append(String.format(playerOfTheMatch, playerName));
        }
        // the player name is expected at the end of the formatted text
        int start = builder.length() - playerName.length();
        int end = builder.length();
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        nomineeTextInfo.setText(builder);
    }

    /**
     * Restores what the display paths change and would otherwise carry over to the next poll:
     * avatars, score header, end text and button alpha. Visibility, click listeners and the info
     * text are left to the next display call.
     */
    public void resetViews() {
        nomineesContainer.removeAllViews();
        matchScoreView.resetViews();
        votingEndText.setText(null);
        voteButton.setAlpha(1.0f);
    }

    public void onMatchUpdate(MatchWrapper matchWrapper) {
        // Ignores updates until displayContent has stored a poll, and ignores updates for other
        // matches. equals matches only when both ids have the same type and value.
        if(matchPoll == null || matchWrapper == null || !matchWrapper.getId().equals(matchPoll.getMatchId())) return;
        if(matchWrapper.isLive()) {
            matchScoreView.setTitleBackground(R.color.match_score_live_background);
        } else {
            matchScoreView.setTitleBackground(R.color.match_score_background);
        }
    }
}
