package com.bradara.android.core.ui.card;

import android.view.View;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;

/**
 * Base for feed cards. Each subclass casts the teaser to its own type in displayFeedItemTeaser.
 */
public abstract class FeedItemTeaserCardViewHolder extends BaseViewHolder {

    public FeedItemTeaserCardViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser);
}
