/*
 * Claims posts that are general match events and also phase events, and binds them to
 * MatchPhaseEventViewHolder. It shares the isGeneralEvent test with
 * MatchEventGeneralAdapterDelegate but requires isPhaseEvent to be true instead of false, so the
 * two delegates never both claim the same PostWrapper.
 */
package com.bradara.android.core.ui.matchdetail.liveblog.event;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.rest.liveblog.model.PostsResponse;
import com.bradara.android.core.ui.matchdetail.liveblog.PostWrapper;

import java.util.List;

public class MatchPhaseEventAdapterDelegate
        extends AbsListItemAdapterDelegate<PostWrapper, PostsResponse.BasePost, MatchPhaseEventViewHolder> {

    /**
     * May be null; it is passed as-is to isGeneralEvent on each check.
     */
    @Nullable
    public final MatchWrapper matchWrapper;

    public MatchPhaseEventAdapterDelegate(@Nullable MatchWrapper matchWrapper) {
        this.matchWrapper = matchWrapper;
    }

    @Override
    public boolean isForViewType(@NonNull PostsResponse.BasePost item, @NonNull List<PostsResponse.BasePost> items, int position) {
        // Items that are not a PostWrapper are rejected before either cast, so the casts cannot
        // throw.
        return item instanceof PostWrapper
                && ((PostWrapper) item).isGeneralEvent(matchWrapper)
                && ((PostWrapper) item).isPhaseEvent();
    }

    @NonNull
    @Override
    public MatchPhaseEventViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return MatchPhaseEventViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull PostWrapper item, @NonNull MatchPhaseEventViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored, so any change to a post triggers a full redraw through display.
        holder.display(item);
    }

}
