package com.bradara.feature.core.remotesettings.api

import android.content.Context
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.feature.common.datamodels.competition.Competition

/**
 * The competitions of the app: its current one, then those it supports, each with its code (acronym) and the app's
 * genders.
 */
class CompetitionsStore(private val context: Context) {
    fun getCompetitions(): List<Competition> {
        val configuration = UefaCoreConfiguration.getInstance()
        return (listOfNotNull(configuration.currentCompetition) + configuration.supportedCompetitionList)
            .distinctBy { it.competitionId }
            .map { Competition(it.competitionId, context.getString(it.competitionAcronym), configuration.appConfig.gender) }
    }
}
