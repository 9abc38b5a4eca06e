/*
 * Renders the match-info card for MatchInfoPost items of type MATCH_INFO, using the MatchWrapper
 * given at construction rather than the post's data. Each bind wraps that wrapper in a new
 * MatchInfoViewModel and hands it to MatchInfoCardViewHolder.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.info.matchinfo;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.component.eidosliveblog.matchinfo.MatchInfoViewModel;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.liveblog.model.MatchInfoPost;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;

import java.util.List;

public class MatchInfoCardDelegate extends AbsListItemAdapterDelegate<MatchInfoPost, PostsResponse.BasePost, MatchInfoCardViewHolder> {

    /**
     * Shared by every bind, so all MATCH_INFO rows this delegate handles show the same match.
     */
    @NonNull
    public final MatchWrapper matchWrapper;

    public MatchInfoCardDelegate(@NonNull MatchWrapper matchWrapper) {
        this.matchWrapper = matchWrapper;
    }

    @Override
    public boolean isForViewType(@NonNull PostsResponse.BasePost item, @NonNull List<PostsResponse.BasePost> items, int position) {
        return item instanceof MatchInfoPost && ((MatchInfoPost) item).getType() == MatchInfoPost.Type.MATCH_INFO;
    }

    @Override
    public void onBindViewHolder(@NonNull MatchInfoPost item, @NonNull MatchInfoCardViewHolder holder,
                                 @NonNull List<Object> payloads) {
        // A new view model is built on every bind, including rebinds of a recycled holder, and
        // nothing is kept between binds.
        holder.bindViewModel(new MatchInfoViewModel(matchWrapper));

    }

    @NonNull
    @Override
    public MatchInfoCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return MatchInfoCardViewHolder.create(parent);
    }
}
