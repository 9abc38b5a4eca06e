/*
 * Validates a team name by returning the gameplay repository's flow unchanged.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.data.repository.GameplayRepository
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TeamNameValidate
import com.bradara.gaminghub.eurofantasy.business.utils.Resource

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class ValidateTeamName @Inject constructor(private val gameplayRepository: GameplayRepository) {
    /**
     * No mapping or caching happens here, so collectors get whatever the repository's flow emits.
     */
    operator fun invoke(teamNameValidate: TeamNameValidate): Flow<Resource<Int>> =
        gameplayRepository.validateTeamName(teamNameValidate)
}
