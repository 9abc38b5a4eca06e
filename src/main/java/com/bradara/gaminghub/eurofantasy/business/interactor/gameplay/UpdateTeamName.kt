/*
 * Suspends while the gameplay repository renames a team, forwarding userId, teamId and a nullable
 * teamName in that order and returning the repository's Resource unchanged.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.gameplay

import com.bradara.gaminghub.eurofantasy.business.data.repository.GameplayRepository
import com.bradara.gaminghub.eurofantasy.business.utils.Resource

import javax.inject.Inject

class UpdateTeamName @Inject constructor(
    private val gameplayRepository: GameplayRepository
) {

    suspend operator fun invoke(
        userId: String,
        teamId: Int,
        teamName: String?
    ): Resource<Any?> {
        return gameplayRepository.updateTeamName(userId, teamId, teamName)
    }
}
