/*
 * Builds the player feed path from the config's URL template for the given language, then fetches
 * the player list through the api helper.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.Constraints
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import kotlinx.coroutines.flow.first

suspend fun InitializeGameDataUseCase.playersAsync(
    constraints: Constraints?,
    config: Config,
    languageCode: String
): List<Player>? {
    // A stored matchday id takes precedence over the constraints' matchday id.
    val playerListMd = preferenceManager.playerListMdId.first()?.toString() ?: constraints?.matchdayId.toString()
    val playerUrl = config.playerUrl
        ?.replace("{{tourId}}", config.tourId.toString(), false)
        ?.replace("{{lang}}", languageCode, false)
        ?.replace("{{matchdayId}}", playerListMd, false)
    return apiHelper.getPlayers("services/feeds/$playerUrl")
}
