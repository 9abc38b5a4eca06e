package com.bradara.gaminghub.uclfantasy.framework.utilities

import com.bradara.gaminghub.uclfantasy.framework.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val DATE_TIME_FORMAT = "MM/dd/yyyy HH:mm:ss"
const val DATE_TIME_FORMAT_AM_PM = "MM/d/yy h:mm:ss a"
const val TEAM_PLAYER_MATCH_DATE_TIME_FORMAT_AM_PM = "MM/d/yy hh:mm:ss a"
const val FEATURE_CARD_DATE_TIME_FORMAT = "MM/dd/yy hh:mm:ss a"
const val DATE_TIME_DEADLINE_FORMAT = "d MMM, HH:mm"
const val TEAM_CARD_DATE_FORMAT = "d MMM, HH:mm"
const val DOMESTIC_FORM_DATE_FORMAT = "yyyy-MM-dd"
const val DATE_TIME_EEE_D_MMM = "EEE d MMM"

fun convertCestToLocal(dateString: String, hoursBehind: Int, requiredDateFormat: String, dateStringFormat: String = DATE_TIME_FORMAT): String? {
    if (dateString.isEmpty()) return null

    return try {
        // parse the input date string
        val dateFormat = SimpleDateFormat(dateStringFormat, Locale.ENGLISH)
        val date = dateFormat.parse(dateString)

        // subtract the given hours from the parsed date

        val calendar = Calendar.getInstance()
        // If parse returns null, the instant falls back to millisecond 0 and is formatted without
        // an error.
        calendar.timeInMillis = date?.time ?: 0

        calendar.add(Calendar.HOUR_OF_DAY, -hoursBehind)

        // get the UTC time corresponding to the calculated time
        val cestTime = calendar.timeInMillis
        val cestDate = Date(cestTime)
        // timezoneOffset is in minutes and equals UTC minus local, so it is -60 on a UTC+1 device.
        // It is read for the parsed date, not for the current moment.
        val timeZoneOffset = (date ?: Date(0)).timezoneOffset * 60 * 1000 // get the offset in milliseconds
        // Example on a UTC+1 device: 18:00 with hoursBehind 2 becomes 16:00, then +60 minutes
        // gives 17:00.
        val utcDate = Date(cestDate.time - timeZoneOffset)

        // format the shifted time as required
        val formatDate = SimpleDateFormat(requiredDateFormat, Locale.ENGLISH)
        formatDate.format(utcDate)
    } catch (e: Exception) {
        Logger.i("convertCestToLocal: ${e.message}")
        null
    }
}
