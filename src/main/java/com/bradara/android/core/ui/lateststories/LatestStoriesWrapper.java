/*
 * Holds one card's story teasers together with the inner strip's saved scroll state, so the state
 * outlives the view holder that shows it. The constructor copies the given list. The state stays
 * null until LatestStoriesCardViewHolder saves it on recycling, and the next bind reads it back.
 */
package com.bradara.android.core.ui.lateststories;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

import java.util.ArrayList;
import java.util.List;

public class LatestStoriesWrapper {

    public final List<FeedItemTeaser> feedItemTeaserList = new ArrayList<>();

    public Parcelable recyclerViewState;

    public LatestStoriesWrapper(List<FeedItemTeaser> feedItemTeaserList) {
        this.feedItemTeaserList.addAll(feedItemTeaserList);
    }

    public static LatestStoriesWrapper create(@NonNull List<FeedItemTeaser> feedItemTeaserList) {
        return new LatestStoriesWrapper(feedItemTeaserList);
    }

    @NonNull
    public List<FeedItemTeaser> getFeedItemTeaserList() {
        return feedItemTeaserList;
    }

    @Nullable
    public Parcelable getRecyclerViewState() {
        return recyclerViewState;
    }

    public void setRecyclerViewState(Parcelable recyclerViewState) {
        this.recyclerViewState = recyclerViewState;
    }
}
