/*
 * Schedules one-off refreshes of the match list widget through FirebaseJobDispatcher, which run
 * MatchWidgetUpdateJobService after a given delay. Nothing is scheduled unless at least one
 * MatchListWidgetProvider instance is placed. Every job shares one tag, so a replacing call can
 * cancel a pending job.
 */
package com.bradara.ucl.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import androidx.annotation.Nullable;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.firebase.jobdispatcher.Lifetime;
import com.firebase.jobdispatcher.Trigger;
import com.bradara.ucl.widget.service.MatchWidgetUpdateJobService;

public class MatchListWidgetJobHelper {

    /**
     * This single tag identifies the pending widget job for both cancel and replace decisions.
     */
    public static final String JOB_TAG = "WidgetMatchJobService";

    /**
     * Returns false for a null context or when AppWidgetManager lists no ids for the provider.
     */
    public static boolean isWidgetRunning(@Nullable Context context) {
        if (context != null) {
            ComponentName thisWidget = new ComponentName(context, MatchListWidgetProvider.class);
            return AppWidgetManager.getInstance(context).getAppWidgetIds(thisWidget).length > 0;
        }
        return false;
    }

    public static void scheduleJob(@Nullable Context context, long validForMilliSeconds) {
        scheduleJob(context, validForMilliSeconds, false);
    }

    public static void scheduleJob(@Nullable Context context, long validForMilliSeconds, boolean replace) {
        if (context != null) {
            if (isWidgetRunning(context)) {
                FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(context));
                if (replace) {
                    // A replacing call cancels any pending job first and also sets replace-current
                    // on the new job below.
                    dispatcher.cancel(JOB_TAG);
                }
                Job.Builder jobBuilder = dispatcher.newJobBuilder()
                        .setService(MatchWidgetUpdateJobService.class)
                        .setTag(JOB_TAG)
                        .setRecurring(false)
                        .setLifetime(Lifetime.UNTIL_NEXT_BOOT);
                // The delay is truncated from milliseconds to whole seconds. For example, 60000 ms
                // becomes 60 and 1500 ms becomes 1. Any delay under 1000 ms becomes 0.
                int start = (int) (validForMilliSeconds / 1000);
                int end = start;
                // Start and end are equal, so the execution window is a single point at the given
                // delay.
                jobBuilder.setTrigger(Trigger.executionWindow(start, end));
                if (replace) {
                    jobBuilder.setReplaceCurrent(true);
                } else {
                    // When not replacing, the dispatcher is asked not to replace a pending job
                    // that has the same tag.
                    jobBuilder.setReplaceCurrent(false);
                }
                dispatcher.mustSchedule(jobBuilder.build());
            }
        }
    }

}
