/*
 * Renders the head-to-head card for live-blog posts of type HEAD_TO_HEAD. The teaser is built once
 * in the constructor from the match data of the given MatchWrapper, and every bind shows that same
 * teaser. The post itself only decides that this delegate is chosen.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.info;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.liveblog.model.MatchInfoPost;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.rest.model.HeadToHeadTeaser;
import com.bradara.android.core.ui.card.HeadToHeadCardViewHolder;

import java.util.List;

public class HeadToHeadCardDelegate extends
        AbsListItemAdapterDelegate<MatchInfoPost, PostsResponse.BasePost, HeadToHeadCardViewHolder> {

    /**
     * Built from wrapper.getMatchData() at construction, so each row this delegate binds shows the
     * same match's head-to-head.
     */
    public final HeadToHeadTeaser headToHeadTeaser;

    public HeadToHeadCardDelegate(@NonNull MatchWrapper wrapper) {
        headToHeadTeaser = HeadToHeadTeaser.fromMatchWrapper(wrapper.getMatchData());
    }

    @Override
    public boolean isForViewType(@NonNull PostsResponse.BasePost item, @NonNull List<PostsResponse.BasePost> items, int position) {
        // Unlike the form-guide and injuries delegates, no data on the post is checked, because
        // the card's content comes from the teaser field.
        return item instanceof MatchInfoPost
                && ((MatchInfoPost) item).getType() == MatchInfoPost.Type.HEAD_TO_HEAD;
    }

    @Override
    public void onBindViewHolder(@NonNull MatchInfoPost item, @NonNull HeadToHeadCardViewHolder viewHolder,
                                 @NonNull List<Object> payloads) {
        viewHolder.displayHeadToHead(headToHeadTeaser);
    }

    @NonNull
    @Override
    public HeadToHeadCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return HeadToHeadCardViewHolder.create(parent);
    }

}
