/*
 * Checks the active network through ConnectivityManager.
 */
package com.bradara.android.core.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

/**
 * Tells whether the device currently has a network connection.
 */
public final class ConnectionUtils {

    private ConnectionUtils() {
    }

    @SuppressWarnings("deprecation")
    public static boolean isOnline(@NonNull Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without the system service, the device counts as offline.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network, or one not yet connected, also gives false.
        return info != null && info.isConnected();
    }
}
