package com.bradara.android.core.helper;

import androidx.annotation.NonNull;

import java.util.Collection;

/**
 * How often the match data is polled, by the state of the matches held.
 */
public final class UpdaterFrequencyHelper {

    public static final int INTERVAL_LIVE = 3 * 1000;
    public static final int INTERVAL_KICKOFF_WITHIN_30_MINUTES = 10 * 1000;
    public static final int INTERVAL_KICKOFF_WITHIN_2_HOURS = 20 * 1000;
    public static final int INTERVAL_DEFAULT = 60 * 1000;

    private UpdaterFrequencyHelper() {
    }

    /**
     * 3 s while any match is live or suspended; else 10 s when a match kicks off within 30 minutes,
     * 20 s within 2 hours, otherwise 60 s. An upcoming match without a kick-off time is left out.
     */
    public static int getUpdateInterval(@NonNull Collection<MatchWrapper> matchWrappers) {
        int interval = INTERVAL_DEFAULT;
        for (MatchWrapper matchWrapper : matchWrappers) {
            if (matchWrapper.isLive() || matchWrapper.isSuspended()) {
                return INTERVAL_LIVE;
            }
            final Long timeUntilStart = matchWrapper.getTimeUntilStart();
            if (matchWrapper.isUpcoming() && timeUntilStart != null) {
                if (timeUntilStart <= 30 * 60 * 1000L) {
                    interval = Math.min(interval, INTERVAL_KICKOFF_WITHIN_30_MINUTES);
                } else if (timeUntilStart <= 2 * 60 * 60 * 1000L) {
                    interval = Math.min(interval, INTERVAL_KICKOFF_WITHIN_2_HOURS);
                }
            }
        }
        return interval;
    }
}
