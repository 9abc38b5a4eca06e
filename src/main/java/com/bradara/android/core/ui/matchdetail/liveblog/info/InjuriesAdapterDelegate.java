/*
 * Renders the injuries-and-suspensions card. A post is claimed only when it is a MatchInfoPost of
 * type INJURIES_AND_SUSPENSIONS with a non-null injuries holder, and binding hands that holder to
 * the InjuriesViewHolder.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.info;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.liveblog.model.MatchInfoPost;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.ui.view.injuries.InjuriesViewHolder;

import java.util.List;

public class InjuriesAdapterDelegate extends AbsListItemAdapterDelegate<MatchInfoPost, PostsResponse.BasePost, InjuriesViewHolder> {

    @Override
    public boolean isForViewType(@NonNull PostsResponse.BasePost item, @NonNull List<PostsResponse.BasePost> items, int position) {
        if (item instanceof MatchInfoPost) {
            MatchInfoPost matchInfoPost = (MatchInfoPost) item;
            // Both conditions must hold. A post of this type without an injuries holder returns
            // false, so the bind below relies on this filter rather than checking for null again.
            return matchInfoPost.getType() == MatchInfoPost.Type.INJURIES_AND_SUSPENSIONS
                    && matchInfoPost.getInjuriesHolder() != null;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull MatchInfoPost item, @NonNull InjuriesViewHolder holder, @NonNull List<Object> payloads) {
        holder.bind(item.getInjuriesHolder());
    }

    @NonNull
    @Override
    public InjuriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return InjuriesViewHolder.create(parent);
    }
}
