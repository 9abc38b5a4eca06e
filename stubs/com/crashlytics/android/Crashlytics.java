// Stand-in for Fabric Crashlytics' com.crashlytics.android.Crashlytics (the Fabric repository is gone): crash
// reporting is not part of this build, so messages and exceptions go to the log only.
package com.crashlytics.android;

import android.util.Log;

public final class Crashlytics {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    public static void log(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void setString(String key, String value) {
        Log.i(TAG, key + " = " + value);
    }

    public static void logException(Throwable throwable) {
        Log.w(TAG, throwable);
    }
}
