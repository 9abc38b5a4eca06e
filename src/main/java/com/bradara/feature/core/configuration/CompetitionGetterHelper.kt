package com.bradara.feature.core.configuration

import com.bradara.feature.common.datamodels.competition.Competition

/** Finds one of the app's competitions by its id. */
interface CompetitionGetterHelper {
    /** The competition of [competitionId]; the current one when the id is null or names none of the app's. */
    fun getCompetition(competitionId: String?): Competition
}
