/*
 * Feed card holder that picks one of three content layouts for a goal-of-the-week poll and keeps
 * the matching content object. displayFeedItemTeaser reads the poll from the teaser and stops
 * rotation when the teaser says not to rotate. It then hides all three stubs and shows the one
 * chosen by the poll status and any stored vote. Each stub is inflated at most once per holder and
 * its view reused on later binds, while a new content object is built on every bind. startRotation
 * and stopRotation reach only nominee content.
 */
package com.bradara.ucl.ui.goaloftheweek.feeditem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.gotw.model.GotwPoll;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.GotwTeaser;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.ucl.ui.goaloftheweek.GotwHelper;

public class GotwItemViewHolder extends FeedItemTeaserCardViewHolder {
    ViewStub stubNominees;
    ViewStub stubWinner;
    ViewStub stubVoted;

    /**
     * Cached inflated views, one per stub, null until that stub is first needed.
     */
    private View nomineesView;
    private View winnerView;
    private View votedView;
    /**
     * Content from the last bind; the stopRotation call in displayFeedItemTeaser still sees the
     * previous content because it runs before this is replaced.
     */
    private GotwFeedItemBaseClass content;

    private GotwItemViewHolder(View view) {
        super(view);
    }

    public static GotwItemViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_gotw, parent, false);
        return new GotwItemViewHolder(view);
    }

    @Override public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // The teaser must be a GotwTeaser, otherwise the cast throws ClassCastException.
        GotwTeaser gotwTeaser = (GotwTeaser) feedItemTeaser.getTeaser();
        if (!gotwTeaser.shouldRotate()) {
            stopRotation();
        }
        inflateViewStubForContent(gotwTeaser);
    }

    private void inflateViewStubForContent(GotwTeaser gotwTeaser) {
        GotwPoll poll = gotwTeaser.getGotwPoll();
        // Hiding all three first means a poll that moves from open to closed leaves only the
        // winner view visible; on an inflated stub, setVisibility is passed on to the view it
        // inflated.
        stubNominees.setVisibility(View.GONE);
        stubVoted.setVisibility(View.GONE);
        stubWinner.setVisibility(View.GONE);

        // An open poll shows the voted view once GotwHelper has a vote for this poll id, and the
        // nominee pager otherwise; any other status leaves all three hidden and content unchanged.
        switch(poll.getStatus()) {
            case OPEN:
                if(GotwHelper.get().hasVotedFor(getContext(), poll.getId())) {
                    votedView = inflateContentLayout(votedView, stubVoted, R.layout.otw_item_voted);
                    GotwFeedVotedFor votedFeed = GotwFeedVotedFor.create(votedView);
                    votedFeed.displayContent(poll);
                    content = votedFeed;
                    stubVoted.setVisibility(View.VISIBLE);
                } else {
                    nomineesView = inflateContentLayout(nomineesView, stubNominees, R.layout.otw_item_nominees);
                    GotwFeedNominees nominees = GotwFeedNominees.create(nomineesView, gotwTeaser);
                    nominees.displayContent(poll);
                    content = nominees;
                    stubNominees.setVisibility(View.VISIBLE);
                }
                break;
            case CLOSED:
                winnerView = inflateContentLayout(winnerView, stubWinner, R.layout.otw_item_winner);
                GotwFeedWinnerAnnouncement announcement = GotwFeedWinnerAnnouncement.create(winnerView);
                announcement.displayContent(poll);
                content = announcement;
                stubWinner.setVisibility(View.VISIBLE);
                break;
        }
        this.itemView.invalidate();
    }

    private View inflateContentLayout(View contentView, ViewStub viewStub, int resLayout) {
        // A ViewStub can be inflated only once, so the first result is kept by the caller and
        // handed back on later binds.
        if(contentView == null) {
            viewStub.setLayoutResource(resLayout);
            contentView = viewStub.inflate();
        }
        return contentView;
    }

    public void startRotation() {
        if(content instanceof GotwFeedNominees) {
            ((GotwFeedNominees) content).startRotation();
        }
    }

    public void stopRotation() {
        if(content instanceof GotwFeedNominees) {
            ((GotwFeedNominees) content).stopRotation();
        }
    }
}
