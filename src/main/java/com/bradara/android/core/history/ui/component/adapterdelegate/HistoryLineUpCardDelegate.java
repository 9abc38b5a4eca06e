/*
 * Claims every LineupViewModel in a history list and hands it to a LineUpCardViewHolder, which
 * does all the formatting itself.
 */
package com.bradara.android.core.history.ui.component.adapterdelegate;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.component.ui.lineup.LineupViewModel;
import com.bradara.android.core.ui.card.LineUpCardViewHolder;

import java.util.List;

public class HistoryLineUpCardDelegate extends AbsListItemAdapterDelegate<LineupViewModel, Object, LineUpCardViewHolder> {

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        // Only the runtime type decides the match, regardless of position or neighbours. Any other
        // delegate in the same adapter that also accepts LineupViewModel would compete for these
        // items.
        return item instanceof LineupViewModel;
    }

    @NonNull
    @Override
    public LineUpCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return LineUpCardViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull LineupViewModel lineupViewModel, @NonNull LineUpCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        // Payloads are ignored, and each bind passes the whole view model.
        viewHolder.bind(lineupViewModel);
    }
}
