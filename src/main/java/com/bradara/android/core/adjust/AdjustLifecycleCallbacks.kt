/*
 * A stateless singleton that must be registered with the Application to take effect; only resume
 * and pause do work, each calling the matching static Adjust method for every activity.
 */
package com.bradara.android.core.adjust

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

/**
 * Forwards activity resume and pause events to the Adjust SDK.
 */
object AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * The remaining callbacks are no-ops.
     */
    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

}
