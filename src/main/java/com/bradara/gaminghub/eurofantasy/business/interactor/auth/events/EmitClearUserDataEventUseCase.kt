package com.bradara.gaminghub.eurofantasy.business.interactor.auth.events

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubAuthManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * True while the game still keeps a user whom the hub no longer has signed in (signed out
 * outside the game, or as a guest): his data is to be cleared.
 */
class EmitClearUserDataEventUseCase @Inject constructor(
    private val preferenceManager: PreferenceManager
) {
    operator fun invoke(): Flow<Boolean> =
        combine(FantasyGamingHubAuthManager.user, preferenceManager.user) { hubUser, fantasyUser ->
            fantasyUser != null && (hubUser.anonymous || !FantasyGamingHubAuthManager.isLoggedIn)
        }
}
