package com.bradara.ucl.helper;

import com.bradara.android.core.base.UefaCoreConfiguration;

/**
 * Tells which of this app's competitions the app shows now.
 */
public final class CompetitionHelper {

    private CompetitionHelper() {
    }

    /**
     * Whether the app shows the main competition now.
     */
    public static boolean isChampionsLeague() {
        return UefaCoreConfiguration.get().getCurrentCompetition() == CompetitionInfo.UCL;
    }

    /**
     * Whether the app shows the second competition now.
     */
    public static boolean isEuropaLeague() {
        return UefaCoreConfiguration.get().getCurrentCompetition() == CompetitionInfo.UEL;
    }
}
