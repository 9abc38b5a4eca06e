/*
 * Loads the landing page's items from GetOverviewCardList and keeps them in OverviewContract.State
 * for the screen. A load starts on each onResume of a lifecycle this observer is added to, and on
 * each RefreshLandingPage event. Each new load cancels the one still running, so only the latest
 * collection writes the state. A success replaces the whole list and reads the notification-card
 * flag from the store's config. A failure clears both progress flags and shows the throwable's
 * message as a toast.
 */
package com.bradara.gaminghub.molcore.overview.presentation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.molcore.core.business.Store
import com.bradara.gaminghub.molcore.core.business.utils.MessageEvent
import com.bradara.gaminghub.molcore.core.business.utils.UseCaseResult
import com.bradara.gaminghub.molcore.core.preference.SessionCache
import com.bradara.gaminghub.molcore.core.ui.base.BaseViewModel
import com.bradara.gaminghub.molcore.overview.business.interactor.GetOverviewCardList
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** The landing page: its quiz cards, leaderboard and other items, loaded each time the page shows and on a pull. */
@HiltViewModel
class OverviewViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getOverviewCardList: GetOverviewCardList,
    private val store: Store,
) : BaseViewModel<OverviewContract.Event, OverviewContract.State, OverviewContract.Effect>(savedStateHandle),
    DefaultLifecycleObserver {

    /**
     * The running load, kept so the next load can cancel it before it writes stale items.
     */
    private var loadJob: Job? = null

    override fun createInitialState() = OverviewContract.State()

    override fun handleEvent(event: OverviewContract.Event) {
        when (event) {
            is OverviewContract.Event.RefreshLandingPage -> loadLandingPage(event.isRefresh)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        loadLandingPage(false)
    }

    /** The items as the use case gives them (first the cards, then their points, leaderboard and notification card). */
    private fun loadLandingPage(isRefresh: Boolean) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // The full-screen loader shows only for a non-refresh load while the list is still
            // empty. For example, a resume with items already shown keeps them on screen with both
            // flags false, while a pull shows only the refresh indicator.
            setState { copy(isLoading = !isRefresh && landingPageList.isEmpty(), isRefreshing = isRefresh) }
            // The use case gets true when the session cache says the user is not logged in.
            getOverviewCardList(!SessionCache.isUserLogIn().value).collect { result ->
                when (result) {
                    is UseCaseResult.Success -> setState {
                        // isKebabMenu is set only here, so it stays null until the first success.
                        copy(landingPageList = result.data.toList(), isLoading = false, isRefreshing = false,
                            isKebabMenu = store.getConfig().isShowNotificationCard)
                    }
                    is UseCaseResult.Failure -> {
                        setState { copy(isLoading = false, isRefreshing = false) }
                        // A failure with no message shows no toast, and the items from the last
                        // success stay on screen.
                        result.throwable.message?.let { MessageEvent.showToast(it) }
                    }
                }
            }
        }
    }

    /** Closes the sheet that tells the quiz was played already. */
    fun userAlreadyPlayerQuizScreenState() {
        setState { copy(isUserAlreadyPlayerSheetOpen = false) }
    }
}
