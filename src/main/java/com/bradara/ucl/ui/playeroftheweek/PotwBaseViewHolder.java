package com.bradara.ucl.ui.playeroftheweek;

import android.view.View;

import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.ucl.ui.interfaces.PotwContent;

public abstract class PotwBaseViewHolder extends FeedItemTeaserCardViewHolder {

    public PotwBaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Overridden as a no-op so the teaser card base draws nothing. Subclasses render through
     * displayContent instead.
     */
    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // do not display any feed item teaser contents
    }

    /***
     * to display any {@link com.bradara.ucl.ui.interfaces.PotwContent} Element
     * @param content which element to display
     */
    public abstract void displayContent(PotwContent content);
}
