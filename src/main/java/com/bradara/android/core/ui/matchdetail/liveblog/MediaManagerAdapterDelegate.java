/*
 * Lets a liveblog list adapter render MediaManagerPost entries. Among the BasePost items it claims
 * only MediaManagerPost instances and creates a MediaManagerViewHolder for them. On bind it passes
 * the post to display.
 */
package com.bradara.android.core.ui.matchdetail.liveblog;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.liveblog.model.MediaManagerPost;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;

import java.util.List;

public class MediaManagerAdapterDelegate extends AbsListItemAdapterDelegate<PostsResponse.BasePost, PostsResponse.BasePost, MediaManagerViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull PostsResponse.BasePost item, @NonNull List<PostsResponse.BasePost> items, int position) {
        // Because the check is by class, the cast in onBindViewHolder cannot fail for items this
        // delegate claimed.
        return item instanceof MediaManagerPost;
    }

    @NonNull
    @Override
    public MediaManagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return MediaManagerViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull PostsResponse.BasePost item, @NonNull MediaManagerViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so every bind passes the image URL to the view again.
        viewHolder.display((MediaManagerPost) item);
    }
}
