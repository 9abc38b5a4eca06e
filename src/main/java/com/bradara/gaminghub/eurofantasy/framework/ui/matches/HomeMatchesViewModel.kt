/*
 * Loads fixtures and game days as two flows, both collected inside one coroutine, and turns them
 * into a list of rounds for the matches screen. Each emission from either flow stores its own
 * result in a field. It then rereads the stored user and the constraints, recomputes the required
 * matchday ids, and remaps the fixtures. Because of this, the screen always reflects the latest
 * value of each source, whichever one arrives first. The ids stay null until a game day, a user
 * and constraints are all present.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.Constraints
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.MatchGdIds
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.getRequiredMatchGdIds
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.interactor.GetFixtures
import com.bradara.gaminghub.eurofantasy.business.interactor.GetGameDays
import com.bradara.gaminghub.eurofantasy.framework.Logger

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class HomeMatchesViewModel @Inject constructor(
    private val getFixtures: GetFixtures,
    val preferenceManager: PreferenceManager,
    val store: Store,
    private val getGameDays: GetGameDays,
    val pageState : MatchPageState,
    private val uiMapper: FixturesToMatchesCard,
) : ViewModel() {

    /**
     * Parent job of both collectors, so cancelling it stops both flows at once.
     */
    private var fetchFixturesJob: Job? = null
    /**
     * Caches the latest results so an emission from one flow can be combined with the other flow's
     * last value.
     */
    private var mFixtures: List<Fixture>? = null
    private var mGameDay: GameDay? = null
    var isDefaultTabPositionNavigated=false
    companion object {
        private const val TAG = "HomeMatchesViewModel"
    }
    private val _fixtures = MutableLiveData<List<Fixture>>()
    val fixtures: LiveData<List<Fixture>>
        get() = _fixtures
    private val _requiredMatchGdIds = MutableLiveData<MatchGdIds>()

    private val _matchUiList = MutableLiveData<List<Round>>()
    val matchUiList: LiveData<List<Round>> = _matchUiList
    /**
     * Emits only when the titles change, so a refresh that yields the same rounds does not rebuild
     * the tabs.
     */
    val tabs: LiveData<List<String>> = matchUiList.map { uiModels ->
        uiModels.map {
            it.title
        }
    }.distinctUntilChanged()

    init {
        fetchFixtures()
    }

    /**
     * Returns null unless user, constraints and game day are all non-null. Null fixtures are
     * passed on as an empty list.
     */
    private fun getRequiredMatchGDIds(
        user: User?,
        constraints: Constraints?,
        gameDay: GameDay?,
        fixtures: List<Fixture>?
    ) = if (user != null && constraints != null && gameDay != null) getRequiredMatchGdIds(
        user.isTeamExists() == 1,
        fixtures.orEmpty(),
        gameDay,
        constraints
    ) else null

    fun fetchFixtures() {
        // Cancels the previous collectors so repeated calls do not stack duplicate subscriptions.
        fetchFixturesJob?.cancel()
        // A scope built on Main rather than viewModelScope, so the work is stopped only through
        // this job. Setting LiveData values directly requires the main thread.
        fetchFixturesJob = CoroutineScope(Dispatchers.Main).launch {
            // Both flows are launched as children with launchIn, so they run concurrently and are
            // cancelled together.
            getFixtures(forceRefresh = true, showProgress = true).onEach { dataState ->
                mFixtures = dataState.data.orEmpty()
                val user = preferenceManager.getUser().first()
                val reqMatchGd = getRequiredMatchGDIds(user, store.getConstraints(), mGameDay, mFixtures)
                _requiredMatchGdIds.value = reqMatchGd
                _matchUiList.value =
                    uiMapper.mapToMatchUiModel(
                        mFixtures.orEmpty(),
                        reqMatchGd?.getFirstOpenGdID(),
                        reqMatchGd?.getCurrentGdID(),
                    )
            }.launchIn(this)

            // Repeats the same recomputation so a late game day updates the ids and the rounds.
            getGameDays(showProgress = false).onEach { dataState ->
                mGameDay = dataState.data
                val user = preferenceManager.getUser().first()
                val reqMatchGd = getRequiredMatchGDIds(user, store.getConstraints(), mGameDay, mFixtures)
                _requiredMatchGdIds.value = reqMatchGd
                _matchUiList.value =
                    uiMapper.mapToMatchUiModel(
                        mFixtures.orEmpty(),
                        reqMatchGd?.getFirstOpenGdID(),
                        reqMatchGd?.getCurrentGdID(),
                    )
            }.launchIn(this)
        }
    }

    fun getDefaultMdId(): Int {
        // Falls back to 1 while the ids have not been computed yet.
        return _requiredMatchGdIds.value?.getSelectedMdId() ?: 1
    }
    override fun onCleared() {
        super.onCleared()
        // Required because the collectors do not run in viewModelScope.
        fetchFixturesJob?.cancel()
        Logger.i("onCleared: ")
    }

}
