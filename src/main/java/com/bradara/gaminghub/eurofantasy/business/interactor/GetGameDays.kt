/*
 * Streams game-day data from one injected instance by passing the refresh flag straight to the
 * gameplay repository, with no transformation of its resources.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.data.repository.GameplayRepository
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class GetGameDays @Inject constructor(
    private val gameplayRepository: GameplayRepository
){
    operator fun invoke(refresh :Boolean): Flow<Resource<GameDay>> =
        gameplayRepository.getGameDays(refresh )
}
