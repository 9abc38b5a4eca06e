package com.bradara.gaminghub.eurofantasy.business.interactor.gameplay

import com.bradara.gaminghub.eurofantasy.business.data.source.GameplayDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject

/** Another user's team of a match day (and its phase), as the signed-in user [userId] may see it. */
class GetOpponentTeam @Inject constructor(
    private val gameplayDataSource: GameplayDataSource
) {

    suspend operator fun invoke(userId: String, otherUserId: String, matchDay: String, phId: String): Resource<UserTeam> =
        gameplayDataSource.getOpponentTeam(userId, otherUserId, matchDay, phId)
}
