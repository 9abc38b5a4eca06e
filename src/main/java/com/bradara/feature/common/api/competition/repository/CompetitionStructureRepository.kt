package com.bradara.feature.common.api.competition.repository

import android.content.Context
import com.bradara.android.core.helper.contentprovider.season.SeasonProvider
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.core.remotesettings.api.RSRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The current structure of a competition: its season and the phase it is in.
 */
class CompetitionStructureRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val rsRepository: RSRepository
) {

    data class CompetitionStructure(val seasonYear: String?, val phase: String?)

    /** The season the app shows of [competitionId] and the active phase the remote settings name for it. */
    fun getStructure(competitionId: String): CompetitionStructure {
        val content = rsRepository.getContent(CoreContent.Type.TEAM_DETAIL, competitionId)
        return CompetitionStructure(
            SeasonProvider.getCurrentSeason(context, competitionId)?.seasonYear,
            content?.activePhase ?: content?.competitionPhase
        )
    }
}
