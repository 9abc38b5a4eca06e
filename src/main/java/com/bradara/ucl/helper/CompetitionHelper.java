package com.bradara.ucl.helper;

import androidx.annotation.Nullable;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.Competition;

/**
 * Tells which of the app's competitions (see CompetitionInfo: "1" the Champions League, "14" the
 * Europa League) is the current one.
 */
public final class CompetitionHelper {

    private static final String CHAMPIONS_LEAGUE_ID = "1";
    private static final String EUROPA_LEAGUE_ID = "14";

    private CompetitionHelper() {
    }

    public static boolean isChampionsLeague() {
        return CHAMPIONS_LEAGUE_ID.equals(getCurrentCompetitionId());
    }

    public static boolean isEuropaLeague() {
        return EUROPA_LEAGUE_ID.equals(getCurrentCompetitionId());
    }

    @Nullable
    private static String getCurrentCompetitionId() {
        Competition competition = UefaCoreConfiguration.get().getCurrentCompetition();
        return competition != null ? competition.getCompetitionId() : null;
    }
}
