/*
 * Shows a head-to-head card in the live blog list. The delegate claims MatchInfoPost items of type
 * HEAD_TO_HEAD and binds each one with a HeadToHeadTeaser. That teaser is built once from the
 * match wrapper given to the constructor.
 */
package com.bradara.ucl.ui.matchdetail.liveblog.info;

import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.liveblog.model.MatchInfoPost;
import com.bradara.ucl.rest.liveblog.model.PostsResponse;
import com.bradara.ucl.rest.model.HeadToHeadTeaser;
import com.bradara.ucl.ui.card.HeadToHeadCardViewHolder;

import java.util.List;

public class HeadToHeadCardDelegate extends AbsListItemAdapterDelegate<MatchInfoPost, PostsResponse.BasePost, HeadToHeadCardViewHolder> {

    /**
     * Built once in the constructor and reused for every head-to-head row this delegate binds.
     */
    private final HeadToHeadTeaser headToHeadTeaser;

    public HeadToHeadCardDelegate(MatchWrapper matchWrapper) {
        headToHeadTeaser = HeadToHeadTeaser.fromMatchWrapper(matchWrapper);
    }

    @Override
    protected boolean isForViewType(PostsResponse.BasePost item, List<PostsResponse.BasePost> items, int position) {
        // The instanceof check guards the cast, so other BasePost kinds are rejected before
        // getType is called.
        return item instanceof MatchInfoPost && ((MatchInfoPost) item).getType() == MatchInfoPost.Type.HEAD_TO_HEAD;
    }

    @Override
    public HeadToHeadCardViewHolder onCreateViewHolder(ViewGroup parent) {
        return HeadToHeadCardViewHolder.create(parent);
    }

    @Override
    protected void onBindViewHolder(MatchInfoPost item, HeadToHeadCardViewHolder viewHolder) {
        // Only the teaser from construction is displayed, and the post passed in is ignored.
        viewHolder.displayHeadToHead(headToHeadTeaser);
    }
}
