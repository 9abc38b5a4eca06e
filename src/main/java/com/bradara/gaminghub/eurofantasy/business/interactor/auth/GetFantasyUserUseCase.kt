package com.bradara.gaminghub.eurofantasy.business.interactor.auth

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.User
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The game's signed-in user, null while no one is signed in to the game. */
class GetFantasyUserUseCase @Inject constructor(
    private val preferenceManager: PreferenceManager
) {
    operator fun invoke(): Flow<FantasyUser?> = preferenceManager.user.map { user -> user?.let(::FantasyUser) }

    data class FantasyUser(val user: User)
}
