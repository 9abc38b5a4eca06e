package com.bradara.gaminghub.molcore.core.ui.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** Date formats of the game API. */
object DateUtils {
    /** The API's dates, e.g. "2025-09-16T18:45:00", in UTC. */
    val backendUTCDateFormat: SimpleDateFormat
        get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
}
