/*
 * Feed card that hosts a MatchNomineeView for a poll teaser. displayFeedItemTeaser passes the
 * teaser's MatchPoll to the view only when the teaser is a PotmTeaser, and recycling resets the
 * view. Match updates from MatchProvider are forwarded so the score header background can follow
 * the live state. displayOpenPollInsideCommentary is a second entry that shows the title and makes
 * a tap anywhere on the card open the vote overlay.
 */
package com.bradara.ucl.ui.playeroftheweek.matchnominees;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.helper.MatchProvider;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.PotmTeaser;
import com.bradara.ucl.rest.mvp.model.MatchPoll;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.ucl.ui.playeroftheweek.PotmHelper;
import com.bradara.ucl.ui.playeroftheweek.overlay.VoteForMvpView;

public class MatchNomineesViewHolder extends FeedItemTeaserCardViewHolder implements MatchProvider.Listener {

    TextView matchNomineeTitle;
    MatchNomineeView matchNomineeView;

    private MatchNomineesViewHolder(View itemView) {
        super(itemView);
    }

    public static MatchNomineesViewHolder create(ViewGroup parent) {
        // Inflated with attachToRoot false, because RecyclerView attaches item views itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_potm_nominees, parent, false);
        return new MatchNomineesViewHolder(view);
    }

    @Override
    public void onViewRecycled() {
        // Clears the avatars, score header state, end text and button alpha, so the next bound
        // poll starts from defaults.
        matchNomineeView.resetViews();
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // Other teaser types are ignored, which leaves whatever the card showed before.
        if(feedItemTeaser.getTeaser() instanceof PotmTeaser) {
            PotmTeaser potmTeaser = (PotmTeaser) feedItemTeaser.getTeaser();
            displayContent(potmTeaser.getMatchPoll());
        }
    }

    public void displayContent(MatchPoll matchPoll) {
        matchNomineeView.displayContent(matchPoll);
    }


    public void displayOpenPollInsideCommentary(final MatchPoll matchPoll) {
        // Sets the left and right margins to 0 and makes the bottom margin equal to the top one.
        // This applies only when cardView exists and its params are of that RecyclerView type.
        if (cardView != null && cardView.getLayoutParams() instanceof RecyclerView.i_2) {
            RecyclerView.i_2 marginLayoutParams = (RecyclerView.i_2) cardView.getLayoutParams();
            marginLayoutParams.setMargins(0, marginLayoutParams.topMargin, 0, marginLayoutParams.topMargin);
        }
        matchNomineeTitle.setVisibility(View.VISIBLE);
        matchNomineeView.displayOpenPollInsideCommentary(matchPoll);
        // The whole card opens the same vote overlay as the view's vote button.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VoteForMvpView voteForMvpView = VoteForMvpView.create(getContext(), matchPoll);
                PotmHelper.get().setVoteItem(voteForMvpView.getRootView());
                PotmHelper.get().showOverlay(false);
            }
        });
    }

    @Override
    public void onMatchUpdated(MatchWrapper matchWrapper) {
        matchNomineeView.onMatchUpdate(matchWrapper);
    }

    @Override
    public void onMatchUpdateFailed(String errorMessage) {

    }
}
