package com.bradara.feature.stats.hub

import com.bradara.feature.common.datamodels.general.CompetitionPhaseModel
import com.bradara.feature.stats.hub.model.StatsHubTabType

/** Opens the statistics hub on one of its pages (from the page of a team, a player or a link), on [phase] when given. */
interface StatsHubOpener {
    fun open(teamId: String?, tab: StatsHubTabType, phase: CompetitionPhaseModel? = null)
}
