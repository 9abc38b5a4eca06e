/*
 * Shows injuries and suspensions in the live blog list. The delegate claims MatchInfoPost items of
 * type INJURIES_AND_SUSPENSIONS that carry a player status response, and hands each such post to
 * InjuriesViewHolder.bind. Unlike the other info card delegates, it holds no state, so each row is
 * bound from its own post.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.info;

import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;
import com.bradara.ucl.rest.liveblog.model.MatchInfoPost;
import com.bradara.ucl.rest.liveblog.model.PostsResponse;
import com.bradara.ucl.ui.view.injuries.InjuriesViewHolder;

import java.util.List;

public class InjuriesAdapterDelegate extends AbsListItemAdapterDelegate<MatchInfoPost, PostsResponse.BasePost, InjuriesViewHolder> {

    public InjuriesAdapterDelegate() { }

    @Override
    protected boolean isForViewType(PostsResponse.BasePost item, List<PostsResponse.BasePost> items, int position) {
        // An injuries post with a null player status response is not claimed here, so no other
        // check in this delegate handles it.
        return item instanceof MatchInfoPost  &&
                ((MatchInfoPost) item).getType() == MatchInfoPost.Type.INJURIES_AND_SUSPENSIONS &&
                ((MatchInfoPost) item).getPlayerStatusResponse() != null;
    }

    @Override
    public InjuriesViewHolder onCreateViewHolder(ViewGroup parent) {
        return InjuriesViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(MatchInfoPost item, InjuriesViewHolder viewHolder) {
        viewHolder.bind(item);
    }
}
