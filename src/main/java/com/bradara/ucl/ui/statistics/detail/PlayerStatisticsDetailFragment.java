/*
 * Loads player statistics for the fragment's phase and statistic type through RestClientProvider,
 * hands the list to the shared adapter, and reports the load as completed or failed.
 */
package com.bradara.ucl.ui.statistics.detail;

import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.RestClient;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.model.PlayerStatistics;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

@FragmentWithArgs
public class PlayerStatisticsDetailFragment extends BaseStatisticsDetailFragment {

    @Override
    protected void loadData(RequestHelper.CacheControl cacheControl) {
        // Besides phase, statisticType and the callback, the arguments are fixed: "1", ascending
        // order, "current" and null. Only cacheControl comes from the caller.
        RestClientProvider.with(parentActivity).loadPlayerStatistics(cacheControl, "1", RestClient.Order.ASC, phase, "current", null, statisticType, new Callback<List<PlayerStatistics>>() {
            @Override
            public void success(List<PlayerStatistics> players, Response response) {
                // Results that arrive after the fragment is no longer added are dropped, so
                // neither the adapter nor the loading state is touched then; failures are handled
                // the same way.
                if(isAdded()) {
                    adapter.setStatisticsList(players);
                    onLoadingCompleted();
                }
            }

            @Override
            public void failure(RetrofitError retrofitError) {
                if(isAdded()) {
                    onLoadingFailed();
                }
            }
        });
    }
}
