package com.bradara.android.core.helper;

import android.app.ActivityManager;
import android.content.Context;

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
}
