package com.bradara.android.core.helper;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.R;
import com.bradara.android.core.component.data.LegNumberModel;
import com.bradara.android.core.component.data.MatchdayDataModel;
import com.bradara.android.core.component.data.RoundDataModel;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Season, round and leg titles of past matches.
 */
public final class ContextStringUtil {

    private ContextStringUtil() {
    }

    /**
     * The year a season starts in. The season year is the year it ends (e.g. 2024 for 2023/24); without one, a match
     * from July on belongs to the season starting that year.
     */
    public static int getSeasonStart(@NonNull Date matchDateTime, int seasonYear) {
        if (seasonYear > 0) {
            return seasonYear - 1;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(matchDateTime);
        int year = calendar.get(Calendar.YEAR);
        return calendar.get(Calendar.MONTH) >= Calendar.JULY ? year : year - 1;
    }

    /**
     * E.g. "2023/24" for a season starting in 2023.
     */
    @NonNull
    public static String seasonYearsTitle(int seasonStart) {
        return String.format(Locale.ROOT, "%d/%02d", seasonStart, (seasonStart + 1) % 100);
    }

    /**
     * The season, then the round and, where there is one, the leg or the matchday: e.g. "2023/24 Semi-finals, First leg".
     */
    @NonNull
    public static String getSeasonRoundAndLegTitle(@NonNull Context context, @NonNull Date matchDateTime, int seasonYear,
                                                   @Nullable RoundDataModel round, @Nullable LegNumberModel legNumber,
                                                   @Nullable MatchdayDataModel matchDay) {
        StringBuilder title = new StringBuilder(seasonYearsTitle(getSeasonStart(matchDateTime, seasonYear)));
        if (round != null && !TextUtils.isEmpty(round.getDisplayName())) {
            title.append(' ').append(round.getDisplayName());
        }
        if (legNumber == LegNumberModel.FIRST) {
            title.append(", ").append(context.getString(R.string.core_lib_matchesdraws_tab_leg1));
        } else if (legNumber == LegNumberModel.SECOND) {
            title.append(", ").append(context.getString(R.string.core_lib_matchesdraws_tab_leg2));
        } else if (matchDay != null && !TextUtils.isEmpty(matchDay.getDisplayName())) {
            title.append(", ").append(matchDay.getDisplayName());
        }
        return title.toString();
    }
    /**
     * The round, then the leg or, where there is none, the matchday, joined by the separator: e.g. "Semi-finals, First
     * leg". Null when there is none of them.
     */
    @Nullable
    public static String buildRoundName(@NonNull Context context, @Nullable RoundDataModel round, @Nullable LegNumberModel legNumber,
                                        @Nullable MatchdayDataModel matchDay, @NonNull String separator) {
        StringBuilder name = new StringBuilder();
        if (round != null && !TextUtils.isEmpty(round.getDisplayName())) {
            name.append(round.getDisplayName());
        }
        String second = null;
        if (legNumber == LegNumberModel.FIRST) {
            second = context.getString(R.string.core_lib_matchesdraws_tab_leg1);
        } else if (legNumber == LegNumberModel.SECOND) {
            second = context.getString(R.string.core_lib_matchesdraws_tab_leg2);
        } else if (matchDay != null && !TextUtils.isEmpty(matchDay.getDisplayName())) {
            second = matchDay.getDisplayName();
        }
        if (second != null) {
            if (name.length() > 0) {
                name.append(separator);
            }
            name.append(second);
        }
        return name.length() > 0 ? name.toString() : null;
    }
}
