/*
 * Renders the line-up card for MatchInfoPost items of type LINEUP. isForViewType claims such a
 * post only when it has a lineup view model, and onBindViewHolder passes that model to
 * LineUpCardViewHolder.bind.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.info;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.component.ui.lineup.LineupViewModel;
import com.bradara.android.core.rest.liveblog.model.MatchInfoPost;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.ui.card.LineUpCardViewHolder;

import java.util.List;

public class LineUpCardDelegate extends AbsListItemAdapterDelegate<MatchInfoPost, PostsResponse.BasePost, LineUpCardViewHolder> {
    @Override
    public boolean isForViewType(@NonNull PostsResponse.BasePost item,
                                 @NonNull List<PostsResponse.BasePost> items,
                                 int position
    ) {
        if (item instanceof MatchInfoPost) {
            MatchInfoPost matchInfoPost = (MatchInfoPost) item;
            // A LINEUP post whose view model is null is rejected here, so this card never shows
            // it.
            return matchInfoPost.getType() == MatchInfoPost.Type.LINEUP && matchInfoPost.getLineupViewModel() != null;
        }
        return false;
    }

    @Override
    public void onBindViewHolder(@NonNull MatchInfoPost item,
                                 @NonNull LineUpCardViewHolder holder,
                                 @NonNull List<Object> payloads) {
        // The getter is called once and its result kept in a local, so the null check and the bind
        // use the same value. When it is null, the holder stays as it was last bound.
        LineupViewModel lineupViewModel = item.getLineupViewModel();
        if (lineupViewModel != null) {
            holder.bind(lineupViewModel);
        }
    }

    @NonNull
    @Override
    public LineUpCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return LineUpCardViewHolder.create(parent);
    }
}
