/*
 * Shows the player-of-the-match winner card in the commentary list for PotmPromoPost items whose
 * poll exists and reports isClosedAndHasWinner. The holder is inflated through
 * PotmWinnerCardViewHolder.create and bound with the poll, which drives the name, the images and
 * the click behaviour.
 */
package com.bradara.ucl.ui.matchdetail.liveblog;

import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;
import com.bradara.ucl.rest.liveblog.model.PostsResponse;
import com.bradara.ucl.rest.liveblog.model.PotmPromoPost;
import com.bradara.ucl.rest.mvp.model.MatchPoll;

import java.util.List;

/**
 * Adapter delegate for Potm winner card
 */
public class PotmWinnerAdapterDelegate
        extends AbsListItemAdapterDelegate<PotmPromoPost, PostsResponse.BasePost, PotmWinnerCardViewHolder> {

    @Override
    protected boolean isForViewType(PostsResponse.BasePost item,
                                    List<PostsResponse.BasePost> items,
                                    int position) {
        if (item instanceof PotmPromoPost) {
            PotmPromoPost it = (PotmPromoPost) item;
            // The nominees delegate takes a promo post while voting is open; this check takes it
            // once the poll is closed with a winner. Posts matching neither check are left to
            // other delegates.
            return it.getMatchPoll() != null && it.getMatchPoll().isClosedAndHasWinner();
        }
        return false;
    }

    @Override
    public PotmWinnerCardViewHolder onCreateViewHolder(ViewGroup parent) {
        return PotmWinnerCardViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(PotmPromoPost item,
                                    PotmWinnerCardViewHolder holder) {
        final MatchPoll matchPoll = item.getMatchPoll();
        if (matchPoll != null) {
            holder.display(matchPoll);
        }
    }
}
