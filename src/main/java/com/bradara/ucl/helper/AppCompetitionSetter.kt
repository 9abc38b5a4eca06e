package com.bradara.ucl.helper

import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.feature.common.datamodels.competition.Competition
import javax.inject.Inject

/** Makes a competition the app's current one (the one its screens show), when the app supports it. */
class AppCompetitionSetter @Inject constructor() {
    fun setCompetition(competition: Competition) {
        val configuration = UefaCoreConfiguration.getInstance()
        configuration.supportedCompetitionList.firstOrNull { it.competitionId == competition.competitionId }
            ?.let { configuration.currentCompetition = it }
    }
}
