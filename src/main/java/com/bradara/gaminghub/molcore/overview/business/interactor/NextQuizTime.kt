package com.bradara.gaminghub.molcore.overview.business.interactor

import java.util.Calendar
import java.util.TimeZone

/** Hours and minutes left until the next daily quiz, which starts at midnight UTC. */
internal fun getNextQuizTime(now: Long = System.currentTimeMillis()): Pair<Int, Int> {
    val next = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply {
        timeInMillis = now
        add(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }
    val minutes = ((next.timeInMillis - now) / 60_000).toInt()
    return minutes / 60 to minutes % 60
}
