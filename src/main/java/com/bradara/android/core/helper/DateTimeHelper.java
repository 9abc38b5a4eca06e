/*
 * Static helpers that turn Dates into relative or formatted labels on TextViews and answer
 * calendar questions such as today, tomorrow, same week or same month. They use the default
 * Calendar and, for formatting, the locale from LanguageHelper. Display methods measure against
 * the current time, pick a case by how far apart the two instants are, and set text and visibility
 * together, so a reused view is reset on each call. Several helpers truncate Calendars in place to
 * compare whole days. The Calendar-based time and day difference methods change the Calendars
 * passed to them, and later steps in the calling method read those changed values.
 */
package com.bradara.android.core.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.language.LanguageHelper;
import com.bradara.android.core.ui.view.CounterView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Helper class to handle all kind of date related actions
 */
public class DateTimeHelper {

    /**
     * Both getWeekStartDate (walking back) and getWeekEndDate (walking forward) stop on this day.
     */
    public static final int WEEK_START_DAY = Calendar.SUNDAY;

    public static final String YEAR_MONTH_DAY_FORMAT = "yyyy-MM-dd";
    public static final String HOUR_MINUTE_FORMAT = "HH:mm";

    /**
     * The cases are tried in order: minutes ago under an hour, hours ago under ten hours, today
     * when under a day and on the same day of year, yesterday, two days ago, and otherwise the
     * full date. Example: posted 3h20m ago gives 12,000,000 / 3,600,000 = 3, so "3 hours ago".
     */
    public static void displayArticleTime(Context context, Date startTime, TextView textView) {
        Calendar nowTime = Calendar.getInstance();
        Calendar articleTime = Calendar.getInstance();

        articleTime.setTime(startTime);

        // This must run before getDayDifference, which then zeroes hours and minutes on the same
        // two Calendars. The day-of-year test below still holds on them, because only the time of
        // day was cleared.
        long dateDifference = getTimeDifference(nowTime, articleTime);
        long dayDifference = getDayDifference(nowTime, articleTime);

        // A future article gives a negative difference, which skips the relative cases and usually
        // falls through to the absolute date.
        if (dateDifference >= 0 && dateDifference < Constants.ONE_HOUR) {
            // Integer division truncates. For example, 2,700,000 ms / 60,000 gives 45, which
            // Math.round turns into the int quantity the plural lookup needs.
            long minutes = dateDifference / Constants.ONE_MINUTE;
            textView.setText(context.getResources().getQuantityString(R.plurals.core_lib_article_time_minutes_ago,
                    Math.round(minutes),
                    Math.round(minutes)));
        } else if (dateDifference >= 0 && dateDifference < 10 * Constants.ONE_HOUR) {
            long hours = dateDifference / Constants.ONE_HOUR;
            textView.setText(context.getResources().getQuantityString(R.plurals.core_lib_article_time_hours_ago,
                    Math.round(hours),
                    Math.round(hours)));
        } else if (dateDifference >= 0 && dateDifference < Constants.ONE_DAY && nowTime.get(Calendar.DAY_OF_YEAR) == articleTime.get(Calendar.DAY_OF_YEAR)) {
            textView.setText(context.getString(R.string.core_lib_article_time_today));
        } else if (dayDifference == 1) {
            textView.setText(context.getString(R.string.core_lib_article_time_yesterday));
        } else if (dayDifference == 2) {
            textView.setText(context.getString(R.string.core_lib_article_time_two_days_ago));
        } else {
            textView.setText(new SimpleDateFormat("dd MMM yyyy',' HH:mm", LanguageHelper.getLocale()).format(startTime));
        }
    }

    /**
     * Changes both Calendars by dropping seconds and milliseconds. The result is positive when
     * calendarOne is later; for example, 10:15:40 against 10:05:10 gives 600,000 ms.
     */
    public static long getTimeDifference(Calendar calendarOne, Calendar calendarTwo) {
        calendarOne.set(Calendar.SECOND, 0);
        calendarOne.set(Calendar.MILLISECOND, 0);
        calendarTwo.set(Calendar.SECOND, 0);
        calendarTwo.set(Calendar.MILLISECOND, 0);

        return calendarOne.getTimeInMillis() - calendarTwo.getTimeInMillis();
    }

    /**
     * Changes both Calendars to midnight and divides by ONE_DAY, truncating toward zero. The
     * result is signed, positive when calendarOne is the later day.
     */
    public static long getDayDifference(Calendar calendarOne, Calendar calendarTwo) {
        calendarOne.set(Calendar.HOUR_OF_DAY, 0);
        calendarOne.set(Calendar.MINUTE, 0);
        calendarTwo.set(Calendar.HOUR_OF_DAY, 0);
        calendarTwo.set(Calendar.MINUTE, 0);

        calendarOne.set(Calendar.SECOND, 0);
        calendarOne.set(Calendar.MILLISECOND, 0);
        calendarTwo.set(Calendar.SECOND, 0);
        calendarTwo.set(Calendar.MILLISECOND, 0);

        return (calendarOne.getTimeInMillis() - calendarTwo.getTimeInMillis()) / Constants.ONE_DAY;
    }

    /**
     * The start time is treated as known, the counter is allowed, there is no divider or override
     * view, and the countdown flag is off.
     */
    public static void displayDateAndTime(@Nullable Context context, @NonNull Date startTime, @NonNull TextView dateTextView, @NonNull TextView timeTextView, @NonNull CounterView counterView) {
        displayDateAndTime(context, startTime, true, dateTextView, timeTextView, counterView, true, null, null,false);
    }

    /**
     * Same defaults as the shorter overload, except that the "about to start" text goes to
     * dateOverrideView when one is given.
     */
    public static void displayDateAndTime(@Nullable Context context, @NonNull Date startTime, @NonNull TextView dateTextView, @NonNull TextView timeTextView, @NonNull CounterView counterView, @Nullable TextView dateOverrideView) {
        displayDateAndTime(context, startTime, true, dateTextView, timeTextView, counterView, true, null, dateOverrideView, false);
    }

    /**
     * Passes no override view, so dateTextView receives the "about to start" text.
     */
    public static void displayDateAndTime(@Nullable Context context, @NonNull Date startTime, boolean startTimeKnown, @NonNull TextView dateTextView, @NonNull TextView timeTextView, @NonNull CounterView counterView, boolean showCounter, @Nullable View divider, boolean countdownToKickOff) {
        displayDateAndTime(context, startTime, startTimeKnown, dateTextView, timeTextView, counterView, showCounter, divider, null, countdownToKickOff);
    }

    @SuppressLint("SetTextI18n")
    public static void displayDateAndTime(@Nullable Context context, @NonNull Date startTime, boolean startTimeKnown, @NonNull TextView dateTextView, @NonNull TextView timeTextView, @NonNull CounterView counterView, boolean showCounter, @Nullable View divider, @Nullable TextView dateOverrideView, boolean countdownToKickOff) {

        // A null Context leaves every view untouched.
        if (context == null) return;

        // Visibility is reset up front because each branch below hides a different set of views.
        timeTextView.setVisibility(View.VISIBLE);
        dateTextView.setVisibility(View.VISIBLE);
        counterView.setVisibility(View.GONE);

        TextView alternativeDateTextView = dateTextView;
        if (dateOverrideView != null) {
            alternativeDateTextView = dateOverrideView;
        }

        if (divider != null) {
            divider.setVisibility(View.VISIBLE);
        }

        SimpleDateFormat sdf = new SimpleDateFormat(HOUR_MINUTE_FORMAT, LanguageHelper.getLocale());
        if (!startTimeKnown) {
            timeTextView.setText(R.string.core_lib_match_time_to_be_confirmed);
        } else {
            timeTextView.setText(sdf.format(startTime));
        }

        Calendar nowTime = Calendar.getInstance();
        Calendar itemDateTime = Calendar.getInstance();
        itemDateTime.setTime(startTime);

        // Positive while kick-off is still ahead.
        long dateDifference = itemDateTime.getTimeInMillis() - nowTime.getTimeInMillis();

        // Applies from one minute before kick-off onward. When no override view is given,
        // alternativeDateTextView is dateTextView, so it is hidden first and then shown again with
        // the new text.
        if (!countdownToKickOff && dateDifference <= 1000 * 60) {
            // At start
            dateTextView.setVisibility(View.GONE);
            timeTextView.setVisibility(View.GONE);
            alternativeDateTextView.setText(context.getString(R.string.core_lib_match_card_about_start));
            alternativeDateTextView.setVisibility(View.VISIBLE);
        } else if (!countdownToKickOff && showCounter && dateDifference <= 1000 * 60 * 60 * 12) {
            // 12 hours before start
            timeTextView.setText(null);
            dateTextView.setText(null);
            timeTextView.setVisibility(View.GONE);
            if (divider != null) {
                divider.setVisibility(View.GONE);
            }
            dateTextView.setVisibility(View.GONE);
            counterView.setVisibility(View.VISIBLE);
            counterView.setEventStart(startTime.getTime());
        } else {
            // Dates
            nowTime.set(Calendar.HOUR_OF_DAY, 0);
            nowTime.set(Calendar.MINUTE, 0);
            nowTime.set(Calendar.SECOND, 0);
            nowTime.set(Calendar.MILLISECOND, 0);
            itemDateTime.set(Calendar.HOUR_OF_DAY, 0);
            itemDateTime.set(Calendar.MINUTE, 0);
            itemDateTime.set(Calendar.SECOND, 0);
            itemDateTime.set(Calendar.MILLISECOND, 0);

            // Example: now 22:00 and kick-off tomorrow 15:00. Both values are cut to midnight,
            // giving 86,400,000, which reads as tomorrow; later days fall to a formatted date.
            long matchDifference = itemDateTime.getTimeInMillis() - nowTime.getTimeInMillis();
            if (matchDifference == 0) {
                dateTextView.setText(context.getString(R.string.core_lib_match_card_today));
            } else if (matchDifference > 0 && matchDifference <= Constants.ONE_DAY) {
                dateTextView.setText(context.getString(R.string.core_lib_match_card_tomorrow));
            } else {
                // The year is shown only when the match is in a different calendar year from now.
                if (nowTime.get(Calendar.YEAR) != itemDateTime.get(Calendar.YEAR)) {
                    dateTextView.setText(new SimpleDateFormat("dd MMM yyyy", LanguageHelper.getLocale()).format(startTime));
                } else {
                    dateTextView.setText(new SimpleDateFormat("EEE dd MMM", LanguageHelper.getLocale()).format(startTime));
                }
            }
        }
    }

    /**
     * Compares only the month field. For example, 3 and 9 March give "03 - 09 Mar", while 28 Feb
     * to 2 Mar gives "28 Feb - 02 Mar".
     */
    public static String formatDateRange(Date firstDate, Date secondDate) {
        Locale locale = LanguageHelper.getLocale();
        Calendar firstCalendar = Calendar.getInstance();
        Calendar secondCalendar = Calendar.getInstance();
        firstCalendar.setTime(firstDate);
        secondCalendar.setTime(secondDate);

        String firstDayFormat;
        if (firstCalendar.get(Calendar.MONTH) == secondCalendar.get(Calendar.MONTH)) {
            firstDayFormat = "dd";
        } else {
            firstDayFormat = "dd MMM";
        }

        SimpleDateFormat firstDateFormatter = new SimpleDateFormat(firstDayFormat, locale);
        SimpleDateFormat secondDateFormatter = new SimpleDateFormat("dd MMM", locale);

        return String.format("%s - %s", firstDateFormatter.format(firstDate), secondDateFormatter.format(secondDate));
    }

    /**
     * Moves the date back one day and checks whether it then falls on today. Era and year are
     * matched too, so that the same day-of-year in another year does not count. Example: today is
     * 31 Dec and the date is 1 Jan next year, which shifts to 31 Dec and returns true.
     */
    public static boolean isTomorrow(Date dateToCheck) {
        if (dateToCheck == null) return false;

        Calendar today = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTime(dateToCheck);
        tomorrow.add(Calendar.DATE, -1);

        return today.get(Calendar.ERA) == tomorrow.get(Calendar.ERA)
                && today.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * The mirror of isTomorrow: the date is moved forward a day and must land on today. The local
     * is named tomorrow but holds the shifted date.
     */
    public static boolean isYesterday(Date dateToCheck) {
        if (dateToCheck == null) return false;

        Calendar today = Calendar.getInstance();
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTime(dateToCheck);
        tomorrow.add(Calendar.DATE, 1);

        return today.get(Calendar.ERA) == tomorrow.get(Calendar.ERA)
                && today.get(Calendar.YEAR) == tomorrow.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == tomorrow.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isToday(Date dateToCheck) {
        if (dateToCheck == null) {
            return false;
        }

        Calendar today = Calendar.getInstance();
        Calendar dateToCheckCalendar = Calendar.getInstance();
        dateToCheckCalendar.setTime(dateToCheck);

        return today.get(Calendar.ERA) == dateToCheckCalendar.get(Calendar.ERA)
               && today.get(Calendar.YEAR) == dateToCheckCalendar.get(Calendar.YEAR)
               && today.get(Calendar.DAY_OF_YEAR) == dateToCheckCalendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Compares midnights, so any later time on the current day returns false.
     */
    public static boolean isAfterToday(@Nullable Date dateToCheck) {
        if (dateToCheck == null) return false;

        Calendar today = Calendar.getInstance();
        Calendar dateToCheckCal = Calendar.getInstance();
        dateToCheckCal.setTime(dateToCheck);

        boolean isAfterToday = toMidnightTime(dateToCheckCal.getTime()) > toMidnightTime(today.getTime());

        return isAfterToday;
    }

    /**
     * The week bounds keep the current time of day rather than midnight, and both comparisons are
     * strict.
     */
    public static boolean isDateInTheCurrentWeek(Date dateToCheck) {
        Calendar dateToCheckCal = Calendar.getInstance();
        dateToCheckCal.setTime(dateToCheck);

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(getWeekStartDate(new Date()));

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(getWeekEndDate(new Date()));

        return startCal.before(dateToCheckCal)
               && dateToCheckCal.before(endCal);
    }

    /**
     * Matches month and year in the default time zone. A null timeInMillis throws on unboxing.
     */
    public static boolean isSameMonth(Long timeInMillis, Calendar calendar) {
        Calendar currentCalendar = Calendar.getInstance();
        currentCalendar.setTimeInMillis(timeInMillis);

        return currentCalendar.get(Calendar.MONTH) == calendar.get(Calendar.MONTH)
                && currentCalendar.get(Calendar.YEAR) == calendar.get(Calendar.YEAR);
    }

    /**
     * @return {@code true} if the draw for the round should be posted
     */
    public static boolean isDrawRelevantForRound(Date roundMatchDateTime, Date startTimeOfLastGame) {
        Calendar drawPostingTime = Calendar.getInstance();
        drawPostingTime.setTime(roundMatchDateTime);
        // 3 hours after the round match, plus half of the remaining gap to the last game
        drawPostingTime.add(Calendar.HOUR_OF_DAY, 3);
        Calendar lastGameTime = Calendar.getInstance();
        lastGameTime.setTime(startTimeOfLastGame);
        // The gap is measured after the 3 hours are added, and whole hours are halved with
        // truncation. Example: round match day 1 at 20:00 and last game day 3 at 20:00 give a
        // posting base of 23:00 day 1. The gap is 45 hours, half of which truncates to 22, so
        // posting falls at 21:00 on day 2.
        drawPostingTime.add(Calendar.HOUR_OF_DAY, (int) ((lastGameTime.getTimeInMillis() - drawPostingTime.getTimeInMillis()) / Constants.ONE_HOUR / 2));

        Calendar now = Calendar.getInstance();

        return now.after(drawPostingTime);
    }

    /**
     * Start of the same day in the default time zone, in epoch milliseconds.
     */
    public static long toMidnightTime(Date date) {
        Calendar calendarDate = Calendar.getInstance();
        calendarDate.setTime(date);

        calendarDate.set(Calendar.HOUR_OF_DAY, 0);
        calendarDate.set(Calendar.MINUTE, 0);
        calendarDate.set(Calendar.SECOND, 0);
        calendarDate.set(Calendar.MILLISECOND, 0);
        return calendarDate.getTimeInMillis();
    }

    /**
     * Midnight on the first day of the date's month, used as a key for the month.
     */
    public static long toMonthDate(Date date) {
        Calendar calendarDate = Calendar.getInstance();
        calendarDate.setTime(date);

        calendarDate.set(Calendar.DAY_OF_MONTH, 1);
        calendarDate.set(Calendar.HOUR_OF_DAY, 0);
        calendarDate.set(Calendar.MINUTE, 0);
        calendarDate.set(Calendar.SECOND, 0);
        calendarDate.set(Calendar.MILLISECOND, 0);

        return calendarDate.getTimeInMillis();
    }

    /**
     * Unlike the Calendar overload, this version returns an unsigned count of whole days, and 0 if
     * either date is null. Example: 1 Mar 10:00 and 3 Mar 09:00 are 47 hours apart, which gives 1.
     */
    public static int getDayDifference(@Nullable Date date, @Nullable Date dateToCheck) {
        if ((date == null  && dateToCheck == null)
                || (date == null || dateToCheck == null)) return 0;

        Calendar today = Calendar.getInstance();
        today.setTime(date);

        Calendar future = Calendar.getInstance();
        future.setTime(dateToCheck);

        return (int) (Math.abs(future.getTimeInMillis() - today.getTimeInMillis()) / Constants.ONE_DAY);
    }

    /**
     * Steps back one day at a time, keeping the time of day. A date already on the start day is
     * returned unchanged.
     */
    public static @NonNull Date getWeekStartDate(@NonNull Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        while (calendar.get(Calendar.DAY_OF_WEEK) != WEEK_START_DAY) {
            calendar.add(Calendar.DAY_OF_WEEK, -1);
        }
        return calendar.getTime();
    }

    /**
     * Steps forward to the next start day. A date already on that day is returned unchanged, so it
     * then equals getWeekStartDate for the same input.
     */
    public static @NonNull Date getWeekEndDate(@NonNull Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        while (calendar.get(Calendar.DAY_OF_WEEK) != WEEK_START_DAY) {
            calendar.add(Calendar.DAY_OF_WEEK, 1);
        }

        return calendar.getTime();
    }

    /**
     * True when dateToCheck is at most interval ms in the past. A future date gives a negative
     * difference and also returns true.
     */
    public static boolean isTimeIntervalLessThan(@Nullable Date dateToCheck, long interval) {
        if (dateToCheck == null) {
            return false;
        }

        return System.currentTimeMillis() - dateToCheck.getTime() <= interval;
    }

    public static @NonNull String yearMonthDayDateFormat(@NonNull Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YEAR_MONTH_DAY_FORMAT, LanguageHelper.getLocale());
        return simpleDateFormat.format(date);
    }

    /**
     * The kick-off time is formatted as HH:mm and inserted into the kick-off string resource.
     */
    public static @NonNull String getMatchKickOffTime(@NonNull Context context, @NonNull Date date) {
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(HOUR_MINUTE_FORMAT, LanguageHelper.getLocale());
        return context.getString(R.string.core_lib_match_detail_kickoff, simpleDateFormat.format(date));
    }

    /**
     * Subtracts exactly 24 hours rather than one calendar day.
     */
    public static @NonNull Date yesterday(@NonNull Long dateInMillis) {
        return new Date(dateInMillis - Constants.ONE_DAY);
    }

    public static void displayPostTime(Date timeSource, TextView textView) {
        // Returns before anything is set when there is no view or no Context.
        if (textView == null || textView.getContext() == null) return;

        Calendar currentTimeDate = Calendar.getInstance();
        Calendar timeSourceDate = Calendar.getInstance();
        timeSourceDate.setTime(timeSource);

        // The difference is signed, current day minus post day, so a post dated in the future
        // gives a negative value and takes the "dd MMM" case.
        long dayDifference = getDayDifference(currentTimeDate, timeSourceDate);

        // The year is checked first, so a post from 31 Dec seen on 1 Jan gets the full date with
        // year, not "yesterday".
        if (currentTimeDate.get(Calendar.YEAR) == timeSourceDate.get(Calendar.YEAR)) {
            if (dayDifference == 0) {
                String timeFormat = new StringBuilder()
                        .append(HOUR_MINUTE_FORMAT)
                        .toString();
                textView.setText(new SimpleDateFormat(timeFormat, LanguageHelper.getLocale())
                        .format(timeSource));
            } else if (dayDifference == 1) {
                // The label and its trailing comma are wrapped in single quotes so
                // SimpleDateFormat copies them as literal text, producing for example "Yesterday,
                // 14:05".
                String timeFormat = new StringBuilder()
                        .append("'")
                        .append(textView.getContext().getString(R.string.core_lib_article_time_yesterday))
                        .append(",'")
                        .append(" ")
                        .append(HOUR_MINUTE_FORMAT)
                        .toString();
                textView.setText(new SimpleDateFormat(timeFormat, LanguageHelper.getLocale())
                        .format(timeSource));
            } else {
                String timeFormat = new StringBuilder()
                        .append("dd MMM")
                        .append("',' ")
                        .append(HOUR_MINUTE_FORMAT)
                        .toString();
                textView.setText(new SimpleDateFormat(timeFormat, LanguageHelper.getLocale())
                        .format(timeSource));
            }
        } else {
            String timeFormat = new StringBuilder()
                    .append("dd MMM yyyy")
                    .append("',' ")
                    .append(HOUR_MINUTE_FORMAT)
                    .toString();

            textView.setText(new SimpleDateFormat(timeFormat, LanguageHelper.getLocale())
                    .format(timeSource));
        }
        // The view is made visible only after its text is set, in every branch.
        textView.setVisibility(View.VISIBLE);
    }
}
