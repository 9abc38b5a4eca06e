/*
 * Adapter delegate that claims editorial posts of media type VIDEO from the mixed live blog post
 * list. It builds a VideoCardViewHolder for them and hands each matching post to that holder's
 * display method.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.editorial;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;
import com.bradara.ucl.rest.liveblog.model.EditorialPost;
import com.bradara.ucl.rest.liveblog.model.PostsResponse;
import com.bradara.ucl.ui.card.VideoCardViewHolder;

import java.util.List;

public class VideoCardAdapterDelegate extends AbsListItemAdapterDelegate<EditorialPost, PostsResponse.BasePost, VideoCardViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull PostsResponse.BasePost item, @NonNull List<PostsResponse.BasePost> items, int position) {
        // A post of another class, or an editorial post of type ARTICLE or PHOTO, returns false
        // and is left to the other delegates.
        return item instanceof EditorialPost && ((EditorialPost) item).getType() == EditorialPost.MediaType.VIDEO;
    }

    @NonNull
    @Override
    public VideoCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return VideoCardViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull EditorialPost item, @NonNull VideoCardViewHolder holder) {
        holder.display(item);
    }
}
