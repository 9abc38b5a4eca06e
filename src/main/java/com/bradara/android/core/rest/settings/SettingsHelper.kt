package com.bradara.android.core.rest.settings

import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.Competition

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
}
