/*
 * Renders editorial posts of article type as article cards within the live-blog post list.
 * isForViewType claims only EditorialPost items typed ARTICLE, leaving video editorial posts to
 * the video delegate. Holders come from ArticleCardViewHolder.create, and binding passes the whole
 * post to display while ignoring payloads.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.editorial;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.liveblog.model.EditorialPost;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.ui.card.ArticleCardViewHolder;

import java.util.List;

public class ArticleCardAdapterDelegate extends AbsListItemAdapterDelegate<EditorialPost, PostsResponse.BasePost, ArticleCardViewHolder> {

    @Override
    public boolean isForViewType(@NonNull PostsResponse.BasePost item, @NonNull List<PostsResponse.BasePost> items, int position) {
        // The instanceof test runs first, so the cast cannot fail for other post classes.
        return item instanceof EditorialPost && ((EditorialPost) item).getType() == EditorialPost.MediaType.ARTICLE;
    }

    @Override
    public void onBindViewHolder(@NonNull EditorialPost item, @NonNull ArticleCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        viewHolder.display(item);
    }

    @NonNull
    @Override
    public ArticleCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return ArticleCardViewHolder.create(parent);
    }
}
