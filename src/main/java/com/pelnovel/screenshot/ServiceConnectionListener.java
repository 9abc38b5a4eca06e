/*
 * Observes the binding made for each started activity and, when the helper's debug flag is set,
 * logs when the screenshot button service connects or disconnects. The binder it receives is not
 * used.
 */
package com.pelnovel.screenshot;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

// Connection observer listens connection events from ScreenshotButtonService.
class ServiceConnectionListener implements ServiceConnection {

    /**
     * Reaches the helper through the lifecycle listener to read its debug flag.
     */
    final ActivityLifecycleListener lifecycleCallbacks;

    ServiceConnectionListener(ActivityLifecycleListener parent) {
        this.lifecycleCallbacks = parent;
    }

    // ServiceConnection methods.
    @Override
    public void onServiceConnected(ComponentName className, IBinder service) {
        if (lifecycleCallbacks.helper.mDebug) {
            Log.d("OneSkyScreenshotHelper", "ScreenshotButtonService connected");
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName className) {
        if (lifecycleCallbacks.helper.mDebug) {
            Log.d("OneSkyScreenshotHelper", "ScreenshotButtonService disconnected");
        }
    }
}
