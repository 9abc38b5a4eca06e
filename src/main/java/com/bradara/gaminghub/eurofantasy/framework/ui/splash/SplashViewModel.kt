/*
 * Drives the splash screen: an InitializeGame event runs the game-data initialization use case in
 * the view model scope and raises a loader flag around the call. The result becomes one effect,
 * either navigation to a screen or a translated error message. Users with a team go home, and so
 * do anonymous or teamless users whose result has isEot set. Other users are routed by team size,
 * the host check and whether substitutions were made. A new event cancels any running
 * initialization, so only the latest one emits an effect.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.interactor.InitializeGameDataUseCase
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val initializeGameDataUseCase: InitializeGameDataUseCase,
    val store: Store
) : BaseViewModel<SplashContract.Event, SplashContract.State, SplashContract.Effect>() {
    /**
     * Holds the running initialization so a repeated event can cancel it before starting another.
     */
    private var job: Job? = null
    /**
     * True while the use case runs; observers can show a progress indicator from it.
     */
    private val _loader = MutableLiveData<Boolean>()
    val loader: LiveData<Boolean> get() = _loader

    override fun createInitialState(): SplashContract.State {
        return SplashContract.State(false)
    }

    override fun handleEvent(event: SplashContract.Event) {
        when (event) {
            SplashContract.Event.InitializeGame -> initializeGameData()
        }
    }

    private fun initializeGameData() {
        // Cancelling first stops an older run from later emitting a second, stale navigation or
        // message effect.
        job?.cancel()
        job = viewModelScope.launch {
            // viewModelScope dispatches on the main thread, so the value can be set directly
            // instead of posted.
            _loader.value = true
            val result = initializeGameDataUseCase.invoke()
            when (result) {
                is InitializeGameDataUseCase.InitializationResult.AnonymousUser -> {
                    // isEot sends the user home whatever team data they have.
                    if (result.isEot) {
                        setEffect {
                            SplashContract.Effect.NavigateToScreen(
                                NavigateDirection.NAVIGATE_TO_HOME
                            )
                        }
                    } else {

                        setEffect {
                            SplashContract.Effect.NavigateToScreen(
                                handleNavigationForAnonymousAndUserWOTeam(
                                    result.anonymousUserData
                                )
                            )
                        }
                    }
                }

                is InitializeGameDataUseCase.InitializationResult.UserWithOutTeam -> {
                    if (result.isEot) {
                        setEffect {
                            SplashContract.Effect.NavigateToScreen(
                                NavigateDirection.NAVIGATE_TO_HOME
                            )
                        }
                    } else {
                        // Passing true lets an existing user with an empty team on a GH host go to
                        // squad selection instead of onboarding.
                        setEffect {
                            SplashContract.Effect.NavigateToScreen(
                                handleNavigationForAnonymousAndUserWOTeam(
                                    result.anonymousUserData,
                                    true
                                )
                            )
                        }
                    }
                }
                is InitializeGameDataUseCase.InitializationResult.UserWithTeam -> {
                    setEffect {
                        SplashContract.Effect.NavigateToScreen(
                            NavigateDirection.NAVIGATE_TO_HOME
                        )
                    }
                }

                is InitializeGameDataUseCase.InitializationResult.Failure -> {
                    setEffect {
                        SplashContract.Effect.ShowMessage(
                            store.getTranslation("splash_not_loading_message"){"Unable to sync required data"}
                        )
                    }
                }
            }
            // A run cancelled while suspended in invoke never reaches this line; the run that
            // replaced it sets the flag again.
            _loader.value = false
        }
    }

    /**
     * Worked cases: on a GH host with 15 players and anySubsMade true, the result is PLAYING_11,
     * while 11 players give SQUAD_SELECTION. A non-host with any players gets ON_BOARDING. With no
     * players, only a GH host with didUserExistButNoTeam gets SQUAD_SELECTION; everyone else gets
     * ON_BOARDING.
     */
    private fun handleNavigationForAnonymousAndUserWOTeam(
        anonymousUserData: InitializeGameDataUseCase.AnonymousUserData?,
        didUserExistButNoTeam: Boolean = false
    ): NavigateDirection {
        // Null user data, a null team or a null list all count as zero players.
        if ((anonymousUserData?.userTeam?.team?.size
                ?: 0) > 0
        ) { //team already has players
            return if (FantasyGamingHubConstant.isGHHost()) {
                // Once the == true check passes, anonymousUserData is known to be non-null, so the
                // size check can read it without a safe call.
                if (anonymousUserData?.anySubsMade == true
                    && anonymousUserData.userTeam?.team?.size == 15
                ) {
                    NavigateDirection.NAVIGATE_TO_PLAYING_11
                } else {
                    NavigateDirection.NAVIGATE_TO_SQUAD_SELECTION
                }
            } else {
                NavigateDirection.NAVIGATE_TO_ON_BOARDING
            }
        } else {
            if (FantasyGamingHubConstant.isGHHost() && didUserExistButNoTeam) {
                return NavigateDirection.NAVIGATE_TO_SQUAD_SELECTION
            } else {
                return NavigateDirection.NAVIGATE_TO_ON_BOARDING
            }
        }
    }
    enum class NavigateDirection {
        NAVIGATE_TO_ON_BOARDING, NAVIGATE_TO_HOME, NAVIGATE_TO_SQUAD_SELECTION,
        NAVIGATE_TO_PLAYING_11
    }

    companion object {
        private const val TAG = "SplashViewModel"
    }
}
