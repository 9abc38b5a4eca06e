/*
 * Drives the matches screen by turning fixtures and game days into round cards. On a FetchMatches
 * event it collects both sources and combines them with the stored user and the store's
 * constraints to work out the open, current and selected game-day ids. Menu items are collected
 * from construction onward and merged into the same state. A fixtures emission and a game-day
 * emission each rebuild the cards, using whatever the other source last delivered.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches

import androidx.lifecycle.viewModelScope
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
import com.bradara.gaminghub.eurofantasy.business.interactor.GetKebabMenuDataUseCase
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemDataHelper
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class MatchesViewModel @Inject constructor(
    private val getFixtures: GetFixtures,
    private val getGameDays: GetGameDays,
    val preferenceManager: PreferenceManager,
    val uiMapper: FixturesToMatchesCard,
    val store: Store,
    private val getKebabMenuDataUseCase: GetKebabMenuDataUseCase,
) : BaseViewModel<MatchesEvent, MatchesUiState, MatchesEffect>() {

    /**
     * Kept so that a repeated fetch cancels the previous pair of collectors instead of running
     * alongside them.
     */
    private var fetchFixturesJob: Job? = null

    init {
        cacheMenuItems()
    }

    private fun cacheMenuItems() {
        // launchIn(this) ties collection to this coroutine, so menu updates keep arriving until
        // viewModelScope is cancelled.
        viewModelScope.launch {
            getKebabMenuDataUseCase.invoke(
                MenuItemDataHelper.Screens.Matches
            ).onEach {

                setState {
                    copy(
                        menuItems = it.menuItems
                    )
                }

            }.launchIn(this)
        }
    }

    override fun createInitialState(): MatchesUiState {
        return MatchesUiState(
            rounds = emptyList()
        )
    }

    override fun handleEvent(event: MatchesEvent) {
        when (event) {
            MatchesEvent.FetchMatches -> fetchFixtures()
        }

    }

    private fun fetchFixtures() {
        // Captured by both collectors below, so each one reads the latest value the other stored;
        // a new fetch starts again from empty values.
        var fixtures = listOf<Fixture>()
        var gameDay: GameDay? = null

        // Cancelling the old job first stops stale collectors from writing state after the new
        // ones start.
        fetchFixturesJob?.cancel()
        fetchFixturesJob = viewModelScope.launch {

            // Both flows share the latest fixtures and game day; each emission rebuilds the state
            getFixtures.invoke(true, true).onEach {
                // Null data becomes an empty list, so the cards are rebuilt as empty rather than
                // keeping old ones.
                fixtures = it.data ?: listOf()
                // first() reads the current user once per emission; later user changes alone do
                // not trigger a rebuild.
                val user = preferenceManager.user.first()
                // If fixtures arrive before any game day, gameDay is still null, so ids is null
                // and the selected id falls back to 1.
                val ids = getRequiredMatchGDIds(user, store.constraints, gameDay, fixtures)

                setState {
                    copy(
                        uiMapper.mapToMatchUiModel(
                            fixtures,
                            ids?.firstOpenGdID,
                            ids?.currentGdID
                        ),
                        ids?.selectedMdId ?: 1
                    )
                }
            }.launchIn(this)

            getGameDays.invoke(refresh = false).onEach {
                gameDay = it.data
                val user = preferenceManager.user.first()
                val ids = getRequiredMatchGDIds(user, store.constraints, gameDay, fixtures)

                setState {
                    copy(
                        uiMapper.mapToMatchUiModel(
                            fixtures,
                            ids?.firstOpenGdID,
                            ids?.currentGdID
                        ),
                        ids?.selectedMdId ?: 1
                    )
                }
            }.launchIn(this)

        }

    }

    /**
     * Returns null whenever user, constraints or day is missing. Otherwise isTeamExists is turned
     * into a flag; for example, 1 gives true and 0 gives false. A null list is passed on as an
     * empty list.
     */
    internal fun getRequiredMatchGDIds(
        user: User?,
        constraints: Constraints?,
        day: GameDay?,
        list: List<Fixture>?
    ): MatchGdIds? {
        return if ((user == null || constraints == null || day == null)) null else
            user.isTeamExists
                .let { getRequiredMatchGdIds(it == 1, list ?: listOf(), day, constraints) }
    }

}
