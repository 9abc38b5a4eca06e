/*
 * Shows a match's team statistics and keeps them current while the match can still change. Each
 * request uses matchWrapper's id. The REST callback sorts the response into segments for
 * StatisticsAdapter and reports success or failure to the base class. While resumed, the fragment
 * listens to MatchProvider so matchWrapper follows status changes, and an updater reloads while
 * the match is live.
 */
package com.bradara.ucl.ui.matchdetail.statistics;

import android.os.Bundle;
import android.view.View;

import com.hannesdorfmann.fragmentargs.annotation.Arg;
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs;
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler;
import com.bradara.ucl.helper.RequestHelper;
import com.bradara.ucl.rest.RestClientProvider;
import com.bradara.ucl.rest.helper.BaseUpdater;
import com.bradara.ucl.rest.helper.MatchProvider;
import com.bradara.ucl.rest.helper.MatchWrapper;
import com.bradara.ucl.rest.model.TeamMatchStats;
import com.bradara.ucl.ui.base.BaseListUpdaterFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Fragment showing the statistics for a match
 */
@FragmentWithArgs
public class MatchStatisticsFragment extends BaseListUpdaterFragment implements MatchProvider.Listener {

  /**
   * Filled in from the fragment arguments by MatchStatisticsFragmentBuilder.injectArguments;
   * onMatchUpdated may later swap in a newer copy of the same match.
   */
  @Arg(bundler = ParcelerArgsBundler.class)
  MatchWrapper matchWrapper;

  private StatisticsAdapter statisticsAdapter;
  private MatchProvider matchProvider;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showToolbar = false;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    matchProvider = MatchProvider.with(parentActivity);
    // only create and load, if the adapter is not already there
    if (statisticsAdapter == null) {
      // Because the adapter outlives the view, a recreated view reuses rows already loaded instead
      // of requesting them again.
      statisticsAdapter = new StatisticsAdapter();
      loadInitialData();
    }
    recyclerView.setAdapter(statisticsAdapter);

    updater = new BaseUpdater() {
      @Override
      protected boolean shouldUpdaterRun() {
        // Returns false once the match is finished, abandoned, postponed, cancelled or unknown, so
        // only matches that may still change keep the updater going.
        return !matchWrapper.isFinished() && !matchWrapper.isAbandoned() && !matchWrapper.isPostponed()
            && !matchWrapper.isCancelled() && !matchWrapper.isUnknown();
      }
    };
    updater.setUpdateRunnable(new Runnable() {
      @Override
      public void run() {
        if (isAdded()) {
          // Skips the request while one is in flight or the match is not live, but still re-arms
          // the updater below so a match that goes live later is picked up.
          if (!isLoading && matchWrapper.isLive()) {
            loadData(RequestHelper.CacheControl.DEFAULT);
          }
          // Reached only while attached, so once the fragment is detached this call is skipped and
          // the chain of runs stops.
          updater.runUpdater(60 * 1000);
        }
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();

    if (matchProvider != null) {
      matchProvider.subscribe(this);
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    if (matchProvider != null) {
      matchProvider.unsubscribe(this);
    }
  }

  @Override
  protected void loadData(RequestHelper.CacheControl cacheControl) {
    super.loadData(cacheControl);

    RestClientProvider.with(parentActivity).loadMatchStatistics(cacheControl, matchWrapper.getId(),
        new Callback<TeamMatchStats>() {
          @Override
          public void success(final TeamMatchStats apiStats, Response response) {
            if (isAdded()) {
              List<List<StatisticsRow>> teamStatsList = new ArrayList<>();
              // If either team lacks statistics, the list stays empty and is reported as a
              // failure.
              if (apiStats.getHomeTeam().getStatistics() != null && apiStats.getAwayTeam().getStatistics() != null) {
                teamStatsList = StatisticsSortingHelper.sortStatistics(parentActivity, apiStats);
              }
              if (teamStatsList.isEmpty()) {
                onLoadingFailed();
              } else {
                onLoadingCompleted();
              }
              // Set even when empty, so a load with no usable statistics clears rows from an
              // earlier load.
              statisticsAdapter.setTeamStats(teamStatsList);
            }
          }

          @Override
          public void failure(RetrofitError error) {
            if (isAdded()) {
              i.a.Timber.d("Failed loading match statistics: %s", error.getMessage());
              onLoadingFailed();
            }
          }
        });
  }

  @Override
  public void onMatchUpdated(MatchWrapper updatedMatch) {
    // Only an update for the same match id replaces the wrapper, which the updater's status checks
    // then read.
    if (isAdded() && updatedMatch != null && updatedMatch.getId().equals(matchWrapper.getId())) {
      matchWrapper = updatedMatch;
    }
  }

  @Override
  public void onMatchUpdateFailed(String errorMessage) {
    // failed match updates are ignored
  }
}
