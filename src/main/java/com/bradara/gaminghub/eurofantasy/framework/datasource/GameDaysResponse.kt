/*
 * Builds the game-day endpoint for the stored user and fetches it from the gameplay service. The
 * user comes from preferences and the base URL from the config held in the store.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.GameDayEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.GamePlayAPI
import com.bradara.gaminghub.eurofantasy.framework.di.getBaseUrl

import kotlinx.coroutines.flow.first

suspend fun GameplayDataSourceImpl.getGameDaysResponse(): BaseResponse<GameDayEntity> {
    // first() suspends until the preference flow emits once, then stops collecting. The call
    // therefore reads a single snapshot of the user.
    val user: User? = preferenceManager.user.first()

    val guid: String = user?.guid ?: ""
    val config: Config? = store.config
    // With no configured gameplay base URL, this falls back to a path after getBaseUrl() that has
    // the same {{GUID}} placeholder.
    val gameplayBaseUrl = config?.gameplayBaseUrl ?: (getBaseUrl() + "services/api/Gameplay/user/{{GUID}}/")
    // Each {{GUID}} is replaced before the GAME_DAY suffix is added. For example, user/{{GUID}}/
    // with guid abc becomes user/abc/ plus the suffix.
    val url = gameplayBaseUrl.replace("{{GUID}}", guid) + GamePlayAPI.GAME_DAY.value

    return gamePlayService.getGameDays(url)
}
