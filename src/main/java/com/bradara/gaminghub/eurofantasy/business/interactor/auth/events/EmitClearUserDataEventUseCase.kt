package com.bradara.gaminghub.eurofantasy.business.interactor.auth.events

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.core.library.model.User
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubAuthManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * True while the game still keeps a user whom the hub no longer has signed in (signed out
 * outside the game, or as a guest): his data is to be cleared.
 */
class EmitClearUserDataEventUseCase @Inject constructor(
    private val preferenceManager: PreferenceManager
) {
    operator fun invoke(): Flow<Boolean> =
        combine(
            // the hub may have given no user at all yet, and has none for a guest
            FantasyGamingHubAuthManager.user.map { (it as User?)?.anonymous ?: true }.onStart { emit(false) },
            preferenceManager.user
        ) { anonymous, fantasyUser ->
            fantasyUser != null && (anonymous || !FantasyGamingHubAuthManager.isLoggedIn)
        }
}
