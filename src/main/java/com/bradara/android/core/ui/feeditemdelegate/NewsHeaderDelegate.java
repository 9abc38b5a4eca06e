/*
 * Delegate that shows news-header teasers as date header rows. It matches the NEWS_HEADER type,
 * creates a DateHeaderViewHolder, and passes the teaser to it on bind.
 */
package com.bradara.android.core.ui.feeditemdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.card.DateHeaderViewHolder;

import java.util.List;

public class NewsHeaderDelegate extends AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser, DateHeaderViewHolder> {
    @Override
    public boolean isForViewType(@NonNull FeedItemTeaser teaser, @NonNull List<FeedItemTeaser> list, int position) {
        // equals is called on the constant, so a null type is treated as a non-match.
        return FeedItemTeaser.Type.NEWS_HEADER.equals(teaser.getType());
    }

    @Override
    public void onBindViewHolder(@NonNull FeedItemTeaser teaser, @NonNull DateHeaderViewHolder holder, @NonNull List<Object> list) {
        // Payloads are ignored, so the whole teaser is shown again on each bind.
        holder.displayFeedItemTeaser(teaser);
    }

    @NonNull
    @Override
    public DateHeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return DateHeaderViewHolder.create(parent);
    }
}
