/*
 * A singleton that hands the team model to the gameplay data source's transfer call. It returns
 * that call's Flow as is; the GameplayErrorState inside each Resource, and when the request runs,
 * are decided by the data source.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.gameplay

import com.bradara.gaminghub.eurofantasy.business.data.source.GameplayDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameplayErrorState
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamModel
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/** Sends the team's transfers; an error carries why the game refused them. */
@Singleton
class PostTransfer @Inject constructor(
    private val gameplayDataSource: GameplayDataSource
) {
    operator fun invoke(userTeamModel: UserTeamModel): Flow<Resource<GameplayErrorState>> =
        gameplayDataSource.transfer(userTeamModel)
}
