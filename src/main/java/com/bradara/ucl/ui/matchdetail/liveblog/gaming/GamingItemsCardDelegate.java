/*
 * Adapter delegate that shows the gaming items card as one row of the live blog, claiming only
 * posts that are GamingItemsCardPost. It creates and binds the card view holder with the optional
 * dismiss listener and remembers each holder it creates, so that pause and resume from
 * LiveBlogAdapter reach all of them. LiveBlogAdapter owns one instance and forwards its lifecycle
 * calls here.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.gaming;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GamingItemsCardDelegate extends AbsListItemAdapterDelegate<GamingItemsCardPost, PostsResponse.BasePost, GamingItemsCardViewHolder> {

    @Nullable
    public final GamingItemsCardViewHolder.OnGameDismissListener onGameDismissListener;

    /**
     * Filled in onCreateViewHolder and never pruned here, so it also keeps holders the
     * RecyclerView has dropped.
     */
    public final Set<GamingItemsCardViewHolder> viewHolders = new HashSet<>();

    public GamingItemsCardDelegate(@Nullable GamingItemsCardViewHolder.OnGameDismissListener onGameDismissListener) {
        this.onGameDismissListener = onGameDismissListener;
    }

    /**
     * Reaches every holder created so far, whether or not it is on screen.
     */
    public void onPause() {
        for (GamingItemsCardViewHolder gamingItemsCardViewHolder : viewHolders) {
            gamingItemsCardViewHolder.onPause();
        }
    }

    public void onResume() {
        for (GamingItemsCardViewHolder gamingItemsCardViewHolder : viewHolders) {
            gamingItemsCardViewHolder.onResume();
        }
    }

    @Override
    public boolean isForViewType(@NonNull PostsResponse.BasePost basePost, @NonNull List<PostsResponse.BasePost> items, int position) {
        // Posts of any other type, or the core adapter's own rows, are left to the other
        // delegates.
        return basePost instanceof GamingItemsCardPost;
    }

    @Override
    public void onBindViewHolder(@NonNull GamingItemsCardPost gamingItemsCardPost, @NonNull GamingItemsCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so partial updates rebind the whole card.
        viewHolder.bind(gamingItemsCardPost, onGameDismissListener);
    }

    @NonNull
    @Override
    public GamingItemsCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        GamingItemsCardViewHolder viewHolder = GamingItemsCardViewHolder.create(parent);
        // Adding on creation rather than on bind gives each holder one entry in the set, however
        // often it is rebound.
        viewHolders.add(viewHolder);
        return viewHolder;
    }
}
