package com.bradara.ucl.helper;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import androidx.annotation.Nullable;

/**
 * Intents the app's screens start in the system.
 */
public class IntentHelper {

    /**
     * Opens the system's notification settings of this app; does nothing without an activity.
     */
    public static void openNotificationSettings(@Nullable Activity activity) {
        if (activity != null) {
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            activity.startActivity(intent);
        }
    }
}
