package com.bradara.android.core.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Helpers over {@link MatchWrapper}s and their match data.
 */
public final class MatchWrapperHelper {

    private MatchWrapperHelper() {
    }

    /**
     * The ids of the matches, in list order, each once.
     */
    @NonNull
    public static Set<String> buildListOfMatchIds(@NonNull List<MatchWrapper> matchWrappers) {
        final Set<String> ids = new LinkedHashSet<>();
        for (MatchWrapper matchWrapper : matchWrappers) {
            ids.add(matchWrapper.getId());
        }
        return ids;
    }

    /**
     * Example: minute 45 with injury time 2 gives "45' +2". A null, zero or negative minute gives
     * null, and injury time of zero or less is left out.
     */
    @Nullable
    public static String getMinuteDisplayString(@Nullable Integer minute, @Nullable Integer injuryTime) {
        if (minute == null || minute <= 0) {
            return null;
        }
        final StringBuilder builder = new StringBuilder().append(minute).append("'");
        if (injuryTime != null && injuryTime > 0) {
            builder.append(" +").append(injuryTime);
        }
        return builder.toString();
    }

    /** Live (and suspended) matches first, each part by kick-off time (see MatchWrapper.sortForLiveFilter). */
    public static void sortForLiveFilter(@NonNull List<MatchWrapper> matchWrappers) {
        MatchWrapper.sortForLiveFilter(matchWrappers);
    }

    /** By kick-off time (see MatchWrapper.sortByKickOffTime). */
    public static void sortByKickOffTime(@NonNull List<MatchWrapper> matchWrappers) {
        MatchWrapper.sortByKickOffTime(matchWrappers);
    }

    /** The number of live (and suspended) matches (see MatchWrapper.liveMatchCount). */
    public static int liveMatchCount(@NonNull List<MatchWrapper> matchWrappers) {
        return MatchWrapper.liveMatchCount(matchWrappers);
    }
}
