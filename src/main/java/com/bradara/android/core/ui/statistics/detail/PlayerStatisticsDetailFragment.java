/*
 * Shows one statistic type's player ranking for a competition and phase. onCreate fills
 * competition, phase and statisticType from the arguments. loadData then asks PlayerRepository for
 * that competition's player statistics in ascending order and either hands the list to the adapter
 * or reports failure. Both callbacks return early when the fragment is no longer added.
 */
package com.bradara.android.core.ui.statistics.detail;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.model.player.PlayerStatistics;
import com.bradara.android.core.rest.repository.PlayerRepository;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;

import java.util.List;

@FragmentWithArgs
public class PlayerStatisticsDetailFragment extends BaseStatisticsDetailFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate. loadData reads competition, statisticType and
        // phase, which remain unset until this line.
        PlayerStatisticsDetailFragmentBuilder.injectArguments(this);
    }

    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        PlayerRepository.loadPlayerStatistics(cacheControl, getContext(), new String[]{competition.getCompetitionId()},
                this.statisticType, this.phase, null, Order.ASC, new RepositoryCallback<List<PlayerStatistics>>() {
            @Override
            public void success(List<PlayerStatistics> result) {
                // The reply can arrive after the fragment is detached. In that case the adapter
                // and loading-state calls are skipped.
                if (!isAdded()) {
                    return;
                }
                adapter.setStatisticsList(result);
                onLoadingCompleted();
            }

            @Override
            public void failure(RepositoryError error) {
                // Failure is ignored in the same way once the fragment is no longer added.
                if (!isAdded()) {
                    return;
                }
                onLoadingFailed();
            }
        });
    }
}
