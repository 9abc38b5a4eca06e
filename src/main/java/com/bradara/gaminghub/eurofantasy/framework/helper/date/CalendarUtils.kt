package com.bradara.gaminghub.eurofantasy.framework.helper.date

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Each method builds its own SimpleDateFormat per call; no formatter instance is held in this
 * object.
 */
object CalendarUtils {
    const val FIXTURE_MATCH_DATE_FORMAT = "MM/dd/yyyy HH:mm:ss"
    const val FIXTURE_MATCH_DATE_DISPLAY_FORMAT = "EEE d MMM"
    const val MATCHES_WINDOW_DATE_TIME_FORMAT = "EEE d MMM, HH:mm"
    const val MY_TEAM_CAROUSEL_DATE_FORMAT = "d MMM"
    const val PLAYER_POPUP_UPCOMING_MATCH_DATE_FORMAT = "d MMM"
    const val TEAM_FILTER_UPCOMING_MATCH_DATE_FORMAT = "d MMMM"
    const val PITCH_PLAYER_MATCH_DATE = "d MMM"

    /**
     * Parses a date string in the given format to epoch milliseconds.
     * @param dateString Date as a string.
     * @param dateFormat Date format as a string.
     * @return millis, or 0 if the date is null or cannot be parsed.
     */
    fun convertDateStringToMillis(dateString: String?, dateFormat: String): Long {
        dateString ?: return 0

        return try {
            // No time zone is set, so the string is read as wall time in the device zone.
            val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
            val value = formatter.parse(dateString)
            // A result of 0 is also the epoch instant, so callers cannot tell a failed parse from
            // a real epoch value.
            value?.time ?: 0
        } catch (e: Exception) {
            // Any exception, including one from an invalid pattern, yields 0 rather than
            // propagating.
            0
        }
    }

    /**
     * Converts date in specified format to another.
     * @param dateString Date as a string.
     * @param dateFormat Date format as a string.
     * @param inputLocale Date locale, e.g. Locale.UK.
     * @param requiredDateFormat Required date format as a string.
     * @param outputLocale Output date locale, e.g. Locale.US.
     * @return Required date format as a string.
     */
    fun convertDateStringToSpecifiedDateString(
        dateString: String?,
        dateFormat: String,
        inputLocale: Locale = Locale.getDefault(),
        requiredDateFormat: String,
        outputLocale: Locale = Locale.getDefault()
    ): String? {
        dateString ?: return null

        try {
            // inputLocale governs text fields such as month or weekday names and AM/PM markers.
            val formatter = SimpleDateFormat(dateFormat, inputLocale)
            val value = formatter.parse(dateString)
            value?.let {
                // Parser and output formatter both use the device zone, so only the pattern
                // changes and the instant is not shifted.
                return SimpleDateFormat(requiredDateFormat, outputLocale).format(it)
            }
        } catch (e: Exception) {
            // Failures are printed and fall through to the null return.
            e.printStackTrace()
        }
        return null
    }

    /**
     * Converts date in specified format and timezone to another.
     * @param dateString Date as a string.
     * @param dateFormat Date format as a string.
     * @param timeZone Date timezone, e.g. TimeZone.getDefault().
     * @param requiredDateFormat Required date format as a string.
     * @param requiredTimeZone Required date timezone, e.g. TimeZone.getDefault().
     * @return Required date format as a string.
     */
    fun convertTimeZonedDateStringToDateFormat(
        dateString: String?,
        dateFormat: String,
        timeZone: TimeZone = TimeZone.getDefault(),
        requiredDateFormat: String,
        requiredTimeZone: TimeZone = TimeZone.getDefault()
    ): String? {
        dateString ?: return null

        try {
            val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
            // The string is read as wall time in timeZone and written in requiredTimeZone; 12:00
            // read at UTC+2 and written at UTC gives 10:00.
            formatter.timeZone = timeZone
            val value = formatter.parse(dateString)
            value?.let {
                val dateFormat = SimpleDateFormat(requiredDateFormat, Locale.getDefault())
                dateFormat.timeZone = requiredTimeZone
                return dateFormat.format(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
