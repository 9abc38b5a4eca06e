package com.bradara.android.core.ui.card;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bradara.android.core.R;

import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;

import java.util.List;

/**
 * Base for feed cards. Each subclass casts the teaser to its own type in displayFeedItemTeaser.
 */
public abstract class FeedItemTeaserCardViewHolder extends BaseViewHolder {

    /**
     * The card of the item view (R.id.cardView), where its layout has one.
     */
    @Nullable
    public CardView cardView;

    public FeedItemTeaserCardViewHolder(@NonNull View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.cardView);
    }

    public abstract void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser);

    /**
     * Shows the item of a feed together with the feed's other items of its kind (a video card plays them as its
     * playlist); the other cards show the item alone.
     */
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser, @Nullable List<FeedItemTeaser> allTeasers) {
        displayFeedItemTeaser(feedItemTeaser);
    }
}
