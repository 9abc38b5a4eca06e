/*
 * Home feed holder for the injuries card: create inflates the injuries layout, and
 * displayFeedItemTeaser casts the item's teaser to InjuriesTeaser and hands it to the card.
 */
package com.bradara.ucl.ui.injuries;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bradara.ucl.R;
import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.rest.model.InjuriesTeaser;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;

public class InjuriesViewHolder extends FeedItemTeaserCardViewHolder {

    public InjuriesViewHolder(View itemView) {
        super(itemView);
    }

    public static InjuriesViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.homefeed_injuries_holder, parent, false);
        return new InjuriesViewHolder(view);
    }

    public void bind(InjuriesTeaser injuriesTeaser){
        // Passes the teaser on only when the inherited cardView is an InjuriesView; otherwise the
        // call does nothing and the card keeps its old content.
        if(cardView != null && (cardView instanceof InjuriesView)){
            ((InjuriesView) cardView).displayInjuries(injuriesTeaser);
        }
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        bind((InjuriesTeaser) feedItemTeaser.getTeaser());
    }
}
