/*
 * Fills an overlay with a match poll's nominees, one row per nominee, each built from a nominee
 * wrapper plus the voted player id. A create factory inflates the overlay layout and passes the
 * root view to the constructor. The constructor hands it to BaseVotedForMvpView, then fills
 * content only when a poll was given. Filling sets the end time and title from the poll and
 * appends the rows in the order MatchNominee's sort leaves them. Inside a commentary, it also
 * turns the info text into a link that opens the fragment built by PotwFragmentBuilder.
 */
package com.bradara.ucl.ui.playeroftheweek.overlay;

import android.content.Context;
import android.support.v4.c.b_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.ContextHelper;
import com.bradara.ucl.rest.mvp.model.MatchNominee;
import com.bradara.ucl.rest.mvp.model.MatchPoll;
import com.bradara.ucl.ui.MainActivity;
import com.bradara.ucl.ui.playeroftheweek.MatchNomineeWrapper;
import com.bradara.ucl.ui.playeroftheweek.PotwFragmentBuilder;

import java.util.Iterator;
import java.util.List;

public class VotedForMvpView extends BaseVotedForMvpView {

    /**
     * These must stay non-private because VotedForMvpView$$ViewBinder, in the same package,
     * assigns them in bind and sets them to null in unbind.
     */
    LinearLayout playerContainer;
    TextView votedForInfo;

    private final MatchPoll matchPoll;
    private final String votedPlayerId;
    private final boolean displayedInsideCommentary;

    protected VotedForMvpView(Context context, View rootView, MatchPoll matchPoll, String votedPlayerId, boolean displayedInsideCommentary) {
        super(context, rootView);
        this.matchPoll = matchPoll;
        this.votedPlayerId = votedPlayerId;
        this.displayedInsideCommentary = displayedInsideCommentary;
        // A null poll skips all content, leaving the inflated layout with no title, end time or
        // rows.
        if (this.matchPoll != null) {
            displayContent();
        }
    }

    public static VotedForMvpView create(Context context, MatchPoll matchPoll, String votedPlayerId, boolean displayedInsideCommentary) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.voted_for_mvp_overlay, null, true);
        return new VotedForMvpView(context, rootView, matchPoll, votedPlayerId, displayedInsideCommentary);
    }

    /**
     * This form always passes false for displayedInsideCommentary, so it never turns votedForInfo
     * into a link.
     */
    public static VotedForMvpView create(Context context, MatchPoll matchPoll, String votedPlayerId) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.voted_for_mvp_overlay, null);
        return new VotedForMvpView(context, rootView, matchPoll, votedPlayerId, false);
    }

    private void displayContent() {
        setVotingEndTime(matchPoll);
        setTitle(matchPoll);

        addAllNomineesSorted();

        if (displayedInsideCommentary) {
            displayInsideCommentary();
        }
    }

    private void displayInsideCommentary() {
        votedForInfo.setText(R.string.potm_vote_results_link);
        votedForInfo.setTextColor(b_2.c(getContext(), R.color.general_color));
        votedForInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity mainActivity = ContextHelper.getMainActivity(getContext());
                // When ContextHelper yields no MainActivity for this context, the click does
                // nothing.
                if (mainActivity != null) {
                    mainActivity.addContentFragment(new PotwFragmentBuilder().build());
                }
            }
        });
    }

    private void addAllNomineesSorted() {
        List<MatchNominee> nominees = matchPoll.getNominees();
        MatchNominee.sortVotePercentDesc(nominees);

        Iterator<MatchNominee> iterator = nominees.iterator();
        while (iterator.hasNext()) {
            MatchNominee nominee = iterator.next();
            if (nominee != null) {
                // !iterator.hasNext() is read after next(), so it is true only for the final list
                // element. If that element is null it is skipped and no added row gets last=true;
                // for [A, null], A is added with last=false.
                View v = createPlayerView(nominee, !iterator.hasNext());
                if (v != null) {
                    playerContainer.addView(v);
                }
            }
        }
    }

    private View createPlayerView(MatchNominee nominee, boolean last) {
        MatchNomineeWrapper nomineeWrapper = MatchNomineeWrapper.create(nominee, matchPoll);
        if (nomineeWrapper != null) {
            MatchNominee mostVotedNominee = matchPoll.getMostVotedNominee();
            // String.valueOf turns the nominee's id into text, with a null id becoming the text
            // null, before comparing it with the most-voted nominee's id. A poll with no
            // most-voted nominee marks no row.
            if (mostVotedNominee != null && String.valueOf(nominee.getPlayerId()).equals(mostVotedNominee.getPlayerId())) {
                nomineeWrapper.setMostVoted(true);
            }
            VotedForMvpPlayerItem playerItem = VotedForMvpPlayerItem.create(getContext(), nomineeWrapper, votedPlayerId);
            playerItem.setDividerVisible(last);
            return playerItem.getRootView();
        }
        return null;
    }
}
