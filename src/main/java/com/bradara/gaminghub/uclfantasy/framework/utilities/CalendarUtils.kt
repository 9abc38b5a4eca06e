/*
 * Parses and reformats date strings with SimpleDateFormat, using patterns kept as constants. Each
 * converter builds new formatters on every call. It returns a fallback, 0 or null, instead of
 * throwing when the input is null or fails to parse.
 */
package com.bradara.gaminghub.uclfantasy.framework.utilities

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object CalendarUtils {

    /**
     * This is the only pattern here with a year and seconds. The others hold only weekday, day,
     * month and time fields.
     */
    const val FIXTURE_MATCH_DATE_FORMAT = "MM/dd/yyyy HH:mm:ss"
    const val FIXTURE_MATCH_DATE_DISPLAY_FORMAT = "EEE d MMM"
    const val MATCHES_WINDOW_DATE_TIME_FORMAT = "EEE d MMM, HH:mm"
    const val PITCH_PLAYER_MATCH_DATE = "d MMM"
    const val MY_TEAM_CAROUSEL_DATE_FORMAT = "d MMM"
    const val PLAYER_POPUP_UPCOMING_MATCH_DATE_FORMAT = "d MMM"
    const val TEAM_FILTER_UPCOMING_MATCH_DATE_FORMAT = "d MMMM"


    fun convertDateStringToMillis(
            dateInString: String?, dateFormat: String
    ): Long {
        // Null input and unparseable input both give 0, which cannot be told apart from the epoch
        // instant. The string is read in the default time zone, since none is set.
        if (dateInString == null) {
            return 0
        }
        return try {
            SimpleDateFormat(dateFormat, Locale.ENGLISH).parse(dateInString)?.time ?: 0
        } catch (ignored: Exception) {
            0
        }
    }

    fun convertDateStringToSpecifiedDateString(
        dateInString: String?,
        dateFormat: String,
        inputLocale: Locale = Locale.ENGLISH,
        requiredDateFormat: String,
        outputLocale: Locale = Locale.ENGLISH
    ): String? {
        if (dateInString == null) {
            return null
        }

        return try {
            // Parsing uses inputLocale and formatting uses outputLocale, so names can change
            // language. For example, with "EEE d MMM" the weekday and month names come out in
            // outputLocale.
            val date = SimpleDateFormat(dateFormat, inputLocale).parse(dateInString)
            date?.let {
                SimpleDateFormat(requiredDateFormat, outputLocale).format(it)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }

    fun convertTimeZonedDateStringToDateFormat(
        dateInString: String?,
        dateFormat: String,
        timeZone: TimeZone = TimeZone.getDefault(),
        requiredDateFormat: String,
        requiredTimeZone: TimeZone = TimeZone.getDefault()
    ): String? {
        if (dateInString == null) {
            return null
        }

        return try {
            // The instant is parsed in timeZone and formatted in requiredTimeZone. So 20:00 read
            // in a zone one hour ahead of requiredTimeZone comes out as 19:00. Both formatters use
            // the device locale, unlike the ENGLISH defaults above.
            val date: Date? =
                SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
                    this.timeZone = timeZone
                }.parse(dateInString)

            date?.let {
                SimpleDateFormat(requiredDateFormat, Locale.getDefault()).apply {
                    this.timeZone = requiredTimeZone
                }.format(it)
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }
    }
}
