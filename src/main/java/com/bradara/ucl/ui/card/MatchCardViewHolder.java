package com.bradara.ucl.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.ui.matchdetail.MatchDetailFragment;
import com.bradara.ucl.ui.view.MatchView;

/**
 * Item card of {@link com.bradara.ucl.rest.model.FeedItemTeaser}
 * that represents a {@link MatchWrapper}
 */
public class MatchCardViewHolder extends FeedItemTeaserCardViewHolder {

    protected MatchView matchView;

    public MatchCardViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Creates a new {@link MatchCardViewHolder}
     *
     * @param parent the parent of the {@link View} created by this {@link RecyclerView.ViewHolder}.
     * @return the {@link MatchCardViewHolder}
     */
    public static MatchCardViewHolder create(ViewGroup parent) {
        // TODO: generalise inflater
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_match, parent, false);
        MatchCardViewHolder holder = new MatchCardViewHolder(v);
        return holder;
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // Throws ClassCastException unless the teaser is a MatchWrapper.
        displayMatchWrapper((MatchWrapper) feedItemTeaser.getTeaser());
    }

    /**
     * Display a specific {@link MatchWrapper}
     *
     * @param matchWrapper the {@link MatchWrapper} to display
     */
    public void displayMatchWrapper(final MatchWrapper matchWrapper) {
        // If matchView is not bound, nothing is displayed and handleOpening is not called.
        if (matchView != null) {
            matchView.displayMatchWrapper(matchWrapper);

            // Runs on every bind, after the wrapper is displayed, with the current wrapper and the
            // whole item view.
            MatchDetailFragment.handleOpening(itemView, matchWrapper);
        }
    }
}
