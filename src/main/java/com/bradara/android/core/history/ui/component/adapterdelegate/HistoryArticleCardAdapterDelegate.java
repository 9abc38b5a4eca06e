/*
 * Renders article teasers in a history list whose items are plain Objects, creating
 * ArticleCardViewHolder instances and binding each teaser to one of them directly.
 */
package com.bradara.android.core.history.ui.component.adapterdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.card.ArticleCardViewHolder;

import java.util.List;

public class HistoryArticleCardAdapterDelegate extends AbsListItemAdapterDelegate<FeedItemTeaser, Object, ArticleCardViewHolder> {

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        // The instanceof test runs first, so the cast is only reached for FeedItemTeaser items.
        // Putting the constant first in equals makes a null type yield false, and teasers of any
        // other type are left for other delegates.
        return item instanceof FeedItemTeaser && FeedItemTeaser.Type.ARTICLE.equals(((FeedItemTeaser) item).getType());
    }

    @NonNull
    @Override
    public ArticleCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return ArticleCardViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedItemTeaser item, @NonNull ArticleCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial update redraws the whole card.
        viewHolder.displayFeedItemTeaser(item);
    }
}
