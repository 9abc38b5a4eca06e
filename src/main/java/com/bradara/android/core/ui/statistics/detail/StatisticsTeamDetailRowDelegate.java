/*
 * Adapter delegate that claims TeamStatisticsItemViewModel items, creates a
 * TeamStatisticViewHolder for them and binds each item through displayTeamStatisticsV2.
 */
package com.bradara.android.core.ui.statistics.detail;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.ui.statistics.detail.view.TeamStatisticsItemViewModel;

import java.util.List;

public class StatisticsTeamDetailRowDelegate extends AbsListItemAdapterDelegate<TeamStatisticsItemViewModel,
			Object, TeamStatisticViewHolder> {

	@Override
	public boolean isForViewType(@NonNull Object item,
								 @NonNull List<Object> items, int position) {
		// Any other item, such as a player row, is left to the adapter's other delegates.
		return item instanceof TeamStatisticsItemViewModel;
	}

	@Override
	public void onBindViewHolder(@NonNull TeamStatisticsItemViewModel item,
									@NonNull TeamStatisticViewHolder viewHolder,
									@NonNull List<Object> payloads) {
		// Payloads are ignored, so every bind redraws the whole row.
		viewHolder.displayTeamStatisticsV2(item);
	}

	@NonNull
	@Override
	public TeamStatisticViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
		return TeamStatisticViewHolder.create(parent);
	}
}
