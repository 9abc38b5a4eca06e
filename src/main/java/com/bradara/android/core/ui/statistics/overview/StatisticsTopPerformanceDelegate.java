/*
 * Adapter delegate that claims every list item that is a TopPerformerCardViewModel, creates its
 * card view holder and binds each card together with the two click listeners given at
 * construction. Items of other types are left to the adapter's other delegates.
 */
package com.bradara.android.core.ui.statistics.overview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardViewHolder;
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardViewModel;
import com.bradara.android.core.ui.card.topPerformance.listItem.TopPerformerItemViewHolder;

import java.util.List;

public class StatisticsTopPerformanceDelegate extends AbsListItemAdapterDelegate<TopPerformerCardViewModel, Object, TopPerformerCardViewHolder> {

    /**
     * Either listener may be null. Both are handed unchanged to display on every bind, so any
     * handling of null happens inside TopPerformerCardViewHolder.
     */
    public final TopPerformerCardViewHolder.ShowMoreCTAClickListener ctaClickListener;
    public final TopPerformerItemViewHolder.OnTopPerformerClickListener itemClickListener;

    public StatisticsTopPerformanceDelegate(
        @Nullable TopPerformerCardViewHolder.ShowMoreCTAClickListener ctaClickListener,
        @Nullable TopPerformerItemViewHolder.OnTopPerformerClickListener itemClickListener) {

        this.ctaClickListener = ctaClickListener;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        // Only the item's runtime type is checked; the list and the position play no part in the
        // choice.
        return item instanceof TopPerformerCardViewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull TopPerformerCardViewModel item, @NonNull TopPerformerCardViewHolder viewHolder, @NonNull List<Object> payloads) {
        // A bind that carries payloads still redraws the whole card, because only the item and the
        // listeners are passed on.
        viewHolder.display(item, ctaClickListener, itemClickListener);
    }

    @NonNull
    @Override
    public TopPerformerCardViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        // Creating the holder is left to TopPerformerCardViewHolder.create, which receives the
        // parent so the card can be built for this list.
        return TopPerformerCardViewHolder.create(parent);
    }
}
