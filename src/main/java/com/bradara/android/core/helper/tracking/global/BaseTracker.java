/*
 * Contract each analytics backend implements so GlobalTracker can forward app events, screen
 * changes and user properties to it.
 */
package com.bradara.android.core.helper.tracking.global;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface BaseTracker {

    void logEvent(@NonNull String key, @Nullable Bundle payload);

    void setCurrentScreen(@NonNull Activity screen, @NonNull String screenName);

    void setUserProperty(@NonNull String key, @Nullable String value);
}
