/*
 * Adapter delegate for lists of FeedItemTeaser. It claims the items whose type is ARTICLE, creates
 * an article card holder for each, and fills every card from its teaser.
 */
package com.bradara.android.core.ui.feeditemdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.card.ArticleCardViewHolder;

import java.util.List;

/**
 * Shows the ARTICLE items of an editorial list as article cards.
 */
public class CoreArticleCardAdapterDelegate extends AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser, ArticleCardViewHolder> {

    @Override
    public boolean isForViewType(@NonNull FeedItemTeaser item, @NonNull List<FeedItemTeaser> items, int position) {
        // equals is called on the constant, so an item with a null type is simply not claimed.
        return FeedItemTeaser.Type.ARTICLE.equals(item.getType());
    }

    @NonNull
    @Override
    public ArticleCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return ArticleCardViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedItemTeaser item, @NonNull ArticleCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so even a partial update redraws the whole card.
        viewHolder.displayFeedItemTeaser(item);
    }
}
