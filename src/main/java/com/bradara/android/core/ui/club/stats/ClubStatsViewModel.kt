/*
 * Loads a club's statistics for every competition its team page offers, then exposes the selected
 * competition and phase as UI state through uiStateFlow. initialize must run first, because it
 * sets the lateinit page state and theme factory that every later step reads. It starts the
 * suspend onCompetitionSelected, which fetches the statistics, filters them into
 * seasonStatsForAllCompetitions and hands off to showSeasonStats to emit a Success state. The user
 * handlers onCompetitionSelected(item) and onPhaseSelected then rebuild the state from that stored
 * map without fetching again. They act only while the current state is Success.
 */
package com.bradara.android.core.ui.club.stats

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.bradara.android.core.awaitResult
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.helper.contentprovider.season.SeasonProvider
import com.bradara.android.core.helper.LanguageHelper
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.rest.settings.SettingsHelperV2
import com.bradara.android.core.ui.club.ClubDetailState
import com.bradara.android.core.ui.playerclubstats.ApiResponse
import com.bradara.feature.common.api.competition.repository.CompetitionStructureRepository
import com.bradara.feature.common.datamodels.competition.CompetitionSwitcherItem
import com.bradara.feature.common.datamodels.general.CoreContent
import com.bradara.feature.common.datamodels.stats.StatsPhaseDataModel
import com.bradara.feature.core.language.ContextStringsHelper
import com.bradara.feature.core.quanono.compose.ThemeCompetitionPhase
import com.bradara.feature.core.remotesettings.api.RSRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt supplies the constructor dependencies; the page state and theme factory arrive later
 * through initialize.
 */
@HiltViewModel
internal class ClubStatsViewModel @Inject constructor(
    application: Application,
    private val settingsHelper: SettingsHelperV2,
    private val statsCreator: ClubStatsCreator,
    private val rsRepository: RSRepository,
    private val contextStringsHelper: ContextStringsHelper,
    private val compStructureRepo: CompetitionStructureRepository
) : AndroidViewModel(application) {

    /**
     * Language code read once at construction and sent with every statistics request.
     */
    private val configValue: String = LanguageHelper.getLanguageCode()
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Non-empty statistics per competition id, assigned only when a load succeeds; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var seasonStatsForAllCompetitions: Map<String, List<ClubPhaseStatistics>>
    lateinit var clubDetailState: ClubDetailState
    /**
     * Starts as Loading; a failed load moves it to Error, and showSeasonStats or onPhaseSelected
     * move it to Success.
     */
    val uiStateFlow: MutableStateFlow<UIState<ClubStatsState>> = MutableStateFlow(UIState.Loading)
    lateinit var competitionThemeFactory: CompetitionTheme.Factory

    /**
     * Loads the statistics of the club of [state] in every competition its page offers (each in its current season)
     * and every phase, and shows those of the page's competition.
     */
    fun initialize(state: ClubDetailState, themeFactory: CompetitionTheme.Factory) {
        clubDetailState = state
        competitionThemeFactory = themeFactory
        val application = getApplication<Application>()
        // Ids of the competitions configured for the team detail page under the page's
        // competition.
        val competitionIds = settingsHelper.getCompetitions(CoreContent.Type.TEAM_DETAIL, state.competitionId).map { it.competitionId }
        // Kept index-aligned with competitionIds; a competition without a known current season
        // falls back to the page's season year.
        val seasonYears = competitionIds.map {
            SeasonProvider.getCurrentSeason(application, it)?.seasonYear ?: state.seasonYear.orEmpty()
        }
        // Requests every known phase; the response is narrowed later per competition.
        val phases = StatsPhaseDataModel.asList(application.resources).map { it.phase.name }
        viewModelScope.launch {
            // A null phase makes showSeasonStats choose a default phase.
            onCompetitionSelected(competitionIds, seasonYears, phases, state.competitionId, null)
        }
    }

    // Loads the statistics of the club, keeps the non-empty ones per competition and shows the selected one
    suspend fun onCompetitionSelected(
        competitionIds: List<String>,
        seasonYears: List<String>,
        phases: List<String>,
        competitionId: String,
        phase: String?
    ): ApiResponse<Map<String, List<ClubPhaseStatistics>>>? = coroutineScope {
        // Suspends until the service result arrives; a null result skips everything below, so the
        // state stays as it was.
        val response: ApiResponse<Map<String, List<ClubPhaseStatistics>>>? = awaitResult(
            ClubStatsService.getClubStats(
                getApplication<Application>(),
                competitionIds,
                seasonYears,
                configValue,
                clubDetailState.team.id,
                phases
            ),
            this
        )
        response?.also { result ->
            if (result is ApiResponse.Failure) {
                viewModelScope.launch {
                    uiStateFlow.emit(UIState.Error())
                }
            } else {
                // Any result that is not a Failure is treated as a Success.
                val statsByCompetition =
                    (result as ApiResponse.Success<Map<String, List<ClubPhaseStatistics>>>).data
                // When remote settings list phases for a competition, only those phases are kept;
                // a listed but empty list keeps none. Example: phases GROUP and FINAL with
                // settings [FINAL] keep only FINAL, and if FINAL has null statistics the whole
                // competition is dropped by the last filter.
                val filteredStats = statsByCompetition.mapValues { entry ->
                    val phasesForTeam = getPhasesForTeam(entry.key)
                    if (phasesForTeam != null) {
                        entry.value.filter { phasesForTeam.contains(it.phase.phase.name) }
                    } else {
                        entry.value
                    }
                }.mapValues { entry ->
                    entry.value.filter { it.statistics != null }
                }.filterValues {
                    it.isNotEmpty()
                }
                seasonStatsForAllCompetitions = filteredStats
                // Prefers the requested competition, else the first one left; when nothing is left
                // the requested id is shown with no statistics.
                val selectedEntry = filteredStats.entries.firstOrNull { it.key == competitionId }
                    ?: filteredStats.entries.firstOrNull()
                showSeasonStats(selectedEntry?.key ?: competitionId, phase)
            }
        }
    }

    /**
     * Returns the item matching both id and phase, else the first with the id, else the first
     * item, else null. Each fallback calls getAvailableCompetitions again, which rebuilds the
     * list.
     */
    private suspend fun getSelectedCompetition(
        competitionId: String,
        phase: String?
    ) = getAvailableCompetitions(competitionId).firstOrNull() {
        it.competitionId == competitionId && it.phase == phase
    } ?: getAvailableCompetitions(competitionId).firstOrNull() { it.competitionId == competitionId }
        ?: getAvailableCompetitions(competitionId).firstOrNull()

    private fun showSeasonStats(competitionId: String, phase: String?) {
        val statsForCompetition = seasonStatsForAllCompetitions[competitionId].orEmpty()

        // Phases are offered inside the page only when settings list no phases; otherwise each
        // phase is its own switcher entry.
        val availablePhases = if (!hasPhases(competitionId)) {
            statsForCompetition.map {
                it.phase
            }.distinct()
        } else {
            emptyList()
        }

        // An explicit phase name is resolved as given. Without one, the first available phase is
        // used, then the last stored entry's phase; that second fallback is reached only when
        // settings list phases.
        val selectedPhase = if (phase != null) {
            StatsPhaseDataModel.fromName(getApplication<Application>().resources, phase)
        } else {
            // The fallback ends in the first known phase, or null when there is none.
            availablePhases.firstOrNull()
                ?: statsForCompetition.lastOrNull()?.phase
                ?: StatsPhaseDataModel.asList(getApplication<Application>().resources).firstOrNull()
        }

        // Null when no stored entry has the chosen phase, which gives an empty grouping below.
        val selectedSeason = statsForCompetition.firstOrNull {
            it.phase == selectedPhase
        }

        val statisticsGroupedByCategory = ClubStatisticsGroupingHelper.groupByCategory(selectedSeason)

        // Launched because getSelectedCompetition suspends.
        viewModelScope.launch {
            // Keeps statistics of every competition in the state.
            val allStatistics = seasonStatsForAllCompetitions.flatMap { it.value }
            val selectedCompetition = getSelectedCompetition(competitionId, phase)
            // The switcher is hidden when there is nothing to show; otherwise it lists
            // competitions that have statistics, keeping the first item per name.
            val availableCompetitions = if (statisticsGroupedByCategory.isEmpty()) {
                emptyList()
            } else {
                getAvailableCompetitions(competitionId)
                    .filter { seasonStatsForAllCompetitions.keys.contains(it.competitionId) }
                    .distinctBy { it.competitionName }
            }
            uiStateFlow.emit(
                UIState.Success(
                    ClubStatsState(
                        competitionId,
                        allStatistics,
                        availableCompetitions,
                        availablePhases,
                        statisticsGroupedByCategory.isEmpty(),
                        selectedPhase,
                        selectedCompetition,
                        statsCreator.createClubStats(
                            statisticsGroupedByCategory,
                            competitionThemeFactory.create(competitionId, null, null).theme,
                            competitionId,
                            contextStringsHelper
                        ),
                        clubDetailState.team.isNationalTeam
                    )
                )
            )
        }
    }

    /**
     * Builds one item per configured competition, taking its name and logo from the competition
     * structure's season and phase. No phase is set on these items.
     */
    private fun buildCompetitionSwitcherItems(): List<CompetitionSwitcherItem> {
        return settingsHelper.getCompetitions(
            CoreContent.Type.TEAM_DETAIL,
            clubDetailState.competitionId
        ).map {
            val structure = compStructureRepo.getStructure(it.competitionId)
            CompetitionSwitcherItem(
                it.competitionId,
                it.competitionNameForLang(
                    structure.seasonYear,
                    structure.phase
                ),
                competitionThemeFactory.create(
                    it.competitionId,
                    structure.seasonYear,
                    ThemeCompetitionPhase.fromName(structure.phase)
                ).logo.resolveResId(
                    null
                )
            )
        }
    }

    /**
     * Without settings phases this gives one item per competition. With them it gives one item per
     * stored phase of each configured competition, and competitions with no stored statistics are
     * dropped by mapNotNull. The season may be null and is passed on as is.
     */
    private suspend fun getAvailableCompetitions(settingsKey: String): List<CompetitionSwitcherItem> {
        return if (!hasPhases(settingsKey)) {
            buildCompetitionSwitcherItems()
        } else {
            settingsHelper.getCompetitions(
                CoreContent.Type.TEAM_DETAIL,
                settingsKey
            ).mapNotNull { competition ->
                SeasonProvider.getCurrentSeason(
                    getApplication<Application>(),
                    competition.competitionId
                )?.seasonYear.let { season ->
                    seasonStatsForAllCompetitions[competition.competitionId]?.map { it.phase }
                        ?.map { phase ->
                            CompetitionSwitcherItem(
                                competition.competitionId,
                                competition.competitionNameForLang(season, phase.phase.name),
                                competitionThemeFactory.create(
                                    competition.competitionId,
                                    season,
                                    ThemeCompetitionPhase.fromName(phase.phase.name)
                                ).logo.resolveResId(
                                    null
                                ),
                                phase.phase.name
                            )
                        }
                }
            }.flatten()
        }
    }

    private fun getPhasesForTeam(settingsKey: String): List<String>? {
        // Null when remote settings have no team detail content for the key.
        return rsRepository.getContent(CoreContent.Type.TEAM_DETAIL, settingsKey)?.phasesAsCompetitions
    }

    private fun hasPhases(settingsKey: String): Boolean {
        // True only for a non-null, non-empty phase list.
        return getPhasesForTeam(settingsKey)?.isNotEmpty() ?: false
    }

    /**
     * Switches using the already loaded statistics. It re-renders when the competition differs, or
     * when the phase differs within the same competition.
     */
    fun onCompetitionSelected(selected: CompetitionSwitcherItem) {
        when (uiStateFlow.value) {
            is UIState.Success -> viewModelScope.launch {
                (uiStateFlow.value as UIState.Success<ClubStatsState>).data.let {
                    if (selected.competitionId == it.competitionId) {
                        // Compares the item's phase name with the shown phase's enum name; two
                        // nulls count as equal, so nothing is re-rendered.
                        if (selected.phase != it.selectedPhase?.phase?.name) {
                            showSeasonStats(
                                selected.competitionId,
                                selected.phase
                            )
                        } else {
                            // do nothing
                        }
                    } else {
                        showSeasonStats(
                            selected.competitionId,
                            selected.phase
                        )
                    }
                }
            }

            else -> {
                // do nothing
            }
        }
    }

    /**
     * Re-renders the current competition for newPhase and copies the other fields from the shown
     * state. selectedCompetition is not recomputed.
     */
    fun onPhaseSelected(newPhase: StatsPhaseDataModel?) {
        when (uiStateFlow.value) {
            is UIState.Success -> viewModelScope.launch {
                (uiStateFlow.value as UIState.Success<ClubStatsState>).data.let {
                    val stateValue = it
                    // Finds the stored entry whose phase equals newPhase; a null or missing phase
                    // yields an empty grouping.
                    seasonStatsForAllCompetitions[stateValue.competitionId].orEmpty().firstOrNull { item ->
                        item.phase == newPhase
                    }.let { phase ->
                        val statistics = ClubStatisticsGroupingHelper.groupByCategory(phase)
                        uiStateFlow.emit(
                            UIState.Success(
                                ClubStatsState(
                                    stateValue.competitionId,
                                    stateValue.data,
                                    stateValue.availableCompetitions,
                                    stateValue.availablePhases,
                                    statistics.isEmpty(),
                                    newPhase,
                                    stateValue.selectedCompetition,
                                    statsCreator.createClubStats(
                                        statistics,
                                        competitionThemeFactory.create(
                                            stateValue.competitionId,
                                            null,
                                            null
                                        ).theme,
                                        stateValue.competitionId,
                                        contextStringsHelper
                                    ),
                                    stateValue.isNational
                                )
                            )
                        )
                    }
                }
            }

            else -> {
                // do nothing
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clears any Rx subscriptions held in disposables when the ViewModel is destroyed.
        disposables.clear()
    }
}
