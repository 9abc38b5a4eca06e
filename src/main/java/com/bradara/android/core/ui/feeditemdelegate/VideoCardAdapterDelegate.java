package com.bradara.android.core.ui.feeditemdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.card.VideoCardViewHolder;

import java.util.List;

/**
 * Shows the VIDEO items of an editorial list as video cards; a card plays the list's videos (the additional items,
 * when set) as its playlist.
 */
public class VideoCardAdapterDelegate extends AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser, VideoCardViewHolder> {

    @Nullable
    private List<FeedItemTeaser> additionalItems;

    /**
     * The videos a card plays after its own; null plays the card's video alone.
     */
    public void setAdditionalItems(@Nullable List<FeedItemTeaser> additionalItems) {
        this.additionalItems = additionalItems;
    }

    @Override
    public boolean isForViewType(@NonNull FeedItemTeaser item, @NonNull List<FeedItemTeaser> items, int position) {
        return FeedItemTeaser.Type.VIDEO.equals(item.getType());
    }

    @NonNull
    @Override
    public VideoCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return VideoCardViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull FeedItemTeaser item, @NonNull VideoCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.displayFeedItemTeaser(item, additionalItems);
    }
}
