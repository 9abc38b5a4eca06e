package com.bradara.android.core.rest.settings

import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.Competition
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.remotesettings.api.RSRepository

/**
 * The competitions the app's settings enable: its current competition, then those it supports.
 */
object SettingsHelper {
    @JvmStatic
    fun getCompetitions(): List<Competition> {
        val configuration = UefaCoreConfiguration.getInstance()
        return (listOfNotNull(configuration.currentCompetition) + configuration.supportedCompetitionList)
            .distinctBy { it.competitionId }
    }

    @JvmStatic
    fun enabledCompetitions(): List<Competition> = getCompetitions()

    /** The settings' competitions that an enabled content item of [type] serves ([RSRepository.getCompetitions]). */
    @JvmStatic
    fun getCompetitions(type: CoreContent.Type, matchModeStr: String?): List<com.bradara.feature.common.datamodels.competition.Competition> =
        UefaCoreConfiguration.getInstance().dependencies.rsRepository().getCompetitions(type, matchModeStr)
}
