/*
 * Forwards tracking calls straight to one FirebaseAnalytics instance obtained in the constructor,
 * passing keys, bundles and values through unchanged.
 */
package com.bradara.android.core.helper.tracking.trackers;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.bradara.android.core.helper.tracking.global.BaseTracker;

public class GATracker implements BaseTracker {

    @NonNull
    public final FirebaseAnalytics ANALYTICS_INSTANCE;

    public GATracker(@NonNull Application application) {
        // This takes the application context rather than any activity context, so the instance is
        // built from the process-wide context.
        this.ANALYTICS_INSTANCE = FirebaseAnalytics.getInstance(application.getApplicationContext());
    }

    @Override
    public void logEvent(@NonNull String key, @Nullable Bundle bundle) {
        ANALYTICS_INSTANCE.logEvent(key, bundle);
    }

    @Override
    public void setCurrentScreen(@NonNull Activity activity, @NonNull String screenName) {
        // Null is passed for the screen class override, so only the activity and the screen name
        // describe the screen.
        ANALYTICS_INSTANCE.setCurrentScreen(activity, screenName, null);
    }

    @Override
    public void setUserProperty(@NonNull String key, @Nullable String value) {
        ANALYTICS_INSTANCE.setUserProperty(key, value);
        // The key user_id is special: besides being stored as a property, its value is also set as
        // the analytics user id, and a null value is passed to both calls.
        if ("user_id".equals(key)) {
            ANALYTICS_INSTANCE.setUserId(value);
        }
    }
}
