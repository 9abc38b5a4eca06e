package com.bradara.feature.core.tracking.global

import android.os.Bundle
import com.bradara.android.core.helper.tracking.global.DataTrackingEvent
import com.bradara.android.core.helper.tracking.global.EventType
import com.bradara.android.core.helper.tracking.global.GlobalTracker

/**
 * Entry point of the app's analytics events: each is handed to [GlobalTracker], which passes it on
 * to the registered trackers.
 */
object GlobalTrackerHelper {

    /**
     * Logs the app event [eventName] with [params] as its payload.
     */
    @JvmStatic
    fun trackEvent(params: Bundle?, eventName: String) {
        GlobalTracker.get().trackEvent(DataTrackingEvent.create(EventType.APP_EVENT, eventName, params))
    }
}
