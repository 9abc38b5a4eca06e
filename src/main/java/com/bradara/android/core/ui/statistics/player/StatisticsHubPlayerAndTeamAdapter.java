/*
 * Recycler adapter for the player statistics hub; its constructor registers the statistics card
 * delegate with the inherited delegates manager.
 */
package com.bradara.android.core.ui.statistics.player;

import com.bradara.android.core.ui.adapter.AnimatedDelegationAdapter;
import com.bradara.android.core.ui.card.statistics.StatisticsCardAdapterDelegate;

public class StatisticsHubPlayerAndTeamAdapter extends AnimatedDelegationAdapter<Object> {

    public StatisticsHubPlayerAndTeamAdapter() {
        delegatesManager.addDelegate(new StatisticsCardAdapterDelegate());
    }
}
