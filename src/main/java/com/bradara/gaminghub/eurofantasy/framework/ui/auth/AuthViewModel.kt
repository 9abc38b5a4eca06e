/*
 * Signs the player in to and out of the fantasy layer on top of the gaming hub, and reports
 * results to the UI through LiveData. startCollectionJobs launches four collectors in
 * viewModelScope. One mirrors the stored fantasy user into _user and _isLoggedIn. One turns hub
 * login events into a fantasy backend login. One wipes local user data on logout events. One
 * clears team-creation data when signalled. The current _authEvent gates the login and logout
 * collectors, so the UI must call resetLoginEvent after consuming a result before further events
 * are handled.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.auth.AuthRequest
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubAuthManager
import com.bradara.gaminghub.eurofantasy.business.interactor.auth.ClearCreateFlowDataUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.auth.ClearUserDataUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.auth.GetFantasyUserUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.auth.LoginUserUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.auth.events.EmitClearUserDataEventUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.auth.events.EmitClearUserTeamDataAfterTeamCreationEventUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.auth.events.EmitFantasyLoginEventUseCase
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.Logger

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val loginUserUseCase: LoginUserUseCase,
    internal val clearUserDataUseCase: ClearUserDataUseCase,
    private val emitFantasyLoginEventUseCase: EmitFantasyLoginEventUseCase,
    private val emitClearUserDataEventUseCase: EmitClearUserDataEventUseCase,
    private val getFantasyUserUseCase: GetFantasyUserUseCase,
    private val emitClearUserTeamDataAfterTeamCreationEventUseCase: EmitClearUserTeamDataAfterTeamCreationEventUseCase,
    internal val clearCreateFlowDataUseCase: ClearCreateFlowDataUseCase,
) : ViewModel() {
    companion object {
        private const val TAG = "AuthViewModel"
    }

    /**
     * Set by the collector in updateIsLoggedInLiveData to the stored fantasy user, and null when
     * none is stored or before startCollectionJobs has run.
     */
    internal var _user: User? = null
    val user: User? get() = _user

    /**
     * Each collector's Job is kept so that starting it again cancels the earlier one instead of
     * running two collectors on the same flow.
     */
    private var clearCreateFlowCollectJob: Job? = null
    private var loggedInLiveDataJob: Job? = null
    private var loginEventCollectJob: Job? = null
    private var loginJob: Job? = null
    private var logoutEventCollectJob: Job? = null

    private var _shouldAutoCreateTeam = MutableLiveData<Event<Boolean>>(null)
    val shouldAutoCreateTeam: LiveData<Event<Boolean>> get() = _shouldAutoCreateTeam

    /**
     * A null value means no auth flow is pending; listenLoginEvents and
     * listenLogoutEventsOutsideFromGame read this to decide whether to act.
     */
    @Suppress("PropertyName")
    internal val _authEvent = MutableLiveData<Event<AuthEvent>>(null)
    val authEvent: LiveData<Event<AuthEvent>> get() = _authEvent

    /**
     * Starts false and stays false until the fantasy user flow first emits.
     */
    internal val _isLoggedIn = MutableLiveData(false)
    fun isLoggedIn(): LiveData<Boolean> = _isLoggedIn

    private val _showLoader = MutableLiveData(false)
    fun getShowLoader(): LiveData<Boolean> = _showLoader

    private fun clearCreateFlowDataWhenTeamCreated() {
        clearCreateFlowCollectJob?.cancel()
        clearCreateFlowCollectJob = viewModelScope.launch {
            emitClearUserTeamDataAfterTeamCreationEventUseCase.invoke().collect { shouldClearData ->
                if (shouldClearData) {
                    Logger.i(TAG, "clearCreateFlowDataWhenTeamCreated: clearing create team data")
                    clearCreateFlowDataUseCase.invoke()
                }
            }
        }
    }

    private fun listenLoginEvents() {
        loginEventCollectJob?.cancel()
        loginEventCollectJob = viewModelScope.launch {
            emitFantasyLoginEventUseCase.invoke().collect { event ->
                val currentEvent = _authEvent.value?.peekContent()
                // Acts only when nothing is pending or the pending event is LoginTriggered, so an
                // unconsumed LoginSuccess or LoginError causes later hub login events to be
                // dropped.
                if (currentEvent != null && currentEvent != AuthEvent.LoginTriggered) return@collect
                when (event) {
                    is EmitFantasyLoginEventUseCase.UseCaseEvent.Failure -> {
                        setAuthEvent(AuthEvent.LoginError(Throwable(event.message)))
                    }

                    is EmitFantasyLoginEventUseCase.UseCaseEvent.Success -> {
                        Logger.i(TAG, "listenLoginEventsOutsideFromGame: doing fantasy user login")
                        // The loader spans the suspending backend call, and the result is
                        // published only after the loader is hidden.
                        setShowLoader(true)
                        val loginEvent = loginFantasyUserAndGetAuthEvent(
                            event.token,
                            event.ghUser,
                        )
                        setShowLoader(false)
                        setAuthEvent(loginEvent)
                    }
                }
            }
        }
    }

    private fun listenLogoutEventsOutsideFromGame() {
        logoutEventCollectJob?.cancel()
        logoutEventCollectJob = viewModelScope.launch {
            emitClearUserDataEventUseCase.invoke().collect { shouldClearData ->
                val currentEvent = _authEvent.value?.peekContent()
                // Any pending auth event, including a login still in progress or a result the UI
                // has not yet reset, makes this logout signal be ignored.
                if (currentEvent != null) return@collect
                if (shouldClearData) {
                    Logger.i(TAG, "listenLogoutEventsOutsideFromGame: clear all user related data from local: ")
                    // NonCancellable lets the data wipe and the LogoutSuccess event finish
                    // together even if stopCollectionJobs cancels this collector partway through.
                    withContext(NonCancellable) {
                        clearUserDataUseCase.invoke()
                        setAuthEvent(AuthEvent.LogoutSuccess)
                    }
                }
            }
        }
    }

    private suspend fun loginFantasyUserAndGetAuthEvent(
        token: String,
        user: com.bradara.gaminghub.core.library.model.User,
    ): AuthEvent {
        // Non-numeric hub ids fall back to 0; for example, an id of "u12" gives socialId = 0 and
        // userId = 0, while "12" gives 12 for both.
        val result = loginUserUseCase.invoke(
            AuthRequest(
                accessToken = token,
                countryCode = user.refCountryCode,
                favTeamId = user.refFavClubName,
                fullName = user.username.toString(),
                gigyaId = user.refId.toString(),
                level = user.level.toString(),
                levelName = user.levelName.orEmpty(),
                profilePic = user.avatar.url.orEmpty(),
                socialId = user.id.toIntOrNull() ?: 0,
                userId = user.id.toIntOrNull() ?: 0,
            ),
        )

        return when (result) {
            is LoginUserUseCase.UseCaseResult.Failure -> {
                AuthEvent.LoginError(result.message)
            }

            is LoginUserUseCase.UseCaseResult.Success -> {
                AuthEvent.LoginSuccess(result.user, user)
            }
        }
    }

    private fun setAuthEvent(authEvent: AuthEvent) {
        // Assigns value directly, which needs the main thread; every caller runs inside a
        // viewModelScope coroutine, which uses the main dispatcher.
        _authEvent.value = Event(authEvent)
    }

    private fun updateIsLoggedInLiveData() {
        loggedInLiveDataJob?.cancel()
        loggedInLiveDataJob = viewModelScope.launch {
            getFantasyUserUseCase.invoke().collect { user ->
                _user = user?.user
                // Logged in means the flow emitted a non-null wrapper, even if the user inside
                // that wrapper is null.
                _isLoggedIn.value = user != null
            }
        }
    }

    fun emitAutoCreateTeam() {
        _shouldAutoCreateTeam.value = Event(true)
    }

    fun login() {
        loginJob?.cancel()
        // Publishing LoginTriggered first opens the gate in listenLoginEvents for the hub's answer
        // to FantasyGamingHub.login().
        loginJob = viewModelScope.launch {
            setAuthEvent(AuthEvent.LoginTriggered)
            // Handles the case where the hub session exists but the fantasy session does not. It
            // logs in directly with the hub's current user and token instead of starting a hub
            // login and waiting for its event.
            if (FantasyGamingHubAuthManager.isLoggedIn && _isLoggedIn.value == false) {
                Logger.i("login: directly logging in without listening to core user changes")
                setShowLoader(true)
                // first() takes the value the hub flows currently hold rather than waiting for a
                // change.
                val coreUser = FantasyGamingHubAuthManager.user.first()
                val token = FantasyGamingHubAuthManager.token.first()
                val accessToken = token?.accessToken
                if (coreUser == null || accessToken == null) {
                    setAuthEvent(
                        AuthEvent.LoginError(
                            error = Throwable("Auth: Something went wrong!"),
                        ),
                    )
                } else {
                    setAuthEvent(
                        loginFantasyUserAndGetAuthEvent(
                            token = accessToken,
                            user = coreUser,
                        ),
                    )
                }
                // Skips FantasyGamingHub.login(), because the result has already been published
                // here.
                return@launch
            }
            FantasyGamingHub.login()
        }
        // The completion handler also runs when the job is cancelled, for example by the next
        // login() call, so the loader is hidden in every outcome.
        loginJob?.invokeOnCompletion {
            setShowLoader(false)
        }
    }

    fun register() {
        FantasyGamingHub.register()
    }

    fun resetLoginEvent() {
        // Resetting to null reopens both gates, so the next login or logout event is processed.
        _authEvent.value = null
    }

    fun setShowLoader(show: Boolean) {
        _showLoader.value = show
    }

    /**
     * Each helper cancels its own previous job first, so calling this repeatedly does not stack
     * collectors.
     */
    fun startCollectionJobs() {
        updateIsLoggedInLiveData()
        listenLoginEvents()
        listenLogoutEventsOutsideFromGame()
        clearCreateFlowDataWhenTeamCreated()
    }

    /**
     * loginJob is left running, so a login already in progress still completes and publishes its
     * event.
     */
    fun stopCollectionJobs() {
        loggedInLiveDataJob?.cancel()
        clearCreateFlowCollectJob?.cancel()
        loginEventCollectJob?.cancel()
        logoutEventCollectJob?.cancel()
    }

    sealed class AuthEvent {
        object LoginTriggered : AuthEvent()
        /**
         * Carries the fantasy user returned by the backend, which may be null, together with the
         * hub user it was built from.
         */
        data class LoginSuccess(val user: User?, val coreUser: com.bradara.gaminghub.core.library.model.User) : AuthEvent()
        data class LoginError(val error: Throwable?) : AuthEvent()
        object LogoutTriggered : AuthEvent()
        object LogoutSuccess : AuthEvent()
        data class LogoutError(val error: Throwable) : AuthEvent()
    }
}
