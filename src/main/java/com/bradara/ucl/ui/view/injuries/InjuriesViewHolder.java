/*
 * View holder for the injuries card: create inflates the injuries_view layout into a new holder.
 * Both bind and displayFeedItemTeaser pass their data on to InjuriesView.displayInjuries.
 */
package com.bradara.ucl.ui.view.injuries;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.InjuriesHelper;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.InjuriesTeaser;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;

public class InjuriesViewHolder extends FeedItemTeaserCardViewHolder {

    public InjuriesViewHolder(View itemView) {
        super(itemView);
    }

    public static InjuriesViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.injuries_view, parent, false);
        return new InjuriesViewHolder(view);
    }

    public void bind(InjuriesHelper.InjuriesHolder injuriesHolder) {
        // Does nothing when cardView is null or is not an InjuriesView.
        if (cardView != null && cardView instanceof InjuriesView) {
            ((InjuriesView)cardView).displayInjuries(injuriesHolder);
        }
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser teaser) {
        // Throws ClassCastException if the teaser's inner object is not an InjuriesTeaser.
        bind((InjuriesTeaser) teaser.getTeaser());
    }
}
