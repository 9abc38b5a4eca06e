package com.bradara.gaminghub.eurofantasy.business.interactor.gameplay

import com.bradara.gaminghub.eurofantasy.business.data.source.GameplayDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject

/** Another user's game days, as the signed-in user [userId] may see them. */
class GetOpponentGamedays @Inject constructor(
    private val gameplayDataSource: GameplayDataSource
) {

    suspend operator fun invoke(userId: String, otherUserId: String): Resource<GameDay> =
        gameplayDataSource.getOpponentGameDays(userId, otherUserId)
}
