package com.bradara.android.core.ui.allmatches;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.R;
import com.bradara.android.core.helper.DateTimeHelper;
import com.bradara.android.core.helper.MatchWrapper;
import com.bradara.android.core.helper.language.LanguageHelper;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * One day of an all matches card and its matches.
 */
public class AllMatchesDayItem {

    @NonNull
    public final Date date;
    @NonNull
    public final List<MatchWrapper> matchWrapperList;

    public AllMatchesDayItem(@NonNull Date date, @NonNull List<MatchWrapper> matchWrapperList) {
        this.date = date;
        this.matchWrapperList = matchWrapperList;
    }

    @NonNull
    public static AllMatchesDayItem create(@NonNull Date date, @NonNull List<MatchWrapper> matchWrapperList) {
        return new AllMatchesDayItem(date, matchWrapperList);
    }

    @NonNull
    public Date getDate() {
        return date;
    }

    @NonNull
    public List<MatchWrapper> getMatchWrapperList() {
        return matchWrapperList;
    }

    /**
     * Today, yesterday and tomorrow by their word; any other day as a short weekday, day and month
     * (e.g. "Tue 16 Dec").
     */
    @NonNull
    public String getDayTitle(@NonNull Context context) {
        if (DateTimeHelper.isToday(date)) {
            return context.getString(R.string.core_lib_match_card_today);
        } else if (DateTimeHelper.isYesterday(date)) {
            return context.getString(R.string.core_lib_article_time_yesterday);
        } else if (DateTimeHelper.isTomorrow(date)) {
            return context.getString(R.string.core_lib_match_card_tomorrow);
        }
        return new SimpleDateFormat("EEE dd MMM", LanguageHelper.getLocale()).format(date);
    }

    /**
     * The position of the first match with this id, or null when the day has none.
     */
    @Nullable
    public Integer indexOf(@NonNull String matchId) {
        for (int i = 0; i < matchWrapperList.size(); i++) {
            if (matchId.equals(matchWrapperList.get(i).getId())) {
                return i;
            }
        }
        return null;
    }

    /**
     * Orders the days by date.
     */
    public static void sortAsc(@NonNull List<AllMatchesDayItem> dayItems) {
        Collections.sort(dayItems, (lhs, rhs) -> lhs.getDate().compareTo(rhs.getDate()));
    }
}
