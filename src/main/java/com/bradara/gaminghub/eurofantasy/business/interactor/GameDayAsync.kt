/*
 * Adds a suspending game-day fetch to the use case. It returns null unless the auth manager
 * reports a login and a stored user with a non-empty guid exists; otherwise it asks the
 * repository.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubAuthManager
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

suspend fun InitializeGameDataUseCase.gameDayAsync(): GameDay? {
    val user: User? = preferenceManager.user.first()
    if (!FantasyGamingHubAuthManager.isLoggedIn || user == null || user.guid.length <= 0) {
        return null
    }

    val response = gameplayRepository.getGameDays(true)
    // Skips non-success emissions and returns the data of the first Success.
    return response
        .filter { it is Resource.Success }
        .map { it.data }
        .first()
}
