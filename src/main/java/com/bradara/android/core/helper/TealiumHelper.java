package com.bradara.android.core.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Every method accepts a null context and null or empty title parts, so callers need no checks
 * before tracking.
 */
@SuppressWarnings("WeakerAccess")
public class TealiumHelper {

    /**
     * Gets called when a user taps in app notification.
     * 
     * @param context        The context
     * @param notificationId The id of the notification that was tapped
     */
    public static void trackInAppNotificationTap(@Nullable Context context,
            @Nullable String notificationId) {
    }

    /**
     * Gets called when a specific event occurs.
     * @param context The context
     * @param strings the title of the event which should be tracked. All relevant identifiers
     *                have to be included in the Title like ("Export", "Account", "optimus_id")
     */
    public static void trackEventTitle(@Nullable Context context, @Nullable String... strings) {

    }

    /**
     * Gets called when a specific screen is opened.
     * @param context The context
     * @param strings the title of the screen which can be tracked. All relevant identifiers
     *                have to be included in the Title like ("Competition", "EL", "stats")
     */
    public static void trackScreenTitle(@Nullable Context context, @Nullable String... strings) {

    }

    /**
     * Always returns an empty string, whatever parts are passed in.
     */
    @NonNull
    public static String buildTrackingString(@Nullable String... strings) {
        return "";
    }
}
