/*
 * Refreshes the match list widget and decides when the next refresh runs. onStartJob loads up to
 * 100 matches in ascending order and keeps those involving a favourite or followed team. It then
 * schedules the next job: one minute while any kept match is live, the time until the first
 * upcoming match, twelve hours when none is upcoming, or twenty-four hours when no match is kept.
 * A failed load retries after one minute. The callbacks finish the job with jobFinished(params,
 * false); the next run comes from MatchListWidgetJobHelper, not from a dispatcher retry.
 */
package com.bradara.ucl.widget.service;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.MatchWrapperHelper;
import com.bradara.android.core.helper.Preferences;
import com.bradara.android.core.rest.Order;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;
import com.bradara.android.core.rest.service.MatchQuery;
import com.bradara.android.core.rest.service.MatchService;
import com.bradara.ucl.R;
import com.bradara.ucl.widget.MatchListWidgetJobHelper;
import com.bradara.ucl.widget.MatchListWidgetProvider;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;

public class MatchWidgetUpdateJobService extends JobService {

    private static final long WIDGET_FALLBACK_TIMEOUT = 60 * 1000; // one minute

    /**
     * The constants are in milliseconds: 60,000, 43,200,000 and 86,400,000. The helper turns them
     * into windows of 60, 43,200 and 86,400 seconds.
     */
    private static final long WIDGET_WORST_CASE_TIMEOUT = 12 * 60 * 60 * 1000; // 12 hours

    private static final long WIDGET_FINISHED_TIMEOUT = 24 * 60 * 60 * 1000; // 24 hours

    @Override
    public boolean onStartJob(JobParameters params) {
        if (MatchListWidgetJobHelper.isWidgetRunning(getApplicationContext())) {
            // The query covers every configured competition within MatchService's kick-off
            // distance, in ascending order, capped at 100 matches.
            MatchQuery matchQuery = new MatchQuery.Builder()
                    .competitionIds(UefaCoreConfiguration.get().getCompetitionIdArray())
                    .kickOffDistance(MatchService.getKickOffDistance())
                    .order(Order.ASC)
                    .limit(100)
                    .build();
            MatchService.loadMatches(getApplicationContext(), true, matchQuery, new RepositoryCallback<List<MatchWrapper>>() {
                @Override
                public void failure(RepositoryError repositoryError) {
                    RetrofitError error = repositoryError.getError() instanceof RetrofitError ? (RetrofitError) repositoryError.getError() : null;
                    // Only a RetrofitError that carries an HTTP 200 response takes this branch.
                    // Every other failure, including a non-Retrofit error, goes to the one-minute
                    // retry.
                    if (error != null && error.getResponse() != null && error.getResponse().getStatus() == HttpURLConnection.HTTP_OK) {
                        // a 200 response without usable data: refresh the widget anyway
                        MatchListWidgetJobHelper.scheduleJob(getApplicationContext(), WIDGET_WORST_CASE_TIMEOUT);
                        updateWidget();
                    } else {
                        MatchListWidgetJobHelper.scheduleJob(getApplicationContext(), WIDGET_FALLBACK_TIMEOUT);
                    }
                    jobFinished(params, false);
                }

                @Override
                public void success(List<MatchWrapper> data) {
                    if (getApplicationContext() != null) {
                        // Matches are filtered before any timing decision, so the schedule depends
                        // only on favourite or followed teams' matches.
                        List<MatchWrapper> matchesForWidget = filterFavFollowedMatchWrapper(getApplicationContext(), data);
                        if (!matchesForWidget.isEmpty()) {
                            boolean hasLiveMatches = false;
                            // The loop scans every kept match and does not stop early. Any single
                            // live match sets the flag.
                            for (MatchWrapper matchWrapper : matchesForWidget) {
                                if (matchWrapper.isLive()) {
                                    hasLiveMatches = true;//live Match found
                                }
                            }
                            if (hasLiveMatches) {
                                MatchListWidgetJobHelper.scheduleJob(getApplicationContext(), WIDGET_FALLBACK_TIMEOUT);
                            } else {
                                MatchWrapper nextMatch = getFirstUpcomingMatch(matchesForWidget);
                                if (nextMatch != null) {
                                    // The time until start is passed to the helper as
                                    // milliseconds. For example, 90 minutes is 5,400,000 ms, which
                                    // gives a 5,400-second window. A null or non-positive value
                                    // falls back to two minutes, which is 120 seconds.
                                    if (nextMatch.getTimeUntilStart() != null && nextMatch.getTimeUntilStart() > 0) {
                                        MatchListWidgetJobHelper.scheduleJob(getApplicationContext(), nextMatch.getTimeUntilStart());
                                    } else {
                                        // fallback time for the match to be started
                                        MatchListWidgetJobHelper.scheduleJob(getApplicationContext(), WIDGET_FALLBACK_TIMEOUT * 2);
                                    }
                                } else {
                                    // Kept matches exist, but none is live or upcoming, so the
                                    // next check is twelve hours away.
                                    MatchListWidgetJobHelper.scheduleJob(getApplicationContext(), WIDGET_WORST_CASE_TIMEOUT);
                                }
                            }
                        } else {
                            // No kept match at all gives the longest wait, twenty-four hours.
                            MatchListWidgetJobHelper.scheduleJob(getApplicationContext(), WIDGET_FINISHED_TIMEOUT);
                        }

                        // The widget refreshes after every branch of a successful load, including
                        // the empty case, so stale rows are cleared.
                        updateWidget();
                        jobFinished(params, false);
                    }
                }
            });
            // Returning true tells the dispatcher that work continues in the asynchronous
            // callback.
            return true;
        }
        // With no widget placed, nothing is loaded or rescheduled, so the chain of jobs stops
        // here.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning false asks the dispatcher not to retry a job that was stopped early.
        return false;
    }

    /**
     * notifyAppWidgetViewDataChanged on widget_list makes every placed widget's list reload its
     * rows.
     */
    public void updateWidget() {
        Context context = getApplicationContext();
        if (context != null) {
            AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
            int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, MatchListWidgetProvider.class));
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.widget_list);
        }
    }

    @NonNull
    public static List<MatchWrapper> filterFavFollowedMatchWrapper(@Nullable Context context, @Nullable List<MatchWrapper> matches) {
        List<MatchWrapper> lastMatches = new ArrayList<>();
        if (matches != null && context != null) {
            List<String> teams = Preferences.getInstance().getFavoriteAndFollowdTeamAsStringList();
            for (MatchWrapper matchWrapper : matches) {
                if (teams.contains(matchWrapper.getHomeTeam().getId()) || teams.contains(matchWrapper.getAwayTeam().getId())) {
                    lastMatches.add(matchWrapper);
                }
            }
        }
        return lastMatches;
    }

    @Nullable
    private MatchWrapper getFirstUpcomingMatch(@NonNull List<MatchWrapper> matches) {
        // The matches are ordered with sortForLiveFilter before the scan. The first match in that
        // order that reports isUpcoming is returned, and null is returned when none does.
        MatchWrapperHelper.sortForLiveFilter(matches);
        for (MatchWrapper match : matches) {
            if (match.isUpcoming()) {
                return match;
            }
        }
        return null;
    }
}
