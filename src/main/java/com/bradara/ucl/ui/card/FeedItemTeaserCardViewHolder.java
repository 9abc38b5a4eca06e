/*
 * Common base for teaser cards: holds the bound cardView and makes each subclass render a
 * FeedItemTeaser, typically by casting its teaser.
 */
package com.bradara.ucl.ui.card;

import androidx.cardview.widget.CardView;
import android.view.View;

import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.ui.base.BaseViewHolder;

public abstract class FeedItemTeaserCardViewHolder extends BaseViewHolder {

    public CardView cardView;

    public FeedItemTeaserCardViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser);

}
