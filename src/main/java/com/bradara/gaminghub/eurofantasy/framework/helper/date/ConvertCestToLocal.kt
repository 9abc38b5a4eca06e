package com.bradara.gaminghub.eurofantasy.framework.helper.date

import com.bradara.gaminghub.eurofantasy.framework.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val DATE_TIME_FORMAT = "MM/dd/yyyy HH:mm:ss"
const val DOMESTIC_FORM_DATE_FORMAT = "yyyy-MM-dd"
const val DATE_TIME_DEADLINE_FORMAT = "d MMM, HH:mm"
const val DATE_TIME_EEE_D_MMM = "EEE d MMM"
const val TEAM_CARD_DATE_FORMAT = "d MMM, HH:mm"
/**
 * "h" prints the 12-hour value unpadded; the next pattern's "hh" pads it to two digits.
 */
const val DATE_TIME_FORMAT_AM_PM = "MM/d/yy h:mm:ss a"
const val TEAM_PLAYER_MATCH_DATE_TIME_FORMAT_AM_PM = "MM/d/yy hh:mm:ss a"
const val FEATURE_CARD_DATE_TIME_FORMAT = "MM/dd/yy hh:mm:ss a"



/**
 * Converts a date given at a fixed hour offset from UTC to the device's local time.
 * @param dateString Date as a string at the given hour offset.
 * @param hourOffset Hour offset of the input date from UTC.
 * @param requiredDateFormat Required date format as a string.
 * @param dateStringFormat Format of the input date string.
 * @return Date in client location as a string, or null if empty or unparseable.
 */
fun convertCestToLocal(dateString: String, hourOffset: Int, requiredDateFormat: String, dateStringFormat: String = DATE_TIME_FORMAT): String? {
    if (dateString.isEmpty()) return null
    return try {
        // Locale.ENGLISH keeps AM/PM markers and month names parseable whatever the device
        // language.
        val simpleDateFormat = SimpleDateFormat(dateStringFormat, Locale.ENGLISH)
        val gmtDate: Date? = simpleDateFormat.parse(dateString)
        var calendar = Calendar.getInstance()
        // A null parse result becomes the epoch instant.
        calendar.timeInMillis = gmtDate?.time ?: 0
        // Moves the wall time back to UTC wall time; 20:00 with hourOffset 2 becomes 18:00.
        calendar.add(Calendar.HOUR_OF_DAY, -hourOffset)
        val loccalZoned = Date(calendar.timeInMillis)

        val tzCurrent = Date(gmtDate?.time ?: 0)
        // timezoneOffset is in minutes and is negative east of UTC, so subtracting it adds the
        // device offset back. For a device at UTC+1, 20:00 with hourOffset 2 ends up as 19:00.
        val offset = tzCurrent.timezoneOffset * 60 * 1000
        calendar = Calendar.getInstance()
        calendar.timeInMillis = loccalZoned.time - offset

        val sdf2 = SimpleDateFormat(requiredDateFormat, Locale.getDefault())
        sdf2.format(Date(calendar.timeInMillis))
    } catch (e: Exception) {
        // Only the message is logged; any failure returns null.
        Logger.i("convertCestToLocal: ${e.message}")
        return null
    }
}
