/*
 * Forwards the competition client id, platform id, social id and language code unchanged to the
 * gameplay data source's transfer-summary call. It hands back that call's Resource as is, with no
 * caching, mapping or error handling added here.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.gameplay

import com.bradara.gaminghub.eurofantasy.business.data.source.GameplayDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.summary.transfer.TransferSummary
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject

/** The user's transfers, match day by match day, from the game's gameplay service. */
class GetTransferSummary @Inject constructor(
    private val gameplayDataSource: GameplayDataSource
) {

    suspend operator fun invoke(
        competitionClientId: String,
        platformId: String,
        socialId: String,
        languageCode: String
    ): Resource<TransferSummary> =
        gameplayDataSource.getTransferSummary(competitionClientId, platformId, socialId, languageCode)
}
