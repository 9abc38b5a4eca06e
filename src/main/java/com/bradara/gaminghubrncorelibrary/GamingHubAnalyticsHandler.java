/*
 * Host-app callback that receives a named analytics event with an optional parameter bundle.
 */
package com.bradara.gaminghubrncorelibrary;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface GamingHubAnalyticsHandler {
    void logEvent(@NonNull String eventName, @Nullable Bundle params);
}
