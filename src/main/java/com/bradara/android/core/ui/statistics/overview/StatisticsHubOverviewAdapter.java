/*
 * Recycler adapter for the statistics overview list. It holds items of any type and lets
 * registered delegates pick a view for each item: a StatisticsTopPerformanceDelegate, which
 * receives both click listeners, and a MatchesPlayedCardDelegate.
 */
package com.bradara.android.core.ui.statistics.overview;

import androidx.annotation.Nullable;

import com.bradara.android.core.ui.adapter.AnimatedDelegationAdapter;
import com.bradara.android.core.ui.card.matchesplayed.MatchesPlayedCardDelegate;
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardViewHolder;
import com.bradara.android.core.ui.card.topPerformance.listItem.TopPerformerItemViewHolder;

public class StatisticsHubOverviewAdapter extends AnimatedDelegationAdapter<Object> {

    public StatisticsHubOverviewAdapter(
        @Nullable TopPerformerCardViewHolder.ShowMoreCTAClickListener showMoreCTAClickListener,
        @Nullable TopPerformerItemViewHolder.OnTopPerformerClickListener topPerformerClickListener) {

        // Either listener may be null; both are passed unchanged to the top-performance delegate.
        delegatesManager
            .addDelegate(new StatisticsTopPerformanceDelegate(showMoreCTAClickListener, topPerformerClickListener))
            .addDelegate(new MatchesPlayedCardDelegate());
    }
}
