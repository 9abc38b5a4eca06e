package com.bradara.gaminghub.molcore.core.ui.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Date formats of the game API. */
object DateUtils {
    /** The API's dates, e.g. "2025-09-16T18:45:00", in UTC. */
    val backendUTCDateFormat: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

    /** The same format, for the dates the app sends. */
    val backendFormattedDate: SimpleDateFormat get() = backendUTCDateFormat

    /** Now (a date is an instant; the format gives it in UTC). */
    val currentDateInUTCFormat: Date get() = Date()

    /** The date in a card's title, e.g. "16 December". */
    val formattedDate: SimpleDateFormat get() = SimpleDateFormat("d MMMM", Locale.getDefault())

    /** The start date of a coming quiz on its card, e.g. "16 Dec 18:00". */
    const val gameCardDateFormat = "d MMM HH:mm"

    fun formatDate(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
}

/** Whether [first] and [second] fall on the same day (in the device's time zone). */
fun isDateEqual(first: Date, second: Date): Boolean {
    val format = SimpleDateFormat("yyyyMMdd", Locale.US)
    return format.format(first) == format.format(second)
}
