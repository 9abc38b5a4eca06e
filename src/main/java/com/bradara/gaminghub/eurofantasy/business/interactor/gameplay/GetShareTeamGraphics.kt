package com.bradara.gaminghub.eurofantasy.business.interactor.gameplay

import com.bradara.gaminghub.eurofantasy.business.data.source.GameplayDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.shareteam.ShareTeam
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject

/** The graphics of the user's team for a match day, in the asked image format, from the gameplay service. */
class GetShareTeamGraphics @Inject constructor(
    private val gameplayDataSource: GameplayDataSource
) {
    suspend operator fun invoke(
        guid: String,
        phaseId: String,
        mdId: String,
        isDefaultFX: String,
        imageFormat: String,
        languageCode: String,
        isDownload: Boolean
    ): Resource<ShareTeam> =
        gameplayDataSource.getShareTeamGraphics(guid, phaseId, mdId, isDefaultFX, imageFormat, languageCode, isDownload)
}
