/*
 * Shows the live-audio card for any MatchInfoPost of type LIVE_AUDIO. Nothing on the post is read
 * beyond its type, so every such row binds the same way.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.info;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.liveblog.model.MatchInfoPost;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.ui.card.LiveAudioCardViewHolder;

import java.util.List;

public class LiveAudioCardDelegate extends
        AbsListItemAdapterDelegate<MatchInfoPost, PostsResponse.BasePost, LiveAudioCardViewHolder> {


    @Override
    public boolean isForViewType(@NonNull PostsResponse.BasePost item,
                                 @NonNull List<PostsResponse.BasePost> items, int position) {

        return item instanceof MatchInfoPost
                && ((MatchInfoPost) item).getType() == MatchInfoPost.Type.LIVE_AUDIO;
    }

    @Override
    public void onBindViewHolder(@NonNull MatchInfoPost item,
                                 @NonNull LiveAudioCardViewHolder viewHolder,
                                 @NonNull List<Object> payloads) {

        // displayCard takes no arguments, so the card's content depends on neither the item nor
        // the payloads.
        viewHolder.displayCard();
    }

    @NonNull
    @Override
    public LiveAudioCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return LiveAudioCardViewHolder.create(parent);
    }
}
