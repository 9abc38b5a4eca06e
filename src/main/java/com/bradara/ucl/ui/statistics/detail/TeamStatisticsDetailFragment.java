/*
 * Loads team statistics for one phase and statistic type and hands them to the list adapter.
 * loadData passes the cache policy, ascending order, and the phase and statisticType fields to
 * loadTeamStatistics. The callback either fills the adapter and reports completion or reports
 * failure to the base class.
 */
package com.bradara.ucl.ui.statistics.detail;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.RestClient;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.TeamStatistics;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@FragmentWithArgs
public class TeamStatisticsDetailFragment extends BaseStatisticsDetailFragment{


    @Override
    protected void loadData(final RequestHelper.CacheControl requestPolicy) {
        RestClientProvider.with(parentActivity).loadTeamStatistics(
                requestPolicy,
                "1",
                RestClient.Order.ASC,
                phase, "current", statisticType, new Callback<List<TeamStatistics>>() {
                    @Override
                    public void success(List<TeamStatistics> teamStatistics, Response response) {
                        // Results that arrive after the fragment is detached are dropped, so the
                        // adapter and the loading callbacks are touched only while the fragment is
                        // added.
                        if (isAdded()) {
                            adapter.setStatisticsList(teamStatistics);
                            onLoadingCompleted();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isAdded()) {
                            onLoadingFailed();
                        }
                    }
                });
    }
}
