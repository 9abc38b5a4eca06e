package com.bradara.feature.core.tracking.global

import android.os.Bundle
import com.bradara.android.core.helper.tracking.global.DataTrackingEvent
import com.bradara.android.core.helper.tracking.global.EventType
import com.bradara.android.core.helper.tracking.global.GlobalTracker
import com.bradara.feature.core.tracking.ClickTrackingDefinition
import com.bradara.feature.core.tracking.SwipeTrackingDefinition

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

    /**
     * Click events: the definition's event name, with its action, label, section reference and
     * extra metadata as parameters (null values are left out).
     */
    object Click {
        @JvmStatic
        fun track(definition: ClickTrackingDefinition) {
            trackEvent(
                eventParams(definition.action, definition.label, definition.sectionReference, definition.extraMetadata),
                definition.eventName
            )
        }

        /** A click on [label] that takes the user to [action] (e.g. a system screen). */
        @JvmStatic
        fun track(label: String, action: String) {
            trackEvent(eventParams(action, label, null, null), "click")
        }
    }

    /** Properties of the user that the trackers keep with every later event. */
    object UserProperty {
        @JvmStatic
        fun setNotificationsEnabled(enabled: Boolean) {
            GlobalTracker.get().trackEvent(
                DataTrackingEvent.create(EventType.USER_PROPERTY, "notifications_enabled", enabled.toString())
            )
        }
    }

    /**
     * Swipe events, like clicks, with the extra screen name when there is one.
     */
    object Swipe {
        @JvmStatic
        fun track(definition: SwipeTrackingDefinition) {
            val params = eventParams(definition.action, definition.label, definition.sectionReference, definition.extraMetadata)
            definition.extraScreenName?.let { params.putString("screen_name", it) }
            trackEvent(params, definition.eventName)
        }
    }

    private fun eventParams(action: String?, label: String?, sectionReference: String?, extraMetadata: Map<String, String>?) =
        Bundle().apply {
            action?.let { putString("action", it) }
            label?.let { putString("label", it) }
            sectionReference?.let { putString("section_reference", it) }
            extraMetadata?.forEach { (key, value) -> putString(key, value) }
        }
}
