package com.bradara.android.core.helper;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.base.UefaCoreConfiguration;

import java.util.List;

/**
 * Looks up the app's competitions.
 */
public final class CompetitionHelper {

    private CompetitionHelper() {
    }

    /**
     * The competition of the list with the given id; null when none has it (or there is no list or id).
     */
    @Nullable
    public static <T extends Competition> T getCompetition(@Nullable List<T> competitions, @Nullable String competitionId) {
        if (competitions == null || competitionId == null) {
            return null;
        }
        for (T competition : competitions) {
            if (competitionId.equals(competition.getCompetitionId())) {
                return competition;
            }
        }
        return null;
    }

    /**
     * The acronym of the current competition as the app's strings give it; empty while no competition is set.
     */
    @NonNull
    public static String getCompetitionAcronym(@NonNull Context context) {
        Competition competition = UefaCoreConfiguration.get().getCurrentCompetition();
        return competition != null ? context.getString(competition.getCompetitionAcronym()) : "";
    }
}
