package com.bradara.android.core.helper.contentprovider.season

import android.content.Context
import com.bradara.android.core.base.UefaCoreConfiguration

/**
 * The season the app shows of a competition.
 */
object SeasonProvider {

    /** A season of a competition, by its year. */
    data class Season(val seasonYear: String)

    /**
     * The current season of [competitionId]: the season the app loaded at start for its competitions; null for
     * another competition or before the season is known.
     */
    fun getCurrentSeason(context: Context, competitionId: String): Season? {
        val configuration = UefaCoreConfiguration.getInstance()
        if (competitionId !in configuration.competitionIdArray && configuration.currentCompetition?.competitionId != competitionId) {
            return null
        }
        return configuration.currentSeason?.let { Season(it) }
    }
}
