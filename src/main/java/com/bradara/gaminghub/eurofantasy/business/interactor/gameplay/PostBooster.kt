/*
 * A singleton that hands the team model to the gameplay data source's booster call. It returns
 * that call's Flow of string Resources as is; the emissions and request timing come from the data
 * source.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.gameplay

import com.bradara.gaminghub.eurofantasy.business.data.source.GameplayDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamModel
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/** Sends the team's transfers with the limitless booster played. */
@Singleton
class PostBooster @Inject constructor(
    private val gameplayDataSource: GameplayDataSource
) {
    operator fun invoke(userTeamModel: UserTeamModel): Flow<Resource<String>> =
        gameplayDataSource.booster(userTeamModel)
}
