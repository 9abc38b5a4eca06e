package com.bradara.android.core.helper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.base.UefaCoreConfiguration;

/**
 * Reads the app's current competition (set in {@link UefaCoreConfiguration}).
 */
public final class CompetitionHelper {

    private CompetitionHelper() {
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
