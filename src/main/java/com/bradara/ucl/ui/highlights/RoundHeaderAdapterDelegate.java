/*
 * Shows each HeaderTeaser after the first row as a round title through RoundHeaderViewHolder.
 */
package com.bradara.ucl.ui.highlights;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.rest.model.HeaderTeaser;
import com.bradara.android.core.rest.model.feeditem.BaseTeaser;

import java.util.List;

public class RoundHeaderAdapterDelegate extends AbsListItemAdapterDelegate<HeaderTeaser, BaseTeaser, RoundHeaderViewHolder> {

    @Override
    public boolean isForViewType(@NonNull BaseTeaser item,
                                    @NonNull List<BaseTeaser> items, int position) {
        // A HeaderTeaser at position 0 is not claimed here and is left for another delegate.
        return item instanceof HeaderTeaser && position > 0;
    }

    @NonNull
    @Override
    public RoundHeaderViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return RoundHeaderViewHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull HeaderTeaser item, @NonNull RoundHeaderViewHolder viewHolder,
                                    @NonNull List<Object> payloads) {

        // Payloads are ignored, so any partial update rebinds the whole title.
        viewHolder.bind(item);
    }
}
