package com.bradara.ucl.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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

    /**
     * Opens this app's page in the Play Store; null without a context.
     */
    @Nullable
    public static Intent getPlayStoreIntent(@Nullable Context context) {
        if (context == null) {
            return null;
        }
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }
}
