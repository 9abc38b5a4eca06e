/*
 * Watches the hub's signed-in user and turns each change into a fantasy login event. When a
 * non-anonymous hub user is present but preferences hold no fantasy user, it reads the hub access
 * token once and emits Success with that token and user. If the token is null or empty, it emits
 * Failure with a translated message. Otherwise it emits nothing, and a newer user value cancels
 * work still pending for the previous one.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.auth.events

import com.bradara.gaminghub.core.library.model.User
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubAuthManager
import com.bradara.gaminghub.eurofantasy.framework.Logger
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest

class EmitFantasyLoginEventUseCase @Inject constructor(
    private val preferenceManager: PreferenceManager,
    private val store: Store
) {
    /**
     * The channel flow lives as long as its launched child, so the returned flow keeps emitting
     * while the user flow does.
     */
    fun invoke(): Flow<UseCaseEvent> = channelFlow {
        launch(Dispatchers.Default) {
            // Equal consecutive user values are dropped, so the same user is not checked twice in
            // a row.
            FantasyGamingHubAuthManager.user.distinctUntilChanged()
                .mapLatest { user: User? ->
                    val fantasyUser = preferenceManager.user.first()
                    val isAnonymousUser = user != null && user.anonymous
                    Logger.i(
                        TAG,
                        "AuthViewModel: fantasyUser == null:" + (fantasyUser == null) + ": isAnonymousUser:" + isAnonymousUser
                    )
                    // Example: with no stored fantasy user and a hub user whose anonymous flag is
                    // false, this is true; an anonymous user or a stored fantasy user makes it
                    // false.
                    val shouldLogin = fantasyUser == null && user != null && isAnonymousUser.not()
                    shouldLogin to user
                }
                .collectLatest { (shouldLogin, user) ->
                    Logger.i(
                        TAG,
                        "instance:" + this@EmitFantasyLoginEventUseCase + ";shouldLogin:" + shouldLogin
                    )
                    if (user != null && shouldLogin) {
                        // Only the token flow's first value is read, on the IO dispatcher.
                        val ghToken = withContext(Dispatchers.IO) {
                            FantasyGamingHubAuthManager.token.first()?.accessToken
                        }
                        // A missing token and an empty access token both lead to Failure.
                        if (ghToken.isNullOrEmpty()) {
                            send(
                                UseCaseEvent.Failure(
                                    store.getTranslation("token_not_available") { "Token not available!" }
                                )
                            )
                        } else {
                            send(UseCaseEvent.Success(ghToken, user))
                        }
                    }
                }
        }
    }

    sealed class UseCaseEvent {
        data class Success(val token: String, val ghUser: User) : UseCaseEvent()
        data class Failure(val message: String) : UseCaseEvent()
    }

    companion object {
        private const val TAG = "ShouldCallFantasyLoginU"
    }
}
