package com.bradara.android.core.helper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ActivityInfo;

import androidx.appcompat.app.AppCompatActivity;

import androidx.annotation.Nullable;

/**
 * What the device can afford.
 */
public final class DeviceHelper {

    private DeviceHelper() {
    }

    /**
     * True on a device the system counts as low on memory, where heavy views are released as soon
     * as they leave the screen.
     */
    public static boolean isCrappyDevice(@Nullable Context context) {
        ActivityManager activityManager = context != null ? (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE) : null;
        return activityManager != null && activityManager.isLowRamDevice();
    }

    /**
     * Whether video cards may play their videos by themselves: not on a device too weak for it.
     */
    public static boolean isDeviceAutoPlayCapable(@Nullable Context context) {
        return !isCrappyDevice(context);
    }

    /**
     * Holds a phone's activity upright; a tablet (at least 600dp on its shorter side) turns with the device.
     */
    public static void setupActivity(AppCompatActivity activity) {
        if (activity.getResources().getConfiguration().smallestScreenWidthDp < 600) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
