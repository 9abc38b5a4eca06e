/*
 * Shows the player-of-the-match nominees card inside the commentary list. A post is claimed only
 * when it is a PotmPromoPost whose poll exists, is open and has at least one nominee. The view
 * holder comes from MatchNomineesViewHolder.create, and binding hands it the poll.
 */
package com.bradara.ucl.ui.matchdetail.liveblog;

import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;
import com.bradara.ucl.rest.liveblog.model.PostsResponse;
import com.bradara.ucl.rest.liveblog.model.PotmPromoPost;
import com.bradara.ucl.rest.mvp.model.MatchPoll;
import com.bradara.ucl.ui.playeroftheweek.matchnominees.MatchNomineesViewHolder;

import java.util.List;

/**
 * Adapter delegate for Potm nominees card
 */
public class PotmNomineesAdapterDelegate
        extends AbsListItemAdapterDelegate<PotmPromoPost, PostsResponse.BasePost, MatchNomineesViewHolder> {

    @Override
    protected boolean isForViewType(PostsResponse.BasePost item,
                                    List<PostsResponse.BasePost> items,
                                    int position) {
        if (item instanceof PotmPromoPost) {
            PotmPromoPost it
                    = (PotmPromoPost) item;
            // The null check runs first, so isOpen and getNominees are never called on a null
            // poll. A post rejected here can still be claimed by another delegate, such as the
            // winner card, or else by the fallback.
            return it.getMatchPoll() != null && it.getMatchPoll().isOpen() && !it.getMatchPoll().getNominees().isEmpty();
        }
        return false;
    }

    @Override
    public MatchNomineesViewHolder onCreateViewHolder(ViewGroup parent) {
        return MatchNomineesViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(PotmPromoPost item,
                                    MatchNomineesViewHolder holder) {
        final MatchPoll matchPoll = item.getMatchPoll();
        // The poll is read again at bind time, so it is null-checked again here.
        if (matchPoll != null) {
            holder.displayOpenPollInsideCommentary(matchPoll);
        }
    }
}
