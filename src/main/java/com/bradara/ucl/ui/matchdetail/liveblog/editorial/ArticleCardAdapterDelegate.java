/*
 * Adapter delegate that claims editorial posts of media type ARTICLE from the mixed live blog post
 * list. It builds an ArticleCardViewHolder for them and hands each matching post to that holder's
 * display method.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.editorial;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;
import com.bradara.ucl.rest.liveblog.model.EditorialPost;
import com.bradara.ucl.rest.liveblog.model.PostsResponse;
import com.bradara.ucl.ui.card.ArticleCardViewHolder;

import java.util.List;

public class ArticleCardAdapterDelegate extends AbsListItemAdapterDelegate<EditorialPost, PostsResponse.BasePost, ArticleCardViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull PostsResponse.BasePost item, @NonNull List<PostsResponse.BasePost> items, int position) {
        // A post of another class, or an editorial post of type VIDEO or PHOTO, returns false and
        // is left to the other delegates.
        return item instanceof EditorialPost && ((EditorialPost) item).getType() == EditorialPost.MediaType.ARTICLE;
    }

    @NonNull
    @Override
    public ArticleCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return ArticleCardViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(@NonNull EditorialPost item, @NonNull ArticleCardViewHolder holder) {
        holder.display(item);
    }
}
