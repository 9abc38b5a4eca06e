package com.bradara.android.core.ui.card;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.bradara.android.core.R;

import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;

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
}
