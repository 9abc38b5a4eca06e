/*
 * Base for tracking events, carrying only the EventType that GlobalTracker switches on to pick
 * which BaseTracker method receives the event.
 */
package com.bradara.android.core.helper.tracking.global;

import androidx.annotation.NonNull;

public class BaseTrackingEvent {

    @NonNull public final EventType eventType;

    public BaseTrackingEvent(@NonNull EventType eventType) {
        this.eventType = eventType;
    }

    @NonNull
    public EventType getType() {
        return eventType;
    }
}
