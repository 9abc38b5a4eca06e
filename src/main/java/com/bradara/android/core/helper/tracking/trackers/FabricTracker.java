/*
 * Sends tracking calls to Crashlytics as log lines and custom keys. When Fabric has not been
 * initialized, every method does nothing, so callers need not check setup state themselves.
 */
package com.bradara.android.core.helper.tracking.trackers;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.crashlytics.android.Crashlytics;
import com.bradara.android.core.helper.tracking.global.BaseTracker;

import io.fabric.sdk.android.Fabric;

/**
 * Implementation for FABRIC tracking.
 */
public class FabricTracker implements BaseTracker {

    @Override
    public void logEvent(@NonNull String key, @Nullable Bundle bundle) {
        // A null bundle is written as the literal text null. Otherwise the bundle's toString
        // output follows the key, so a key open with no bundle gives Event = key: open, value:
        // null.
        String logMessage = bundle != null ? "Event = " + "key: " + key + ", value: " + bundle.toString() :
                "Event = " + "key: " + key + ", value: " + "null";

        if (Fabric.isInitialized()) {
            Crashlytics.log(logMessage);
        }
    }

    @Override
    public void setCurrentScreen(@NonNull Activity activity, @NonNull String screenName) {
        String logMessage = "Screen = " + "screenName: " + screenName;

        if (Fabric.isInitialized()) {
            Crashlytics.log(logMessage);
        }
    }

    @Override
    public void setUserProperty(@NonNull String key, @Nullable String value) {
        if (Fabric.isInitialized()) {
            // This is stored as a custom key on later crash reports rather than logged as a line.
            Crashlytics.setString(key, value);
        }
    }
}
