/*
 * A tracking event that pairs an EventType with a nullable key, a value and an optional Bundle of
 * extras. The create factory builds one with no extras, and toString prints the key, type and
 * value as text.
 */
package com.bradara.feature.core.tracking.global

import android.os.Bundle
import com.bradara.android.core.helper.tracking.global.BaseTrackingEvent
import com.bradara.android.core.helper.tracking.global.EventType

class DataTrackingEvent(type: EventType, @JvmField val key: String?, @JvmField val value: String?, @JvmField val extras: Bundle?) : BaseTrackingEvent(type) {
    override fun toString(): String {
        return String.format("'%s' event with type %s with value [%s]", key, type, value)
    }

    companion object {
        @JvmStatic
        fun create(eventType: EventType, key: String, value: String?): DataTrackingEvent {
            return DataTrackingEvent(eventType, key, value, null)
        }
    }
}
