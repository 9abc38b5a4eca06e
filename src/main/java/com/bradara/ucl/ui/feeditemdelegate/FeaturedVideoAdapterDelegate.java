/*
 * Handles one kind of row for a RecyclerView adapter built from AdapterDelegates. Feed teasers
 * whose type is VIDEO_FEATURED are claimed, get a FeaturedVideosViewHolder created from the
 * parent, and are bound by passing the whole teaser to that holder.
 */
package com.bradara.ucl.ui.feeditemdelegate;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.ucl.ui.video.FeaturedVideosViewHolder;

import java.util.List;

/**
 * {@link FeaturedVideoAdapterDelegate} provide view and view holder for show {@link FeedItemTeaser}
 * on {@link android.support.v7.widget.RecyclerView}
 */
public class FeaturedVideoAdapterDelegate extends AbsListItemAdapterDelegate<FeedItemTeaser, FeedItemTeaser, FeaturedVideosViewHolder> {

	@Override
	protected boolean isForViewType(@NonNull FeedItemTeaser item, @NonNull List<FeedItemTeaser> items, int position) {
		// The constant is the receiver of equals, so a teaser with a null type is simply not
		// claimed and no exception is thrown.
		return FeedItemTeaser.Type.VIDEO_FEATURED.equals(item.getType());
	}

	@NonNull
	@Override
	public FeaturedVideosViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
		return FeaturedVideosViewHolder.create(parent);
	}

	@Override
	protected void onBindViewHolder(@NonNull FeedItemTeaser item, @NonNull FeaturedVideosViewHolder holder, @NonNull List<Object> payloads) {
		// Payloads are ignored, so every bind redraws the full teaser.
		holder.displayFeedItemTeaser(item);
	}
}
