/*
 * Single dispatch point that fans each tracking event out to every registered BaseTracker.
 * trackEvent first writes a debug line through Timber, then for each tracker picks the call by the
 * event's EventType and checks the event's class before casting. A type and class that don't
 * match, such as a DataTrackingEvent of type CURRENT_SCREEN, is logged but sent nowhere. Trackers
 * must be registered before events are tracked, because nothing is kept for trackers added later.
 */
package com.bradara.android.core.helper.tracking.global;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.HashSet;
import java.util.Set;

import timber.log.Timber;

public class GlobalTracker {

    @NonNull public static final GlobalTracker INSTANCE = new GlobalTracker();
    /**
     * A HashSet, so registering an equal tracker twice still delivers each event to it once.
     */
    @NonNull public final Set<BaseTracker> registeredTrackers = new HashSet<>();

    @NonNull
    public static GlobalTracker get() {
        return INSTANCE;
    }

    private void logDataEventOnTerminal(@NonNull DataTrackingEvent dataTrackingEvent) {
        Object value = dataTrackingEvent.getTrackingEventValue();
        // Shows the string value, or the payload when there is none; for example, an APP_EVENT
        // built with a Bundle logs that Bundle.
        if (value == null && dataTrackingEvent.getPayload() != null) {
            value = dataTrackingEvent.getPayload();
        }
        Timber.d("Tracking -> Type: %s - Key: %s - Value: %s", dataTrackingEvent.getType(), dataTrackingEvent.getTrackingEventKey(), value);
    }

    private void logScreenEventOnTerminal(@NonNull ScreenTrackingEvent screenTrackingEvent) {
        Timber.d("Tracking -> Type: %s - ScreeName: %s", screenTrackingEvent.getType(), screenTrackingEvent.getScreenName());
    }

    public void registerTracker(@NonNull BaseTracker baseTracker) {
        this.registeredTrackers.add(baseTracker);
    }

    public void trackEvent(@NonNull BaseTrackingEvent event) {
        // Logging
        if (event instanceof ScreenTrackingEvent) {
            logScreenEventOnTerminal((ScreenTrackingEvent) event);
        } else if (event instanceof DataTrackingEvent) {
            logDataEventOnTerminal((DataTrackingEvent) event);
        }

        // Tracking
        for (BaseTracker baseTracker : registeredTrackers) {
            // HashSet iteration order is unspecified, so trackers may receive an event in any
            // order.
            switch (event.getType()) {
                case APP_EVENT:
                    if (event instanceof DataTrackingEvent) {
                        DataTrackingEvent dataTrackingEvent = (DataTrackingEvent) event;
                        baseTracker.logEvent(dataTrackingEvent.getTrackingEventKey(),
                                dataTrackingEvent.getPayload());
                    }
                    break;

                case CURRENT_SCREEN:
                    if (event instanceof ScreenTrackingEvent) {
                        ScreenTrackingEvent screenTrackingEvent = (ScreenTrackingEvent) event;
                        // A screen event with an empty name, or whose activity has already been
                        // collected, is skipped for this tracker.
                        if (!TextUtils.isEmpty(screenTrackingEvent.getScreenName()) && screenTrackingEvent.getActivity() != null) {
                            baseTracker.setCurrentScreen(screenTrackingEvent.getActivity(),
                                    screenTrackingEvent.getScreenName());
                        }
                    }
                    break;

                case USER_PROPERTY:
                    if (event instanceof DataTrackingEvent) {
                        DataTrackingEvent dataTrackingEvent = (DataTrackingEvent) event;
                        baseTracker.setUserProperty(dataTrackingEvent.getTrackingEventKey(),
                                dataTrackingEvent.getTrackingEventValue());
                    }
                    break;
            }
        }
    }
}
