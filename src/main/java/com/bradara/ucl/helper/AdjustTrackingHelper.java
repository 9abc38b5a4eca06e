/*
 * Starts the Adjust tracking SDK and sends named events, but only when the app is running as the
 * Champions League build. Call initialize once before trackEvent, because Adjust.trackEvent needs
 * the SDK already started by Adjust.onCreate.
 */
package com.bradara.ucl.helper;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;
import com.adjust.sdk.LogLevel;

public class AdjustTrackingHelper {

    /**
     * Returns true only when tracking is enabled and Adjust.onCreate has been called. Otherwise it
     * touches nothing and returns false.
     */
    public static boolean initialize(@NonNull Context context) {
        if (isEnabled()) {
            LogLevel logLevel;
            logLevel = LogLevel.SUPRESS;

            AdjustConfig config = new AdjustConfig(context, "YOUR_ADJUST_APP_TOKEN",
                    "production");
            config.setLogLevel(logLevel);

            // Adjust app secret: id followed by the four secret parts
            long secretId = 0L;
            long secretPart1 = 0L;
            long secretPart2 = 0L;
            long secretPart3 = 0L;
            long secretPart4 = 0L;

            // The secret must be on the config before Adjust.onCreate reads it on the next line.
            config.setAppSecret(secretId, secretPart1, secretPart2, secretPart3, secretPart4);
            Adjust.onCreate(config);
            return true;
        }
        return false;
    }

    /**
     * Turns the string resource into the Adjust event token. Does nothing when tracking is
     * disabled.
     */
    public static void trackEvent(@NonNull Context context, @StringRes int eventId) {
        if (isEnabled()) {
            Adjust.trackEvent(new AdjustEvent(context.getString(eventId)));
        }
    }

    private static boolean isEnabled() {
        return CompetitionHelper.isChampionsLeague();
    }
}
