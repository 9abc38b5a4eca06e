/*
 * Adapter delegate that claims liveblog posts which are general match events but not phase events,
 * and binds them to MatchEventGeneralViewHolder. The optional match wrapper is handed to
 * PostWrapper.isGeneralEvent on each check. MatchPhaseEventAdapterDelegate runs the same test with
 * the phase check inverted, so at most one of the two claims any given PostWrapper.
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

public class MatchEventGeneralAdapterDelegate
        extends AbsListItemAdapterDelegate<PostWrapper, PostsResponse.BasePost, MatchEventGeneralViewHolder> {

    /**
     * May be null; it is passed unchanged to isGeneralEvent for every item checked.
     */
    @Nullable
    public final MatchWrapper matchWrapper;

    public MatchEventGeneralAdapterDelegate(@Nullable MatchWrapper wrapper) {
        this.matchWrapper = wrapper;
    }

    @Override
    public boolean isForViewType(@NonNull PostsResponse.BasePost item, @NonNull List<PostsResponse.BasePost> items, int position) {
        // Items that are not a PostWrapper fail the first test before either cast, so the casts
        // cannot throw.
        return item instanceof PostWrapper
                && ((PostWrapper) item).isGeneralEvent(matchWrapper)
                && !((PostWrapper) item).isPhaseEvent();
    }

    @NonNull
    @Override
    public MatchEventGeneralViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return MatchEventGeneralViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull PostWrapper item, @NonNull MatchEventGeneralViewHolder holder, @NonNull List<Object> payloads) {
        // Payloads are ignored; every bind redraws the whole row through display.
        holder.display(item);
    }
}
