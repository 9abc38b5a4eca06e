/*
 * Static helpers that put date labels into Android TextViews: a match card's date, time or
 * countdown, relative post and article times, and countdown text for a match vote. There are also
 * plain checks for today, yesterday, tomorrow and midnight. Each call builds new Calendar
 * instances from the current clock and the default time zone, so the result depends on when it
 * runs. getTimeDifference and getDayDifference change the calendars they are given, and
 * displayArticleTime relies on calling them in that order on the same objects.
 */
package com.bradara.ucl.ui.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bradara.ucl.R;
import com.bradara.ucl.helper.Constants;
import com.bradara.ucl.ui.view.CounterView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateTimeHelper {

    private static final String SPACE = " ";

    @SuppressLint("SetTextI18n")
    public static void displayDateAndTime(Context context, Date date, TextView tvDate, TextView tvTime,
                                          CounterView counterView, boolean showCounter, View dateTimeDivider) {
        // All arguments except dateTimeDivider are required; if any is null, nothing changes and
        // the method returns silently.
        if (context == null || date == null || tvDate == null || tvTime == null || counterView == null) {
            return;
        }

        // Every view is first reset to the plain date/time layout, so each branch below only hides
        // what it doesn't use and earlier calls leave no state behind.
        tvTime.setVisibility(View.VISIBLE);
        tvDate.setVisibility(View.VISIBLE);
        counterView.setVisibility(View.GONE);
        if (dateTimeDivider != null) {
            dateTimeDivider.setVisibility(View.VISIBLE);
        }

        tvTime.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date));
        Calendar today = Calendar.getInstance();
        Calendar matchDateCalendar = Calendar.getInstance();
        matchDateCalendar.setTime(date);

        // Positive while the match is still in the future, negative once its start has passed.
        long matchTimeDiff = matchDateCalendar.getTimeInMillis() - today.getTimeInMillis();

        // The window runs from a start TEN_MINUTES in the past to ONE_MINUTE in the future. It is
        // checked first, so a diff between 0 and ONE_MINUTE shows this message and never the
        // counter.
        if (matchTimeDiff >= -Constants.TEN_MINUTES && matchTimeDiff <= Constants.ONE_MINUTE) {
            // display starting date message if we are 10min before or till 1min after starting time
            tvDate.setText(context.getString(R.string.match_card_about_start));
            // INVISIBLE keeps the time view's layout space, unlike the GONE used in the counter
            // branch.
            tvTime.setVisibility(View.INVISIBLE);
        } else if (showCounter && matchTimeDiff >= 0 && matchTimeDiff <= Constants.TWELVE_HOURS) {
            // show counter if required and if less than 12 hours to match day
            tvTime.setText(null);
            // In the counter branch the date, time and divider are cleared and hidden, and the
            // counter gets the absolute start in epoch milliseconds.
            tvDate.setText(null);
            tvTime.setVisibility(View.GONE);
            if (dateTimeDivider != null) {
                dateTimeDivider.setVisibility(View.GONE);
            }
            tvDate.setVisibility(View.GONE);
            counterView.setVisibility(View.VISIBLE);
            counterView.setEventStart(date.getTime());
        } else { // no counter shown: display the day of the match
            // Both calendars are cut to midnight, so dateDiff compares calendar days and ignores
            // the hour. Past matches give a negative diff and fall through to the formatted-date
            // branches.
            today.set(Calendar.HOUR_OF_DAY, 0);
            today.set(Calendar.MINUTE, 0);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);

            matchDateCalendar.set(Calendar.HOUR_OF_DAY, 0);
            matchDateCalendar.set(Calendar.MINUTE, 0);
            matchDateCalendar.set(Calendar.SECOND, 0);
            matchDateCalendar.set(Calendar.MILLISECOND, 0);

            long dateDiff = matchDateCalendar.getTimeInMillis() - today.getTimeInMillis();
            if (dateDiff == 0) { // it is the same day we are just on different hour today or different minute now
                tvDate.setText(context.getString(R.string.match_card_today));
            } else if (dateDiff > 0 && dateDiff <= Constants.ONE_DAY) { // next day but in the future
                tvDate.setText(context.getString(R.string.match_card_tomorrow));
            } else if (today.get(Calendar.YEAR) != matchDateCalendar.get(Calendar.YEAR)) {
                // other year included in the message
                DateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.getDefault());
                tvDate.setText(sdf.format(date));
            } else {
                // default date and month message
                DateFormat sdf = new SimpleDateFormat("EEE dd MMM", Locale.getDefault());
                tvDate.setText(sdf.format(date));
            }
        }
    }

    public static void displayPostTime(Date date, TextView dateView) {
        if (dateView == null || dateView.getContext() == null) {
            return;
        }

        Calendar todayCal = Calendar.getInstance();
        Calendar articleCal = Calendar.getInstance();
        articleCal.setTime(date);
        // getDayDifference subtracts the article day from today, so 1 means the post is from
        // yesterday. It also truncates both calendars, but the YEAR fields read below are
        // unchanged by that.
        long dayDifference = getDayDifference(todayCal, articleCal);

        // The year check comes first, so a post from 31 December seen on 1 January uses the
        // full-date format even though dayDifference is 1.
        if (todayCal.get(Calendar.YEAR) == articleCal.get(Calendar.YEAR)) {
            if (dayDifference == 0) {
                dateView.setText(new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date));
            } else if (dayDifference == 1) {
                // The localized "yesterday" string is wrapped in single quotes so SimpleDateFormat
                // prints it as literal text before the time, as in "<yesterday>, 14:05".
                dateView.setText(new SimpleDateFormat("'" + dateView.getContext().getString(R.string.article_time_yesterday) + "," + SPACE + "'" + "HH:mm", Locale.getDefault())
                        .format(date));
            } else {
                dateView.setText(new SimpleDateFormat("dd MMM',' HH:mm", Locale.getDefault()).format(date));
            }
        } else {
            dateView.setText(new SimpleDateFormat("dd MMM yyyy'," + SPACE + "'HH:mm", Locale.getDefault())
                    .format(date));
        }
        dateView.setVisibility(View.VISIBLE);
    }

    /**
     * Both arguments are changed in place. Seconds and milliseconds are zeroed, so the result is a
     * whole number of minutes in milliseconds. Example: todayCal 10:15:40 and otherCal 10:02:10
     * give 13 minutes, positive because otherCal is earlier.
     */
    public static long getTimeDifference(Calendar todayCal, Calendar otherCal) {
        todayCal.set(Calendar.SECOND, 0);
        todayCal.set(Calendar.MILLISECOND, 0);
        otherCal.set(Calendar.SECOND, 0);
        otherCal.set(Calendar.MILLISECOND, 0);

        return todayCal.getTimeInMillis() - otherCal.getTimeInMillis();
    }

    public static long getDayDifference(Calendar todayCal, Calendar otherCal) {
        todayCal.set(Calendar.HOUR_OF_DAY, 0);
        todayCal.set(Calendar.MINUTE, 0);
        otherCal.set(Calendar.HOUR_OF_DAY, 0);
        otherCal.set(Calendar.MINUTE, 0);

        todayCal.set(Calendar.SECOND, 0);
        todayCal.set(Calendar.MILLISECOND, 0);
        otherCal.set(Calendar.SECOND, 0);
        otherCal.set(Calendar.MILLISECOND, 0);

        // Both calendars are at midnight, so the difference is whole days (integer division
        // truncates). Dates in the future give negative values.
        return (todayCal.getTimeInMillis() - otherCal.getTimeInMillis()) / Constants.ONE_DAY;
    }

    public static void displayArticleTime(Context context, Date date, TextView dateView) {
        Calendar today = Calendar.getInstance();
        Calendar articleCal = Calendar.getInstance();
        articleCal.setTime(date);
        // getTimeDifference must run first, because getDayDifference zeroes the hour and minute of
        // these same two calendars.
        long timeDifference = getTimeDifference(today, articleCal);
        long dayDifference = getDayDifference(today, articleCal);

        // Articles in the future give a negative timeDifference, skip the first three branches and
        // usually end in the full-date format.
        if (timeDifference >= 0 && timeDifference < Constants.ONE_HOUR) { // less than one hour ago: show minutes
            // Example: an article 42 minutes old gives minutes = 42. Math.round turns the long
            // into a float and returns an int, which getQuantityString needs both as the plural
            // quantity and as the format argument.
            long minutes = (timeDifference / Constants.ONE_MINUTE);
            dateView.setText(context.getResources().getQuantityString(
                    R.plurals.article_time_minutes_ago, Math.round(minutes), Math.round(minutes)));
        } else if (timeDifference >= 0 && timeDifference < Constants.TEN_HOURS) {
            // between one and ten hours ago: show hours
            long hours = (timeDifference / Constants.ONE_HOUR);
            dateView.setText(context.getResources().getQuantityString(
                    R.plurals.article_time_hours_ago, Math.round(hours), Math.round(hours)));
        } else if (timeDifference >= 0 && timeDifference < Constants.ONE_DAY &&
                today.get(Calendar.DAY_OF_YEAR) == articleCal.get(Calendar.DAY_OF_YEAR)) {
            // "today" in the rest of the day till 23:59 59 seconds if article is from today
            dateView.setText(context.getString(R.string.article_time_today));
        } else if (dayDifference == 1) {
            // dayDifference counts calendar days, so an article from 23:50 yesterday, seen at
            // 00:10, still shows "yesterday" and not a minute count only if it is over an hour
            // old; here it is 20 minutes old, so the minutes branch wins first.
            dateView.setText(context.getString(R.string.article_time_yesterday));
        } else if (dayDifference == 2) {
            dateView.setText(context.getString(R.string.article_time_two_days_ago));
        } else {
            dateView.setText(new SimpleDateFormat("dd MMM yyyy',' HH:mm",
                    Locale.getDefault()).format(date));
        }
    }

    /**
     * Compares era, year and day of year in the default time zone, so the time of day does not
     * matter.
     */
    public static boolean isToday(Date matchDate) {
        boolean today = false;
        if (matchDate != null) {
            Calendar todayCal = Calendar.getInstance();
            Calendar matchCal = Calendar.getInstance();
            matchCal.setTime(matchDate);
            today = todayCal.get(Calendar.ERA) == matchCal.get(Calendar.ERA) &&
                    todayCal.get(Calendar.YEAR) == matchCal.get(Calendar.YEAR) &&
                    todayCal.get(Calendar.DAY_OF_YEAR) == matchCal.get(Calendar.DAY_OF_YEAR);
        }
        return today;
    }

    public static boolean isYesterday(Date matchDate) {
        boolean yesterday = false;
        if (matchDate != null) {
            Calendar todayCal = Calendar.getInstance();
            Calendar matchCal = Calendar.getInstance();
            matchCal.setTime(matchDate);
            // The match date is moved forward one day and then compared with today. Calendar.add
            // rolls over the year, so a 31 December match counts as yesterday on 1 January.
            matchCal.add(Calendar.DAY_OF_YEAR, 1);
            yesterday = todayCal.get(Calendar.ERA) == matchCal.get(Calendar.ERA) &&
                    todayCal.get(Calendar.YEAR) == matchCal.get(Calendar.YEAR) &&
                    todayCal.get(Calendar.DAY_OF_YEAR) == matchCal.get(Calendar.DAY_OF_YEAR);
        }
        return yesterday;
    }

    public static boolean isTomorrow(Date matchDate) {
        boolean tomorrow = false;
        if (matchDate != null) {
            Calendar todayCal = Calendar.getInstance();
            Calendar matchCal = Calendar.getInstance();
            matchCal.setTime(matchDate);
            // This mirrors isYesterday: the match date is moved back one day and must then fall on
            // today.
            matchCal.add(Calendar.DAY_OF_YEAR, -1);
            tomorrow = todayCal.get(Calendar.ERA) == matchCal.get(Calendar.ERA) &&
                    todayCal.get(Calendar.YEAR) == matchCal.get(Calendar.YEAR) &&
                    todayCal.get(Calendar.DAY_OF_YEAR) == matchCal.get(Calendar.DAY_OF_YEAR);
        }
        return tomorrow;
    }

    /**
     * Returns the start of the date's day in the default time zone, as epoch milliseconds.
     */
    public static long toMidnightTime(Date date) {
        Calendar dateCal = Calendar.getInstance();
        dateCal.setTime(date);
        dateCal.set(Calendar.HOUR_OF_DAY, 0);
        dateCal.set(Calendar.MINUTE, 0);
        dateCal.set(Calendar.SECOND, 0);
        dateCal.set(Calendar.MILLISECOND, 0);
        return dateCal.getTimeInMillis();
    }

    public static void setPotmEstimatedTimeToStartMatch(Date startTime, TextView textView) {
        if (startTime != null && textView != null) {
            Calendar currentTime = Calendar.getInstance(Locale.getDefault());
            Calendar startM = Calendar.getInstance(Locale.getDefault());
            startM.setTime(startTime);

            long diff = startM.getTimeInMillis() - currentTime.getTimeInMillis();
            // Integer division truncates toward zero. Example: 95.5 minutes left gives diffMin 95,
            // which splits into hours 1 and minutes 35.
            long diffMin = diff / Constants.ONE_MINUTE;
            long hours = diffMin / 60;
            long minutes = diffMin - (hours * 60);

            // Anything under one hour, including a start that has already passed (negative hours),
            // shows the "open soon" text.
            if (hours >= 1) {
                // String.format fills the resource pattern with hours first and then minutes,
                // using the default locale.
                String estimatedTimeLbl = String.format(textView.getContext().getResources().getString(R.string.potm_match_estimated_time), hours, minutes);
                textView.setText(estimatedTimeLbl);
            } else {
                textView.setText(textView.getContext().getResources().getString(R.string.potm_match_open_soon));
            }
        }
    }

    public static void setPotmEstimatedTimeToCloseVoting(Date closeVoting, TextView textView) {
        if (closeVoting != null && textView != null) {
            StringBuilder builder = new StringBuilder();
            Calendar currentTime = Calendar.getInstance(Locale.getDefault());
            Calendar closeV = Calendar.getInstance(Locale.getDefault());
            closeV.setTime(closeVoting);

            long diff = closeV.getTimeInMillis() - currentTime.getTimeInMillis();
            long diffMin = diff / Constants.ONE_MINUTE;
            long hours = diffMin / 60;
            // Adding 1 rounds the truncated minutes up. Example: 1 h 20.5 min left gives diffMin
            // 80, then hours 1 and minutes 21.
            long minutes = (diffMin - (hours * 60)) + 1;

            // Rounding up can reach 60. For example, 59.5 minutes left gives hours 0 and minutes
            // 60, which carries over to 1 hour and 0 minutes.
            if (minutes == 60) {
                hours++;
                minutes = 0;
            }

            builder.append(textView.getResources().getString(R.string.potm_match_voting_ends));
            builder.append(" ");
            // When there are whole hours, the minute part is added only if it is non-zero, so "1
            // hour" appears without "0 minutes".
            if (hours > 0) {
                builder.append(textView.getContext().getResources().getQuantityString(R.plurals.potm_match_voting_ends_hours,
                        Math.round(hours), Math.round(hours)));
                if (minutes > 0) {
                    builder.append(" ");
                    builder.append(textView.getContext().getResources().getQuantityString(R.plurals.potm_match_voting_ends_minutes,
                            Math.round(minutes), Math.round(minutes)));
                }
            } else {
                builder.append(textView.getContext().getResources().getQuantityString(R.plurals.potm_match_voting_ends_minutes,
                        Math.round(minutes), Math.round(minutes)));
            }
            textView.setText(builder);
        } else {
            // Without a close time the label is cleared rather than left with stale text.
            if (textView != null) {
                textView.setText(null);
            }
        }
    }
}
