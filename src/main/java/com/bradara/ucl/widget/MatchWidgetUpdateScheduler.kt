/*
 * Schedules widget refreshes through WorkManager as a single unique work chain named
 * "WidgetMatchJobService". Each request is a one-time MatchWidgetUpdateWorker run that waits for
 * the given delay and for a connected network. Nothing is scheduled while no
 * MatchListWidgetProvider instance is placed, and the worker repeats that check itself.
 */
package com.bradara.ucl.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

object MatchWidgetUpdateScheduler {
    /**
     * A null context counts as having no widgets.
     */
    fun hasWidgets(context: Context?): Boolean {
        if (context == null) return false
        val appManager = AppWidgetManager.getInstance(context)
        val thisWidget = ComponentName(context, MatchListWidgetProvider::class.java)
        return appManager.getAppWidgetIds(thisWidget).isNotEmpty()
    }

    fun scheduleUpdate(context: Context?, initialDelayMillis: Long, isImmediate: Boolean) {
        if (context == null || !hasWidgets(context)) return

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Example: initialDelayMillis 60000 runs no earlier than one minute after enqueueing, and
        // later if the device is offline.
        val work = OneTimeWorkRequestBuilder<MatchWidgetUpdateWorker>()
            .setInitialDelay(initialDelayMillis, TimeUnit.MILLISECONDS)
            .setConstraints(constraints)
            .build()

        // REPLACE cancels a pending delayed run for an immediate refresh. APPEND_OR_REPLACE queues
        // the worker's next run after the running one, which is still unfinished when it asks.
        val policy = if (isImmediate) ExistingWorkPolicy.REPLACE else ExistingWorkPolicy.APPEND_OR_REPLACE

        WorkManager.getInstance(context).enqueueUniqueWork(
            "WidgetMatchJobService",
            policy,
            work
        )
    }
}
