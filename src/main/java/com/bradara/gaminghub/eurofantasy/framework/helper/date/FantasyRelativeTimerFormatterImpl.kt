/*
 * Turns a deadline string into text relative to the calendar that MyCalendar supplies as now, with
 * Today and Tomorrow labels translated through Store. Both public methods first parse the string
 * to epoch millis with the private parser. They then pick a SimpleDateFormat pattern, the card
 * method by comparing year, day of year and the millisecond gap against the companion constants.
 */
package com.bradara.gaminghub.eurofantasy.framework.helper.date

import com.bradara.gaminghub.eurofantasy.business.Store
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class FantasyRelativeTimerFormatterImpl @Inject constructor(private val myCalendar: MyCalendar, private val store: Store) :
    FantasyRelativeTimeFormatter {

    /**
     * Parses a date string in the given format to epoch milliseconds.
     * @param dateString Date as a string.
     * @param dateFormat Date format as a string.
     * @return millis, or 0 if the date is null or cannot be parsed.
     */
    private fun convertDateStringToMillis(dateString: String?, dateFormat: String): Long {
        dateString ?: return 0

        return try {
            val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
            val value = formatter.parse(dateString)
            value?.time ?: 0
        } catch (e: Exception) {
            0
        }
    }

    override fun formatDeadlineCardRelativeTime(dateTime: String, dateTimeFormat: String): String {
        if (dateTime.isEmpty()) {
            return "Date time empty"
        }
        if (dateTimeFormat.isEmpty()) {
            return ""
        }

        val relativeDate: String
        val cal = myCalendar.getCalendar()
        // An unparseable date yields 0 millis, so the deadline Calendar is set to the epoch.
        val dateTimeInMillis = convertDateStringToMillis(dateTime, dateTimeFormat)
        val deadlineDate = Calendar.getInstance()
        deadlineDate.timeInMillis = dateTimeInMillis
        // Checked in order: a deadline already passed, or in another year, shows month and day,
        // and same-year deadlines are chosen by calendar-day difference.
        relativeDate = when {
            cal.after(deadlineDate) -> {
                SimpleDateFormat("MMMM d, HH:mm", Locale.getDefault()).format(deadlineDate.time)
            }

            else -> {
                val isSameYear = cal.get(Calendar.YEAR) == deadlineDate.get(Calendar.YEAR)
                // Counts calendar days, not 24-hour spans: now at 23:00 and a deadline at 01:00
                // the next day gives 1.
                val difference = deadlineDate.get(Calendar.DAY_OF_YEAR) - cal.get(Calendar.DAY_OF_YEAR)

                if (!isSameYear) {
                    SimpleDateFormat("MMMM d, HH:mm", Locale.getDefault()).format(deadlineDate.time)
                } else {
                    when (difference) {
                        1 -> {
                            // The fallback keeps the {{time}} placeholder that is replaced below
                            // with HH:mm.
                            val tomorrowFormat = store.getTranslation("tomorrow_format") { "Tomorrow, {{time}}" }
                            println(tomorrowFormat)
                            val format = SimpleDateFormat("HH:mm", Locale.getDefault())
                            // Moves the now calendar to the deadline time for formatting; the year
                            // and difference were already read, so the branch choice is
                            // unaffected.
                            cal.timeInMillis = dateTimeInMillis
                            tomorrowFormat.replace("{{time}}", format.format(cal.time))
                        }

                        0 -> {
                            val todayFormat = store.getTranslation("today_format") { "Today, {{time}}" }
                            val format = SimpleDateFormat("HH:mm", Locale.getDefault())
                            cal.timeInMillis = dateTimeInMillis
                            todayFormat.replace("{{time}}", format.format(cal.time))
                        }

                        else -> {
                            // Deadlines more than two days but at most a week away show the weekday
                            val timeUntilDeadline = dateTimeInMillis - cal.timeInMillis
                            // A deadline 3 days ahead (259,200,000 ms) is in range and shows the
                            // weekday, while exactly 2 days ahead (172,800,000 ms) misses the
                            // lower bound and shows month and day.
                            val isNearAsDay = timeUntilDeadline in (TWO_DAY + 1L)..ONE_WEEK

                            if (isNearAsDay) {
                                SimpleDateFormat("EEEE, HH:mm", Locale.getDefault()).format(deadlineDate.time)
                            } else {
                                SimpleDateFormat("MMMM d, HH:mm", Locale.getDefault()).format(deadlineDate.time)
                            }
                        }
                    }
                }
            }
        }
        return relativeDate
    }

    /**
     * Ignores the current time: the date is set on the supplied calendar and formatted with
     * DATE_TIME_DEADLINE_FORMAT, e.g. "5 Jun, 18:00".
     */
    override fun formatDeadlineRelativeTime(dateTime: String, dateTimeFormat: String): String {
        val dateTimeInMillis = convertDateStringToMillis(dateTime, dateTimeFormat)
        val simpleDateFormat = SimpleDateFormat(DATE_TIME_DEADLINE_FORMAT, Locale.getDefault())
        val calendarInstance = myCalendar.getCalendar()
        calendarInstance.timeInMillis = dateTimeInMillis
        return simpleDateFormat.format(calendarInstance.time)
    }

    companion object {
        /**
         * Millisecond durations held as Int; ONE_WEEK is 604,800,000, within Int range.
         */
        private const val ONE_DAY : Int = 24 * 60 * 60 * 1000
        private const val TWO_DAY : Int = 2 * 24 * 60 * 60 * 1000
        private const val ONE_WEEK : Int = 7 * 24 * 60 * 60 * 1000
    }
}
