/*
 * Key-based tracking event holding either a string value or a Bundle payload next to its
 * EventType. GlobalTracker forwards the key and payload for APP_EVENT and the key and value for
 * USER_PROPERTY, so the factory a caller picks decides what reaches the trackers.
 */
package com.bradara.android.core.helper.tracking.global;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataTrackingEvent extends BaseTrackingEvent {

    @NonNull public final String trackingEventKey;
    @Nullable public final String trackingEventValue;
    @Nullable public final Bundle payloadBundle;

    public DataTrackingEvent(@NonNull EventType eventType,
                             @NonNull String trackingEventKey,
                             @Nullable String trackingEventValue,
                             @Nullable Bundle payloadBundle) {
        super(eventType);
        this.trackingEventKey = trackingEventKey;
        this.trackingEventValue = trackingEventValue;
        this.payloadBundle = payloadBundle;
    }

    /**
     * Value-only factory used for user properties, leaving the payload null. Both overloads take a
     * third reference argument, so a literal null there is ambiguous and needs a cast.
     */
    @NonNull
    public static DataTrackingEvent create(@NonNull EventType eventType,
                                           @NonNull String trackingEventKey,
                                           @Nullable String trackingEventValue) {
        return new DataTrackingEvent(eventType, trackingEventKey, trackingEventValue, null);
    }

    /**
     * Payload-only factory used for app events, leaving the value null.
     */
    @NonNull
    public static DataTrackingEvent create(@NonNull EventType eventType,
                                           @NonNull String trackingEventKey,
                                           @Nullable Bundle payloadBundle) {
        return new DataTrackingEvent(eventType, trackingEventKey, null, payloadBundle);
    }

    @Nullable
    public Bundle getPayload() {
        return payloadBundle;
    }

    @NonNull
    public String getTrackingEventKey() {
        return trackingEventKey;
    }

    @Nullable
    public String getTrackingEventValue() {
        return trackingEventValue;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the key, type and payload only, so a user-property event shows its value as
        // missing and its contents as null.
        return String.format("'%s' event with type %s with contents: %s", trackingEventKey, getType(), payloadBundle);
    }
}
