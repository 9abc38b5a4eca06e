/*
 * Schedules a Runnable on a Handler after a delay. Subclasses install the runnable with
 * setUpdateRunnable, and a runnable that calls runUpdater again repeats itself until stopUpdater
 * removes its pending post.
 */
package com.bradara.ucl.rest.helper;

import android.os.Handler;

public abstract class BaseUpdater {

	protected Runnable updateRunnable;

	public static final int UPDATE_INTERVAL_INITIAL = 1000; // 1s
	public static final int UPDATE_INTERVAL_SHORT = 3000; // 3s
	public static final int UPDATE_INTERVAL_SEMI_LONG = 20000; // 20s
	public static final int UPDATE_INTERVAL_MIDDLE = 10000; // 10s
	public static final int UPDATE_INTERVAL_LONG = 60000; // 60s

	/**
	 * Handler bound to the looper of the thread that creates the updater.
	 */
	private final Handler updateHandler = new Handler();

	/**
	 * Removes only posts that are still pending. A run already in progress finishes, and if it
	 * posts again the cycle carries on.
	 */
	public void stopUpdater() {
        if (updateRunnable != null) {
            updateHandler.removeCallbacks(updateRunnable);
        }
	}

	/**
	 * Does nothing when no runnable is set or shouldUpdaterRun returns false. Each call adds one
	 * more post, so two calls without a stop in between start two parallel cycles.
	 */
	public void runUpdater(int updateInterval) {
		if (shouldUpdaterRun()) {
            if (updateRunnable != null) {
                updateHandler.postDelayed(updateRunnable, updateInterval);
            }
        }
	}

    protected boolean shouldUpdaterRun() {
        return true;
    }

    public void setUpdateRunnable(Runnable updaterRunnable) {
        this.updateRunnable = updaterRunnable;
    }
}
