/*
 * Animated list adapter that draws team statistic rows through StatisticsTeamDetailRowDelegate and
 * player rows through PlayerRowAdapterDelegate, picking the delegate per item.
 */
package com.bradara.android.core.ui.statistics.detail;

import com.bradara.android.core.ui.adapter.AnimatedDelegationAdapter;
import com.bradara.android.core.ui.component.rows.player.PlayerRowAdapterDelegate;

public class StatisticsDetailAdapter extends AnimatedDelegationAdapter<Object> {

	public StatisticsDetailAdapter() {
		delegatesManager.addDelegate(new StatisticsTeamDetailRowDelegate())
				.addDelegate(new PlayerRowAdapterDelegate());
	}
}
