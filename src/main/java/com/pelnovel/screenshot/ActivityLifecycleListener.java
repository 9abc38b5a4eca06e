/*
 * Keeps the helper's record of the foreground activity and ties the screenshot button service to
 * each visible activity. Resume records the activity as current and pause clears it. Start binds
 * the service with auto-create, but only when the manifest declares it, and stores the connection
 * in the helper's map. Stop looks that connection up, unbinds it and removes the entry. Each start
 * must be paired with a stop for the same activity, because the stored connection is the only
 * handle used to unbind.
 */
package com.pelnovel.screenshot;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.util.Log;

/* ActivityLifecycleListener to bind/unbind ScreenshotButtonService for each Activity. */
class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {

    /**
     * Shared helper whose current activity, application context and connection map these callbacks
     * read and update.
     */
    final OneSkyScreenshotHelper helper;

    ActivityLifecycleListener(OneSkyScreenshotHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivityDestroyed(Activity activity) { }

    @Override
    public void onActivityPaused(Activity activity) {
        // Clears only when the pausing activity is still the recorded one, so a different activity
        // already recorded as current is kept.
        if (this.helper.currentActivity == activity) {
            this.helper.currentActivity = null;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The capture receiver reads this field and ignores button presses while it is null.
        this.helper.currentActivity = activity;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityStarted(Activity activity) {
        // When the declaration is missing, no binding or map entry is made, so the matching stop
        // finds nothing to unbind.
        if (!ScreenshotButtonService.isAvailable(activity)) {
            Log.w(
                    "OneSkyScreenshotHelper",
                    "ScreenshotButtonService is not declared in AndroidManifest.xml. To enable screenshot button, add " +
                    "<service android:name=\"com.pelnovel.screenshot.ScreenshotButtonService\" /> and " +
                    "<uses-permission android:name=\"android.permission.SYSTEM_ALERT_WINDOW\"/> " +
                    "to your manifest."
            );
            return;
        }

        // start capture button service.
        Intent serviceIntent = new Intent(this.helper.application, ScreenshotButtonService.class);
        // A fresh connection per start, so each activity later unbinds its own binding and no
        // other.
        ServiceConnection serviceConnection = new ServiceConnectionListener(this);

        // bind to service to start.
        activity.bindService(serviceIntent, serviceConnection, Service.BIND_AUTO_CREATE);

        // add to map for unbinding on activity stop.
        this.helper.activityServiceConnections.put(activity, serviceConnection);
    }

    @Override
    public void onActivityStopped(Activity activity) {

        // Null when start skipped binding; stop then does nothing.
        ServiceConnection serviceConnection = this.helper.activityServiceConnections.get(activity);

        if (serviceConnection != null) {

            // unbind service.
            activity.unbindService(serviceConnection);

            // remove from map.
            this.helper.activityServiceConnections.remove(activity);

        }

    }
}
