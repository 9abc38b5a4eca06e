package com.bradara.android.core.helper;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts the update runnable once per runUpdater call; to repeat, the runnable calls runUpdater
 * again itself.
 */
public abstract class BaseUpdater {

    private final Handler updateHandler = new Handler(Looper.getMainLooper());

    private Runnable updateRunnable;

    /**
     * Tells whether the next run may be posted at all.
     */
    public boolean shouldUpdaterRun() {
        return true;
    }

    public void setUpdateRunnable(Runnable updateRunnable) {
        this.updateRunnable = updateRunnable;
    }

    /**
     * Posts the runnable after the interval (in milliseconds), unless no runnable is set or
     * shouldUpdaterRun says no.
     */
    public void runUpdater(int updateInterval) {
        if (updateRunnable != null && shouldUpdaterRun()) {
            updateHandler.postDelayed(updateRunnable, updateInterval);
        }
    }

    public void stopUpdater() {
        if (updateRunnable != null) {
            updateHandler.removeCallbacks(updateRunnable);
        }
    }
}
