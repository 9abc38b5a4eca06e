package com.bradara.feature.core.utils.date

import java.util.Calendar
import java.util.concurrent.TimeUnit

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

    /** The whole days from [start] to [end] (negative when [end] is before [start]). */
    fun daysBetween(end: Calendar, start: Calendar): Long =
        TimeUnit.MILLISECONDS.toDays(end.timeInMillis - start.timeInMillis)
}
