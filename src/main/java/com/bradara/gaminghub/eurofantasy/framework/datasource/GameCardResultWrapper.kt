/*
 * Fetches a user's gamer card by passing the given URL, client id, social id and language to the
 * gameplay service. The service's response is returned as it is.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.BaseResponse
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.gamercard.GamerCardEntity

/**
 * platformId is null when config is missing or has no Android platform id. Otherwise it is sent as
 * the id's string form.
 */
suspend fun GameplayDataSourceImpl.getGameCardResultWrapper(
    url: String,
    clientId: String,
    config: Config?,
    socialId: String?,
    languageCode: String
): BaseResponse<GamerCardEntity> {
    // The second service parameter is left at its default value
    return gamePlayService.getGamerCard(
        url = url,
        clientId = clientId,
        platformId = config?.platformIdAndroid?.toString(),
        socialId = socialId,
        langCode = languageCode
    )
}
