/*
 * Forwards a UserTeamModel to the repository's substitution call and returns its Flow of nullable
 * Resource values unchanged. invoke is not declared operator, so callers must call it by name
 * rather than with call syntax.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.gameplay

import com.bradara.gaminghub.eurofantasy.business.data.repository.GameplayRepository
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameplayErrorState
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamModel
import com.bradara.gaminghub.eurofantasy.business.utils.Resource

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.Flow

@Singleton
class Substitution @Inject constructor(
    private val gameplayRepository: GameplayRepository
) {


     fun invoke(userTeamModel: UserTeamModel): Flow<Resource<GameplayErrorState>?> =
         gameplayRepository.substitution(userTeamModel)


}
