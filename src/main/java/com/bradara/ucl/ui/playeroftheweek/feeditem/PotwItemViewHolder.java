package com.bradara.ucl.ui.playeroftheweek.feeditem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.PotwTeaser;
import com.bradara.ucl.rest.mvp.model.WeekPoll;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;

/**
 * Feed card that inflates either the nominees or the winner layout into its stub, depending on
 * poll status.
 */
public class PotwItemViewHolder extends FeedItemTeaserCardViewHolder {

    ViewStub stubNominees;
    ViewStub stubWinner;

    private View contentView;
    private PotwFeedItemBaseClass content;

    private PotwItemViewHolder(View itemView) {
        super(itemView);
    }

    public static PotwItemViewHolder create(ViewGroup parent) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.card_gotw, parent, false);
        return new PotwItemViewHolder(view);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser item) {
        // The item's teaser must be a PotwTeaser, or the cast throws.
        PotwTeaser teaser = (PotwTeaser) item.getTeaser();

        if (!teaser.shouldRotate()) {
            // Stops rotation on the previous content before new content replaces it.
            stopRotation();
        }
        inflateViewStubForContent(teaser);
    }

    private void inflateViewStubForContent(PotwTeaser teaser) {
        WeekPoll poll = teaser.getWeekPoll();
        // Statuses other than these three inflate nothing and leave content unchanged.
        switch (poll.getStatus()) {

            // Video that the users have to vote for is shown, if a video exists then the poster image is used.
            // If not then the logo of the nominee is used.
            case OPEN:
            case NOMINEES:
                inflateContentLayout(stubNominees, R.layout.otw_item_nominees);
                PotwFeedNominees nominees = PotwFeedNominees.create(contentView, teaser);

                nominees.displayContent(poll);
                content = nominees;
                break;

            // Winner is shown, if a video does exist then the poster image is used.
            // If not then the logo of the winner is used.
            case CLOSED:
                inflateContentLayout(stubWinner, R.layout.otw_item_winner);
                PotwFeedWinnerAnnouncement winnerAnnouncement = PotwFeedWinnerAnnouncement.create(contentView);
                winnerAnnouncement.displayContent(poll);
                content = winnerAnnouncement;
                break;
        }
    }

    private void inflateContentLayout(ViewStub viewStub, int layout) {
        // A stub can inflate only once. Afterwards it has no parent, so the view it inflated,
        // kept in its tag, is shown again. The previously shown content is hidden first.
        if (contentView != null) {
            contentView.setVisibility(View.GONE);
        }
        if (viewStub.getParent() != null) {
            viewStub.setLayoutResource(layout);
            contentView = viewStub.inflate();
            viewStub.setTag(contentView);
        } else {
            contentView = (View) viewStub.getTag();
            contentView.setVisibility(View.VISIBLE);
        }
    }

    public void startRotation() {
        // Only the nominees content rotates; the winner card ignores start and stop.
        if (content instanceof PotwFeedNominees) {
            ((PotwFeedNominees)content).startRotation();
        }
    }

    public void stopRotation() {
        if (content instanceof PotwFeedNominees) {
            ((PotwFeedNominees)content).stopRotation();
        }
    }
}
