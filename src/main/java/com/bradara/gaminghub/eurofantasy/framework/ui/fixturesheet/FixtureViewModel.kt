/*
 * Loads fixtures when the view model is created and publishes them, along with derived game-day
 * ids, as LiveData. Each emission from getFixtures replaces _fixtures. It then reads the stored
 * user, the store constraints and the first non-loading game day to compute _requiredMatchGdIds.
 * matchUiList combines both sources and passes them through FixturesBottomSheetUiMapper, so it
 * refreshes whenever either one changes. getDefaultMdId reads the latest ids and falls back to 1
 * until they exist.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.getRequiredMatchGdIds
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.MatchGdIds
import com.bradara.gaminghub.eurofantasy.business.interactor.GetFixtures
import com.bradara.gaminghub.eurofantasy.business.interactor.GetGameDays
import com.bradara.gaminghub.eurofantasy.framework.ui.common.firstOrNullNonLoading
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.mapper.FixturesBottomSheetUiMapper
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.MatchPageState

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class FixtureViewModel @Inject constructor(
        private val fixturesBottomSheetUiMapper: FixturesBottomSheetUiMapper,
        private val getFixtures: GetFixtures,
        val preferenceManager: PreferenceManager,
        internal val getGameDays: GetGameDays,
        val store:Store,
        val pageState: MatchPageState
): ViewModel() {
    /**
     * Replaced on every fixtures emission, and a null data payload is stored as an empty list
     * rather than null.
     */
    internal val _fixtures = MutableLiveData<List<Fixture>>()
    internal val _requiredMatchGdIds = MutableLiveData<MatchGdIds?>()
    var isDefaultTabPositionNavigated: Boolean = false
    val fixtures: LiveData<List<Fixture>>
        get() = _fixtures
    /**
     * combine waits until both LiveData sources have a value, so nothing is emitted before the
     * first collected resource has set both. Missing ids reach the mapper as -1.
     */
    val matchUiList = combine(fixtures.asFlow(), _requiredMatchGdIds.asFlow()) { fixtureList: List<Fixture>, matchGdIds: MatchGdIds? ->
        fixturesBottomSheetUiMapper.mapToMatchUiModel(
            fixtureList,
            matchGdIds?.firstOpenGdID ?: -1,
            matchGdIds?.currentGdID ?: -1
        ) }.asLiveData()

    init {
        fetchFixtures()
    }
    private fun fetchFixtures() {
        viewModelScope.launch {
            // Collection lasts until viewModelScope is cancelled, so this block runs again for
            // every emitted resource.
            getFixtures(refresh = false, includeLivePoints = true).collect { resource ->
                _fixtures.value = resource.data ?: listOf()
                // first() suspends until the user flow emits, and a null user counts as no team
                // created.
                val user = preferenceManager.user.first()
                val constraints = store.constraints
                val currentGameDay = getGameDays(refresh = false).firstOrNullNonLoading()?.data

                // Without constraints the ids become null, and matchUiList then passes -1 for both
                // firstOpenGdID and currentGdID.
                _requiredMatchGdIds.value = constraints?.let {
                    getRequiredMatchGdIds(
                        teamCreated = user?.isTeamExists == 1,
                        fixtures = resource.data ?: listOf(),
                        gameDay =currentGameDay,
                        constraints = it
                    )
                }
            }
        }

    }
    /**
     * Returns 1 before any ids have arrived, or when they are null or have no selectedMdId.
     */
    fun getDefaultMdId(): Int {
        return  _requiredMatchGdIds.value?.selectedMdId ?: 1
    }

    }
