/*
 * Screen-change event that always has type CURRENT_SCREEN and holds the activity only through a
 * WeakReference, so keeping the event does not keep the activity alive.
 */
package com.bradara.android.core.helper.tracking.global;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class ScreenTrackingEvent extends BaseTrackingEvent {

    @NonNull public final WeakReference<Activity> activity;
    @Nullable public final String screenName;

    public ScreenTrackingEvent(@Nullable Activity activity, @Nullable String screenName) {
        super(EventType.CURRENT_SCREEN);
        this.activity = new WeakReference<>(activity);
        this.screenName = screenName;
    }

    @Nullable
    public Activity getActivity() {
        // Returns null once the activity is collected or when null was passed in, and
        // GlobalTracker then skips setCurrentScreen.
        return this.activity.get();
    }

    @Nullable
    public String getScreenName() {
        return screenName;
    }

    @NonNull
    @Override
    public String toString() {
        return String.format("Screen Data event with type %s with screenName: %s", getType(), screenName);
    }
}
