/*
 * Turns a date-time string, parsed with a caller-supplied pattern, into deadline text. Both public
 * methods parse through convertDateStringToMillis, which yields 0 for null or unparsable input.
 * The card formatter then compares the result with the current moment from MyCalendar and picks
 * translated Today or Tomorrow text, a weekday or a full date. The plain deadline formatter always
 * prints day, month and time.
 */
package com.bradara.gaminghub.uclfantasy.business

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

/**
 * Format the text in the deadline card or the deadline indicator relative to today
 */
class FantasyRelativeTimerFormatterImpl @Inject constructor(
    private val myCalendar: MyCalendar,
    private val store: Store,
) : FantasyRelativeTimeFormatter {

    companion object {
        /**
         * One day in milliseconds (86,400,000); the week span, 604,800,000, still fits in an Int.
         */
        private const val ONE_DAY = 24 * 3600 * 1000
        private const val TWO_DAY = 2 * ONE_DAY
        private const val ONE_WEEK = 7 * ONE_DAY
    }

    /**
     * Convert date time string to milliseconds
     *
     * @param dateTime date time string
     * @param dateTimeFormat expected format of dateTime
     */
    private fun convertDateStringToMillis(
        dateTime: String?,
        dateTimeFormat: String,
    ): Long {
        // Null input and any parse exception or null parse result all map to 0, the epoch, so
        // callers always get a number.
        if (dateTime == null) {
            return 0
        }

        return try {
            // Parsing uses Locale.ENGLISH, so month and day names in the input are read as English
            // whatever the device locale.
            val dateFormat = SimpleDateFormat(dateTimeFormat, Locale.ENGLISH)
            val time = dateFormat.parse(dateTime)?.time
            time ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Format the text in the deadline card relative to today
     *
     * @param dateTime date time string
     * @param dateTimeFormat expected format of dateTime
     */
    override fun formatDeadlineCardRelativeTime(dateTime: String, dateTimeFormat: String): String {

        // An empty dateTime returns a fixed English message, while an empty pattern returns an
        // empty string below.
        if (dateTime.isEmpty()) {
            return "Date time empty"
        }

        if (dateTimeFormat.isEmpty()) {
            return ""
        }

        // calendarToday holds the current moment; its year, day and millis are read for the checks
        // before the Today and Tomorrow branches move it to the target time.
        val calendarToday = myCalendar.calendar
        val dateTimeMillis = convertDateStringToMillis(dateTime, dateTimeFormat)

        val calendarTarget = Calendar.getInstance()
        calendarTarget.timeInMillis = dateTimeMillis

        // Check if target date passed
        if (dateTimeMillis < calendarToday.timeInMillis) {
            // A past deadline, including an unparsable one mapped to 0, shows a full date such as
            // "March 5, 20:00" in the device locale.
            val outputFormat = SimpleDateFormat("MMMM d, HH:mm", Locale.getDefault())
            return outputFormat.format(calendarTarget.time).toString()
        }

        val yearToday = calendarToday.get(Calendar.YEAR)
        val yearTarget = calendarTarget.get(Calendar.YEAR)
        val dayOfYearToday = calendarToday.get(Calendar.DAY_OF_YEAR)
        val dayTargetOfYear = calendarTarget.get(Calendar.DAY_OF_YEAR)

        // Day-of-year differences are compared only within one year, so a target in the next year,
        // e.g. Jan 1 seen on Dec 31, gets the full date rather than "Tomorrow".
        if (yearToday == yearTarget) {
            // Past targets returned above, so the difference is 0 or more: 0 means later today, 1
            // means tomorrow.
            return when (dayTargetOfYear - dayOfYearToday) {
                0 -> {
                    // The translated template's {{time}} placeholder is filled with the target's
                    // HH:mm, read after moving calendarToday to the target millis.
                    store.getTranslation("today_format") { "Today, {{time}}" }
                        .replace(
                            "{{time}}",
                            SimpleDateFormat("HH:mm", Locale.getDefault())
                                .format(calendarToday.apply { timeInMillis = dateTimeMillis }.time)
                        )
                }
                1 -> {
                    store.getTranslation("tomorrow_format") { "Tomorrow, {{time}}" }.also {
                        System.out.println(it)
                    }.replace(
                        "{{time}}",
                        SimpleDateFormat("HH:mm", Locale.getDefault())
                            .format(calendarToday.apply { timeInMillis = dateTimeMillis }.time)
                    )
                }
                else -> {
                    // This range tests elapsed milliseconds, not calendar days: more than 48 hours
                    // and up to 7 days shows the weekday, e.g. "Friday, 20:00". A target two
                    // calendar days ahead but under 48 hours away, like 23:00 today to 01:00, gets
                    // the full date.
                    if ((ONE_DAY * 2 + 1..(ONE_WEEK)).contains(dateTimeMillis - calendarToday.timeInMillis)) {
                        val outputFormat = SimpleDateFormat("EEEE, HH:mm", Locale.getDefault())
                        outputFormat.format(calendarTarget.time).toString()
                    } else {
                        val outputFormat = SimpleDateFormat("MMMM d, HH:mm", Locale.getDefault())
                        outputFormat.format(calendarTarget.time).toString()
                    }
                }
            }
        } else {
            val outputFormat = SimpleDateFormat("MMMM d, HH:mm", Locale.getDefault())
            return outputFormat.format(calendarTarget.time).toString()
        }
    }

    /**
     * Format the deadline date time
     *
     * @param dateTime date time string
     * @param dateTimeFormat expected format of dateTime
     */
    override fun formatDeadlineRelativeTime(dateTime: String, dateTimeFormat: String): String {
        // Unlike the card formatter, empty input isn't checked here; an unparsable value becomes 0
        // and is printed as the epoch in local time.
        val dateTimeMillis = convertDateStringToMillis(dateTime, dateTimeFormat)

        // Output looks like "5 Mar, 20:00" in an English locale, taken from the MyCalendar
        // instance set to the parsed millis.
        val outputFormat = SimpleDateFormat("d MMM, HH:mm", Locale.getDefault())
        val calendar = myCalendar.calendar
        calendar.timeInMillis = dateTimeMillis
        return outputFormat.format(calendar.time).toString()
    }
}
