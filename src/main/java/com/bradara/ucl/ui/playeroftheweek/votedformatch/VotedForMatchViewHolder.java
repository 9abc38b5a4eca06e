/*
 * Shows a match card for a player-of-the-match vote that has already been cast. A teaser passes
 * its PotwContent to displayContent, which requires an MvpMatch, writes the title and vote text,
 * and rebuilds one profile row per nominee. The voted player's id comes from PotwHelper, keyed by
 * the match id and MVP_VOTE, and that player is named in bold while every other nominee is dimmed.
 * The view fields must be bound by VotedForMatchViewHolder$$ViewBinder before any display call.
 */
package com.bradara.ucl.ui.playeroftheweek.votedformatch;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.mvp.model.MvpMatch;
import com.bradara.ucl.rest.mvp.model.MvpNominee;
import com.bradara.ucl.rest.mvp.model.PotmTeaser;
import com.bradara.ucl.ui.interfaces.OverlayCallback$VoteType;
import com.bradara.ucl.ui.interfaces.PotwContent;
import com.bradara.ucl.ui.playeroftheweek.PotwBaseViewHolder;
import com.bradara.ucl.ui.playeroftheweek.PotwHelper;
import com.bradara.ucl.ui.view.PlayerProfileView;

public class VotedForMatchViewHolder extends PotwBaseViewHolder {

    /**
     * When true, the title is the generic vote title and the subtitle is hidden; otherwise the
     * title shows the teams and score.
     */
    private final boolean isInsideMatch;

    /**
     * Alpha given to the rows of nominees the user did not vote for; the voted nominee stays fully
     * opaque.
     */
    private static final float ALPHA_NOT_VOTED = 0.2f;
    private static final String SPACE = " ";
    private static final String TEAM_SEPARATOR = " - ";

    /**
     * These four fields and voteFor are assigned by VotedForMatchViewHolder$$ViewBinder, so they
     * are left package-private.
     */
    TextView matchTitle;
    TextView subtitle;
    TextView voteForText;
    LinearLayout playerContainer;
    String voteFor;
    /**
     * Set on each displayContent call and read by the title, highlight and row helpers, which must
     * therefore run after it is assigned.
     */
    private MvpMatch match;

    public VotedForMatchViewHolder(View itemView, boolean isInsideMatch) {
        super(itemView);
        this.isInsideMatch = isInsideMatch;
    }

    /**
     * Defaults to the feed form, with the score title and a visible subtitle.
     */
    public static VotedForMatchViewHolder create(ViewGroup parent) {
        return create(parent, false);
    }

    /**
     * The layout is inflated with attachToRoot false because the list attaches the item view
     * itself.
     */
    public static VotedForMatchViewHolder create(ViewGroup parent, boolean isInsideMatch) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.teaser_voted_for_match, parent, false);
        return new VotedForMatchViewHolder(itemView, isInsideMatch);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        super.displayFeedItemTeaser(feedItemTeaser);
        // Teasers of any other type get only the base class display, and the vote content stays
        // unchanged.
        if (feedItemTeaser.getTeaser() instanceof PotmTeaser) {
            PotmTeaser potmTeaser = (PotmTeaser) feedItemTeaser.getTeaser();
            displayContent(potmTeaser.getPotwContent());
        }
    }

    @Override
    public void displayContent(PotwContent content) {
        // A null content is ignored, so the views keep whatever they showed last.
        if (content != null) {
            // Any PotwContent other than MvpMatch fails here with a ClassCastException.
            this.match = (MvpMatch) content;
            if (isInsideMatch) {
                matchTitle.setText(R.string.potm_vote_title);
                subtitle.setVisibility(View.GONE);
            } else {
                matchTitle.setText(createTitleText());
                subtitle.setVisibility(View.VISIBLE);
            }
            voteForText.setText(getHighligtedString());
            // Clearing first matters because holders are reused: without it, rows from an earlier
            // match would remain above the new nominees.
            playerContainer.removeAllViews();
            for (MvpNominee nominee : match.getNominees()) {
                addPlayerItem(nominee, match.getTeamColor(nominee.getTeamId()));
            }
        }
    }

    // Formats the vote text and puts the voted player's name, at its end, in bold
    private SpannableStringBuilder getHighligtedString() {
        // The voted id is stored as a string, so the numeric match id is converted before the
        // lookup.
        String votedNominee = PotwHelper.getInstance(getContext()).getVotedId(String.valueOf(match.getId()), OverlayCallback$VoteType.MVP_VOTE);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(String.format(voteFor, match.getPlayer(votedNominee).getName()));
        // The span assumes the name ends the formatted text: for a format of "You voted for %s"
        // and the name "Ann", the text is 17 characters long, so the bold span runs from 14 to 17.
        int start = builder.length() - match.getPlayer(votedNominee).getName().length();
        int finish = builder.length();
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, finish, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private void addPlayerItem(MvpNominee nominee, String teamColor) {
        String votedNominee = PotwHelper.getInstance(getContext()).getVotedId(String.valueOf(match.getId()), OverlayCallback$VoteType.MVP_VOTE);
        PlayerProfileView playerProfileView = PlayerProfileView.create(getContext(), nominee, teamColor);
        // Ids are compared as strings, so the nominee id is converted with String.valueOf to match
        // the stored vote.
        if (!votedNominee.equals(String.valueOf(nominee.getId()))) {
            playerProfileView.getRootView().setAlpha(ALPHA_NOT_VOTED);
        }
        playerContainer.addView(playerProfileView.getRootView());
    }

    private String createTitleText() {
        // Builds the text home name, home goals, " - ", away goals, away name, with single spaces,
        // for example "Home 2 - 1 Away".
        StringBuffer titleBuffer = new StringBuffer();
        titleBuffer.append(match.getHomeTeamName());
        titleBuffer.append(SPACE);
        titleBuffer.append(match.getHomeGoals());
        titleBuffer.append(TEAM_SEPARATOR);
        titleBuffer.append(match.getAwayGoals());
        titleBuffer.append(SPACE);
        titleBuffer.append(match.getAwayTeamName());
        return titleBuffer.toString();
    }
}
