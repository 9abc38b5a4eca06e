/*
 * Suspends while the gameplay repository updates a user's favourite team, passing teamId and a
 * nullable userId straight through and returning the repository's Resource unchanged.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.gameplay

import com.bradara.gaminghub.eurofantasy.business.data.repository.GameplayRepository
import com.bradara.gaminghub.eurofantasy.business.utils.Resource

import javax.inject.Inject

class UpdateFavTeam @Inject constructor(
    private val gameplayRepository: GameplayRepository
) {

    suspend operator fun invoke(
        teamId: Int,
        userId: String?
    ): Resource<Any?> {
        return gameplayRepository.updateFavTeam(teamId, userId)
    }
}
