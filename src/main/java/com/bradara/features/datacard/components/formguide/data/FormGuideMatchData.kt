/*
 * Holds one past match for the form guide: both teams' names and goals, identifying and
 * competition details, and the result as a MatchOutcome.
 */
package com.bradara.features.datacard.components.formguide.data

import com.bradara.feature.common.datamodels.MatchOutcome
import com.bradara.feature.common.datamodels.general.MatchCompetitionData
import java.util.Date

data class FormGuideMatchData(
    val homeTeam: MatchTeamData,
    val awayTeam: MatchTeamData,
    val footballData: FootballData,
    val circleModel: MatchOutcome,
) {
    data class MatchTeamData(
        val teamName: String,
        val teamScore: Int,
    )

    /**
     * competitionName and phase are nullable, so code reading them must handle a missing
     * competition name or phase.
     */
    data class FootballData(
        val matchId: String,
        val date: Date,
        val competitionId: String,
        val competitionName: String?,
        val region: MatchCompetitionData.Region,
        val seasonYear: Int,
        val phase: String?,
    )
}
