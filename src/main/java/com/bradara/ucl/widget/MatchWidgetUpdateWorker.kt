/*
 * Runs as a background job that refreshes the match list widget and picks when it should run next.
 * It loads up to 100 upcoming matches of the enabled competitions. The next delay is one day for
 * no matches, one minute while any match is live, and otherwise the time until the earliest
 * upcoming kick-off, or two minutes if that time has passed. With no upcoming match it is twelve
 * hours. It then enqueues the follow-up run and notifies the widget list so its adapter reloads.
 */
package com.bradara.ucl.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.bradara.android.core.rest.service.MatchQuery
import com.bradara.android.core.rest.service.MatchService
import com.bradara.android.core.rest.settings.SettingsHelper
import com.bradara.android.core.rest.Order
import com.bradara.ucl.R
import com.bradara.ucl.helper.Constants
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Single

@HiltWorker
class MatchWidgetUpdateWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
) : RxWorker(appContext, params) {

    override fun createWork(): Single<ListenableWorker.Result> {
        // With no widget placed, the job succeeds without fetching or rescheduling, which ends the
        // chain until scheduleUpdate is called again.
        return if (MatchWidgetUpdateScheduler.hasWidgets(applicationContext)) {
            val enabledCompetitionIds = SettingsHelper.enabledCompetitions().map { it.competitionId }
            // The query asks for matches from now onward, in ascending order, capped at 100.
            val matchQuery = MatchQuery.Builder().apply {
                competitionIds(enabledCompetitionIds.toTypedArray())
                fromDate(System.currentTimeMillis())
                order(Order.ASC)
                limit(100)
            }.build()

            val fetchMatches = MatchService.loadMatches(applicationContext, true, matchQuery)

            fetchMatches.map {
                when {
                    it.isEmpty() -> Constants.ONE_DAY
                    it.any { match -> match.isLive() } -> Constants.ONE_MINUTE
                    else -> {
                        // sortedBy orders by kick-off, so the earliest upcoming match is taken.
                        // Example: a kick-off in 30 minutes gives 1,800,000 ms, and a null or past
                        // kick-off gives 120,000 ms.
                        val closest = it.sortedBy { it.matchDateTime }.firstOrNull { it.isUpcoming() }
                        val delay = closest?.matchDateTime?.let { kickOff -> kickOff.time - System.currentTimeMillis() }
                        if (closest != null) {
                            if (delay != null && delay > 0L) delay else 2 * 60 * 1000L
                        } else {
                            Constants.TWELVE_HOURS
                        }
                    }
                }
            }.map {
                // Queued after this run, so it never overrides an immediate request.
                MatchWidgetUpdateScheduler.scheduleUpdate(applicationContext, it, false)
                refreshWidget()

                // A failed fetch skips the reschedule above, so onErrorReturn asks
                // WorkManager to retry that run instead.
                ListenableWorker.Result.success()
            }.onErrorReturn { ListenableWorker.Result.retry() }
        } else {
            Single.just(ListenableWorker.Result.success())
        }
    }

    /**
     * Notifies every placed widget at once so the list adapter refetches its data; the RemoteViews
     * themselves are not rebuilt.
     */
    fun refreshWidget() {
        val appWidgetManager = AppWidgetManager.getInstance(applicationContext)
        appWidgetManager.notifyAppWidgetViewDataChanged(
            appWidgetManager.getAppWidgetIds(
                ComponentName(applicationContext, MatchListWidgetProvider::class.java)
            ),
            R.id.widget_list
        )
    }
}
