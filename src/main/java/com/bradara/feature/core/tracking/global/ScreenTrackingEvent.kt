/*
 * An event fixed to EventType.CURRENT_SCREEN that carries only a nullable screen name, which
 * toString prints next to the type.
 */
package com.bradara.feature.core.tracking.global

import com.bradara.android.core.helper.tracking.global.BaseTrackingEvent
import com.bradara.android.core.helper.tracking.global.EventType

class ScreenTrackingEvent(@JvmField val screenName: String?) : BaseTrackingEvent(EventType.CURRENT_SCREEN) {
    override fun toString(): String {
        return String.format("Screen Data event with type %s with screenName: %s", type, screenName)
    }
}
