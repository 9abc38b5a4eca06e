/*
 * Holds the home screen's bottom-navigation state: the menu entries, the selected HomeTab, the
 * bar's visibility, and one-shot events for a team-saved message and for clearing the non-Overview
 * tab fragments. The init block builds the menu, starts observing visibility, picks the starting
 * tab from the saved-state "data" bundle and starts watching the stored user. Callers observe the
 * read-only LiveData views and push changes through setSelectTab, setIsBottomMenuVisible and the
 * team-saved check.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.interactor.home.GetBottomMenuVisibilityUseCase
import com.bradara.gaminghub.eurofantasy.framework.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val store: Store,
    private val preferenceManager: PreferenceManager,
    private val getBottomMenuVisibilityUseCase: GetBottomMenuVisibilityUseCase,
) : ViewModel() {
    /**
     * Mutable backing fields are written only inside this class; observers get them through the
     * LiveData getters below.
     */
    private val _bottomMenuItems = MutableLiveData<List<BottomMenu>>()
    private val _selectedTab = MutableLiveData<HomeTab>()
    private val _bottomNavMenuVisible = MutableLiveData<Boolean>()
    private val _teamSavedEvent = MutableLiveData<Event<String>>()
    private val _clearOtherFragmentInstanceExceptOverview = MutableLiveData<Event<Unit>>()

    val bottomMenuItems: LiveData<List<BottomMenu>>
        get() = _bottomMenuItems
    val selectedTab: LiveData<HomeTab>
        get() = _selectedTab
    val bottomNavMenuVisible: LiveData<Boolean>
        get() = _bottomNavMenuVisible
    val teamSavedEvent: LiveData<Event<String>>
        get() = _teamSavedEvent

    /** Forgets the team-saved message once it has been shown. */
    fun clearTeamSavedEvent() {
        _teamSavedEvent.value = null
    }
    val clearOtherFragmentInstanceExceptOverview: LiveData<Event<Unit>>
        get() = _clearOtherFragmentInstanceExceptOverview

    var isEnterTransitionDone = false
    var isTeamSaveEventAlreadyChecked: Boolean = false

    /**
     * In this order the default tab is already chosen before the logged-out watcher is launched;
     * both flow collectors run until the ViewModel is cleared.
     */
    init {
        initBottomMenus()
        updateBottomMenuVisibility()
        selectDefaultTabBasedOnArgument()
        selectOverviewTabWhenUserLoggedOutDuringEot()
    }

    private fun initBottomMenus() {
        // List order sets the bar's order: Overview, My Team, Matches, Leagues; each label is
        // looked up in the store by its translation key.
        _bottomMenuItems.value = arrayOf(
            BottomMenu(
                R.id.overview,
                store.getTranslation("menuOverview"),
                R.drawable.eurofantasy_state_menu_home
            ),
            BottomMenu(
                R.id.team,
                store.getTranslation("menuMyTeam"),
                R.drawable.eurofantasy_state_menu_my_team
            ),
            BottomMenu(
                R.id.matches,
                store.getTranslation("menuMatches"),
                R.drawable.eurofantasy_state_menu_match
            ),
            BottomMenu(
                R.id.leagues,
                store.getTranslation("menuLeagues"),
                R.drawable.eurofantasy_state_menu_leagues
            ),
        ).toList()
    }

    /**
     * Select My Team tab when the argument bundle carries a match day id,
     * otherwise select Overview.
     */
    private fun selectDefaultTabBasedOnArgument() {
        savedStateHandle.get<Bundle?>("data")?.let {
            // getInt yields 0 when the key is absent, so a bundle without matchDayId also lands on
            // Overview; for example matchDayId 5 selects MyTeam carrying the whole bundle, while
            // Overview gets no bundle.
            if (it.getInt("matchDayId") != 0) {
                setSelectTab(HomeTab.MyTeam(it))
            } else {
                setSelectTab(HomeTab.Overview())
            }
        } ?: run {
            setSelectTab(HomeTab.Overview())
        }
    }

    /**
     * While in EOT, whenever the user is logged out, switch back to the Overview tab
     * and clear the other tab fragments.
     */
    private fun selectOverviewTabWhenUserLoggedOutDuringEot() {
        viewModelScope.launch {
            preferenceManager.user.collect { user ->
                if (user == null && store.isEot) {
                    // Keeps an existing Overview instance, with its bundle, rather than replacing
                    // it.
                    if (_selectedTab.value !is HomeTab.Overview) {
                        _selectedTab.value = HomeTab.Overview()
                    }
                    // Fires on every logged-out emission during EOT, even when Overview was
                    // already selected.
                    _clearOtherFragmentInstanceExceptOverview.value = Event(Unit)
                }
            }
        }
    }

    private fun updateBottomMenuVisibility() {
        viewModelScope.launch {
            // Each emission overwrites the flag; setIsBottomMenuVisible writes the same field, so
            // whichever writes last wins.
            getBottomMenuVisibilityUseCase.invoke().collect { showBottomNav ->
                _bottomNavMenuVisible.value = showBottomNav
            }
        }
    }

    fun checkIfNeedToShownTeamSavedMessage() {
        // The flag limits the check to once per ViewModel instance unless a caller resets it.
        if (!isTeamSaveEventAlreadyChecked) {
            isTeamSaveEventAlreadyChecked = true
            // Only an explicit true triggers the event; a missing message becomes an empty string.
            if (savedStateHandle.get<Boolean>("extra_team_saved") == true) {
                _teamSavedEvent.value =
                    Event(savedStateHandle.get<String>("extra_team_saved_message") ?: "")
            }
        }
    }

    fun setIsBottomMenuVisible(show: Boolean) {
        _bottomNavMenuVisible.value = show
    }

    fun setNotificationPopupShown(shown: Boolean) {
        // The write runs on viewModelScope, so this returns at once and the write is cancelled if
        // the ViewModel is cleared first.
        viewModelScope.launch { preferenceManager.setIsNotificationPopupShown(shown) }
    }

    fun setSelectTab(tab: HomeTab) {
        _selectedTab.value = tab
    }
}
