/*
 * Shows one team statistic type for one competition phase. onCreate fills the competition, phase
 * and statisticType fields from the fragment arguments through the generated builder. loadData
 * then asks TeamRepository for that statistic and either hands the list to the adapter or reports
 * failure to the base class.
 */
package com.bradara.android.core.ui.statistics.detail;

import android.os.Bundle;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.model.TeamStatistics;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.repository.TeamRepository;

import java.util.List;

@FragmentWithArgs
public class TeamStatisticsDetailFragment extends BaseStatisticsDetailFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must follow super.onCreate, and it throws IllegalStateException if the arguments
        // were not set through TeamStatisticsDetailFragmentBuilder.
        TeamStatisticsDetailFragmentBuilder.injectArguments(this);
    }

    @Override
    protected void loadData(final RequestHelper.CacheControl cacheControl) {
        // Only this competition's id is sent, and the results are requested in ascending order.
        TeamRepository.loadTeamStatistics(cacheControl, getContext(), new String[] {competition.getCompetitionId()}, phase,
                statisticType, Order.ASC, new RepositoryCallback<List<TeamStatistics>>() {
                    @Override
                    public void success(List<TeamStatistics> response) {
                        // The reply can arrive after the fragment has been detached, so the
                        // adapter and base-class state are then left untouched.
                        if (!isAdded()) {
                            return;
                        }
                        adapter.setStatisticsList(response);
                        onLoadingCompleted();
                    }

                    @Override
                    public void failure(RepositoryError error) {
                        // The same detached check as in success applies before failure is
                        // reported.
                        if (!isAdded()) {
                            return;
                        }
                        onLoadingFailed();
                    }
                });
    }
}
