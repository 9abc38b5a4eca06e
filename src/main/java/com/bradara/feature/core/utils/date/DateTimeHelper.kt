package com.bradara.feature.core.utils.date

/**
 * Date helpers of the feature modules.
 */
object DateTimeHelper {

    /**
     * A view that counts down to an event's start.
     */
    interface CounterViewInterface {
        /** Starts counting down to [eventStart] (epoch milliseconds). */
        fun setEventStart(eventStart: Long)
    }
}
