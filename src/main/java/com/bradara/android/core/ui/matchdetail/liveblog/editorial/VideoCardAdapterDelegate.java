/*
 * Renders editorial posts of video type as video cards in the live-blog post list. isForViewType
 * claims only EditorialPost items typed VIDEO, leaving articles to ArticleCardAdapterDelegate.
 * Holders are built by VideoCardViewHolder.create, and binding passes the whole post to display
 * while ignoring payloads.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.editorial;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.liveblog.model.EditorialPost;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.ui.component.videocard.VideoCardViewHolder;

import java.util.List;

public class VideoCardAdapterDelegate extends AbsListItemAdapterDelegate<EditorialPost, PostsResponse.BasePost, VideoCardViewHolder> {

    @Override
    public boolean isForViewType(@NonNull PostsResponse.BasePost item, @NonNull List<PostsResponse.BasePost> items, int position) {
        // Editorial photo posts match neither this delegate nor the article one.
        return item instanceof EditorialPost && ((EditorialPost) item).getType() == EditorialPost.MediaType.VIDEO;
    }

    @Override
    public void onBindViewHolder(@NonNull EditorialPost item, @NonNull VideoCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.display(item);
    }

    @NonNull
    @Override
    public VideoCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return VideoCardViewHolder.create(parent);
    }
}
