/*
 * Claims every list item that is a BaseAllMatchesWrapper for an all-matches card, and inflates its
 * holder through AllMatchesCardViewHolder.create. On bind it hands the wrapper to the holder to
 * render. Every holder made here shares the one match-update observable passed to the constructor.
 */
package com.bradara.android.core.ui.allmatches;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

import java.util.List;

public class AllMatchesCardDelegate extends
        AbsListItemAdapterDelegate<BaseAllMatchesWrapper, Object, AllMatchesCardViewHolder> {

    public final MatchUpdateObservable matchUpdateObservable;
    @Nullable
    public BaseAllMatchesWrapper baseAllMatchesWrapper;

    public AllMatchesCardDelegate(final MatchUpdateObservable matchUpdateObservable) {
        this.matchUpdateObservable = matchUpdateObservable;
    }

    @Override
    public boolean isForViewType(@NonNull final Object item, @NonNull final List<Object> items,
            final int position) {

        // Only the runtime type decides; the position and the surrounding items are ignored.
        return item instanceof BaseAllMatchesWrapper;
    }

    @NonNull
    @Override
    public AllMatchesCardViewHolder onCreateViewHolder(@NonNull final ViewGroup parent) {

        // Passing the shared observable lets each card register for match updates and lets its
        // pager pages register their match observers.
        return AllMatchesCardViewHolder.create(parent, matchUpdateObservable);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseAllMatchesWrapper baseAllMatchesWrapper,
            @NonNull final AllMatchesCardViewHolder holder,
            @NonNull final List<Object> payloads) {

        // The field is overwritten on every bind, so it holds whichever wrapper was bound last,
        // whatever the holder.
        this.baseAllMatchesWrapper = baseAllMatchesWrapper;
        holder.displayAllMatchesTeaser(this.baseAllMatchesWrapper);
    }
}
