/*
 * Forwards screen changes to the VideoPlayerManager singleton so the player knows the current
 * screen; events and user properties are ignored.
 */
package com.bradara.android.core.helper.tracking.trackers

import android.app.Activity
import android.os.Bundle

import com.bradara.android.core.helper.tracking.global.BaseTracker
import com.bradara.android.videoplayer.VideoPlayerManager

object VideoPlayerManagerTrackerWrapper : BaseTracker {

    override fun setCurrentScreen(activity: Activity, screenName: String) {
        // Only the screen name is passed on, not the activity.
        VideoPlayerManager.getInstance().setCurrentScreen(screenName)
    }

    override fun logEvent(event: String, parameters: Bundle?) {
        //not in use
    }

    override fun setUserProperty(key: String, value: String?) {
        //not in use
    }
}
