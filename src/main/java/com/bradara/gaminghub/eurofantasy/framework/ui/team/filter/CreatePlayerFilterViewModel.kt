/*
 * Drives a squad-building screen where the user browses paged players and fills position slots.
 * The ViewModel reads an optional starting slot and a line-up flag from SavedStateHandle. From
 * init onward it mirrors the team manager's budget, player count and add/remove signals into
 * state. handleEvent is the single entry point: add and remove go through teamManager, then the
 * slot placeholders are rebuilt and, on success, team info is cached. Search, sort, filter and
 * slot-focus events all end by re-dispatching FetchPlayerPagination, which fills two state fields:
 * raw players and their UI rows. Until InitializeRequiredData runs, state holds only
 * PlayerFilterState defaults, so there are no placeholders, headers or default filter yet.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import com.bradara.gaminghub.eurofantasy.business.GameState
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.getSkillBasedOnIndex
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.ActionAvailability
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.AddPlayerError
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.business.interactor.CacheTeamInfoUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.GetPlayersUseCase
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.CreateTeamManager
import com.bradara.gaminghub.eurofantasy.framework.ui.PlayerPagingQueryBuilder
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import com.bradara.gaminghub.eurofantasy.framework.ui.getSkillErrorMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.ButtonVisibility
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.Order
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.TransferFilterHeader
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamPageNameEnum
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState
import com.bradara.gaminghub.eurofantasy.framework.ui.team.getStatsRowDataFromPlayer
import com.bradara.gaminghub.eurofantasy.framework.ui.team.filter.model.PlayerPlaceholder
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/** Intent extra: position to pre-filter by. */
const val EXTRA_PLAYER_POSITION = "player_position"

/** Intent extra: whether to show the player line-up status. */
const val EXTRA_SHOW_LINE_UP_STATUS = "show_line_up_status"

@HiltViewModel
class CreatePlayerFilterViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @CreateTeamManager val teamManager: TeamManager,
    val store: Store,
    private val getPlayersUseCase: GetPlayersUseCase,
    private val playerPagingQueryBuilder: PlayerPagingQueryBuilder,
    private val playerViewTextFormatter: PlayerViewTextFormatter,
    private val cacheTeamInfoUseCase: CacheTeamInfoUseCase,
    private val gameState: GameState,
    private val preferenceManager: PreferenceManager,
) : BaseViewModel<PlayerFilterEvent, PlayerFilterState, PlayerFilterEffect>() {

    /**
     * Null when the screen is opened without this extra. In that case initializeRequiredData
     * focuses the first placeholder and starts with an empty skill filter.
     */
    private val selectedPlayerPosition =
        savedStateHandle.get<PlayerPosition>("player_position")

    /**
     * Defaults to false when the extra is absent. This is separate from the lineupAnnounced field
     * in state, which CheckIfPageEmpty recomputes.
     */
    internal val lineupAnnounced =
        savedStateHandle.get<Boolean>("show_line_up_status") ?: false

    /**
     * Holds the coroutine that collects the current paging query. Each new fetch cancels it first,
     * so only one query is collected at a time.
     */
    private var fetchJob: Job? = null

    /**
     * All three subscriptions are launched in viewModelScope and live as long as the ViewModel.
     */
    init {
        updatePlayerSelectionState()
        updateSelectedPlayerCount()
        updateBudgetChanges()
    }

    private fun updateBudgetChanges() {
        teamManager.budget.asFlow().onEach {
            setState {
                copy(remainingBudget = it.toFloat())
            }
        }.launchIn(viewModelScope)
    }

    private fun updateSelectedPlayerCount() {
        teamManager.selectedPlayerCount.asFlow().onEach {
            setState {
                copy(selectedPlayerCount = it)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * When teamManager reports any add or remove, the already loaded raw page is remapped, so each
     * row's selected and selectable flags match the new squad. If no page has been loaded, the
     * remap yields null and the UI page is set to null.
     */
    private fun updatePlayerSelectionState() {
        teamManager.playerAdded.asFlow().onEach {
            val page = currentState.paginatedPlayerList?.map { player ->
                player.toPlayerUiState(currentState.filterOptions)
            }
            setState {
                copy(
                    paginatedPlayerUiStateList = page
                )
            }
        }.launchIn(viewModelScope)
        teamManager.playerRemoved.asFlow().onEach {
            val page = currentState.paginatedPlayerList?.map { player ->
                player.toPlayerUiState(currentState.filterOptions)
            }
            setState {
                copy(
                    paginatedPlayerUiStateList = page
                )
            }
        }.launchIn(viewModelScope)
    }

    override fun createInitialState(): PlayerFilterState {
        return PlayerFilterState()
    }

    override fun handleEvent(event: PlayerFilterEvent) {
        Logger.i("EVENT:$event")
        when (event) {
            is PlayerFilterEvent.AddPlayer -> {
                val position = currentState.currentFocusedPlayerPosition
                // the focused slot is already taken, so another slot has to be found
                val isExtraIndexRequired =
                    position != null && teamManager.selectedPlayersByPosition?.get(position) != null
                // An explicit position on the event wins. Otherwise the index comes from a free
                // slot of the player's skill, or from the focused slot, and may end up null.
                // Example: focus is on (skill 2, index 0), which already holds a player, and the
                // player's skill is 2. If (2,1) is the first empty skill-2 placeholder, index is
                // 1.
                val index = event.playerPosition?.index ?: if (isExtraIndexRequired) {
                    // first empty slot matching the player's skill
                    currentState.selectedPlayerPlaceholder.firstOrNull { item ->
                        event.player.skill == item.playerPosition.skill && item.player == null
                    }?.playerPosition?.index
                } else {
                    currentState.currentFocusedPlayerPosition?.index
                }
                val addPlayerReturn = teamManager.transferInPlayer(
                    event.player,
                    index
                )
                // Every error leaves newFocusPosition null, so focus stays where it was. Only
                // success moves focus to the returned position and triggers caching.
                val newFocusPosition: PlayerPosition? = when (addPlayerReturn.error) {
                    AddPlayerError.ALREADY_EXIST -> {
                        null
                    }

                    AddPlayerError.PLAYERS_LIMIT -> {
                        null
                    }

                    AddPlayerError.SKILL_LIMIT -> {
                        // notify user for skill limit
                        getSkillErrorMessage(store)[event.player.skill]?.let { message ->
                            setEffect(ShowWarningPopupEffect(message))
                        }
                        null
                    }

                    AddPlayerError.TEAM_LIMIT -> {
                        // The count is shown as limit/limit. With slotsPerTeam 3, the message ends
                        // in "(3/3)".
                        val limit = teamManager.constraints.slotsPerTeam
                        val team =
                            currentState.teams.find { it.id.toString() == event.player.tId }
                        val message = String.format(
                            "%s %s (%s/%s)",
                            store.getTranslation("team_constraint_exceed").trim(),
                            event.player.tName,
                            limit,
                            limit
                        )
                        setEffect(ShowTeamWarningPopupEffect(message, team))
                        null
                    }

                    AddPlayerError.OTHER -> {
                        null
                    }

                    null -> {
                        addPlayerReturn.position
                    }
                }
                // Caching runs in its own coroutine and is not awaited. An unset team name is sent
                // as an empty string.
                newFocusPosition?.let {
                    viewModelScope.launch {
                        cacheTeamInfoUseCase(
                            teamManager.selectedPlayers,
                            teamManager.teamName.value ?: "",
                            CreateTeamPageNameEnum.SQUAD,
                        )
                    }
                }
                // Placeholders are rebuilt from teamManager after the transfer. Their isFocused
                // flags come from currentState's focus as read inside
                // getUpdatedPlayerPlaceholderList, not from the newFocusPosition set in this same
                // copy.
                setState {
                    copy(
                        selectedPlayerPlaceholder = getUpdatedPlayerPlaceholderList(),
                        currentFocusedPlayerPosition = newFocusPosition
                            ?: currentFocusedPlayerPosition
                    )
                }
            }

            is PlayerFilterEvent.RemovePlayer -> {
                // Looked up before removePlayer, so the slot the player held can become the focus
                // afterwards. It is null when the player has no entry.
                val removedPlayerPosition =
                    teamManager.selectedPositionsByPlayer?.get(event.player)
                val addPlayerReturn = teamManager.removePlayer(
                    event.player,
                )
                // Team info is cached only when removal succeeded and reported a position.
                if (addPlayerReturn.success && addPlayerReturn.position != null) {
                    viewModelScope.launch {
                        cacheTeamInfoUseCase(
                            teamManager.selectedPlayers,
                            teamManager.teamName.value ?: "",
                            CreateTeamPageNameEnum.SQUAD,
                        )
                    }
                }
                setState {
                    copy(
                        selectedPlayerPlaceholder = getUpdatedPlayerPlaceholderList(),
                        currentFocusedPlayerPosition = removedPlayerPosition,
                    )
                }
            }

            is PlayerFilterEvent.SkillPlaceHolderChanged -> {
                setState {
                    copy(
                        selectedPlayerPlaceholder = selectedPlayerPlaceholder.map {
                            it.copy(isFocused = it.playerPosition == event.playerPosition)
                        },
                        currentFocusedPlayerPosition = event.playerPosition
                    )
                }
                // Before any page has loaded, tapping a slot only moves focus and leaves the skill
                // filter untouched.
                if (currentState.paginatedPlayerList == null) return
                // Example: the filter's first skill has id 1. Tapping a skill-1 slot changes
                // nothing more. Tapping a skill-3 slot replaces the whole skill list with that
                // single skill and refetches, unless getSkillBasedOnIndex returns null.
                val isSkillAlreadySelected =
                    currentState.filterOptions.skill.firstOrNull()?.id == event.playerPosition.skill
                if (!isSkillAlreadySelected) {
                    getSkillBasedOnIndex(event.playerPosition.skill)?.let {
                        val updatedFilter = currentState.filterOptions.copy(
                            skill = listOf(it)
                        )
                        setState {
                            copy(
                                filterOptions = updatedFilter
                            )
                        }
                        setEvent(
                            PlayerFilterEvent.FetchPlayerPagination(
                                searchQuery = currentState.searchQuery,
                                filterOptions = currentState.filterOptions
                            )
                        )
                    }
                }
            }

            PlayerFilterEvent.SearchButtonClick -> {
                setState { copy(isSearchExpanded = true) }
            }

            PlayerFilterEvent.CloseSearchButtonClick -> {
                setState { copy(isSearchExpanded = false) }
            }

            is PlayerFilterEvent.SearchQuery -> {
                // The fetch keeps only sortBy and orderBy, dropping skill, price and team filters
                // while searching. The filterOptions stored in state are not changed.
                setState { copy(searchQuery = event.query) }
                val updatedFilter = FilterOptions(
                    sortBy = currentState.filterOptions.sortBy,
                    orderBy = currentState.filterOptions.orderBy
                )
                setEvent(
                    PlayerFilterEvent.FetchPlayerPagination(
                        searchQuery = currentState.searchQuery,
                        filterOptions = updatedFilter
                    )
                )
            }

            PlayerFilterEvent.PositionFilterClick -> {
                setEffect(ShowSkillPickerEffect)
            }

            PlayerFilterEvent.PriceFilterClick -> {
                setEffect(ShowPricePickerEffect)
            }

            PlayerFilterEvent.TeamFilterClick -> {
                setEffect(ShowTeamPickerDialogEffect)
            }

            PlayerFilterEvent.ReviewSquadClick -> { // Not handled here

            }

            is PlayerFilterEvent.UpdateAllTeamData -> {
                setState {
                    copy(teams = event.teams)
                }
            }

            is PlayerFilterEvent.PlayerInfoClick -> {
                // mdId falls back to 1 without store constraints, and mode falls back to TRANSFER.
                // Each button is shown only when its availability check returns YES.
                setEffect {
                    PlayerFilterEffect.ShowPlayerPopup(
                        mdId = store.constraints?.matchdayId ?: 1,
                        player = event.player,
                        playerPosition = teamManager.selectedPositionsByPlayer
                            ?.get(event.player),
                        buttonVisibility = ButtonVisibility(
                            isAddButtonVisible = teamManager.isAvailableToBeAddedInCreate(event.player) == ActionAvailability.YES,
                            isRemoveButtonVisible = teamManager.isAvailableToBeRemoved(
                                event.player
                            ) == ActionAvailability.YES,
                        ),
                        mode = teamManager.mode.value ?: Mode.TRANSFER
                    )
                }
            }

            is PlayerFilterEvent.PlayerItemClick -> {
                // A tap toggles membership. Adding here passes no position, so AddPlayer picks the
                // slot from the current focus.
                if (teamManager.selectedPlayers.contains(event.player)) {
                    setEvent(
                        PlayerFilterEvent.RemovePlayer(
                            event.player,
                        )
                    )
                } else {
                    setEvent(
                        PlayerFilterEvent.AddPlayer(
                            event.player,
                        )
                    )
                }
            }

            is PlayerFilterEvent.ToggleColumnOrder -> {
                // Every header's order is flipped, not only the tapped one, while isSelected marks
                // only the tapped column. Example: a tapped header at DESC becomes ASC and becomes
                // the single orderBy entry.
                val updatedHeaders = currentState.headers.toMutableList().map { header ->
                    header.copy(
                        isSelected = header.dbColumnName == event.header.dbColumnName,
                        order = if (header.order == Order.DESC) {
                            Order.ASC
                        } else Order.DESC
                    )
                }
                val updatedHeader = updatedHeaders.find {
                    it.dbColumnName == event.header.dbColumnName
                }
                updatedHeader?.let {
                    val updatedFilter: FilterOptions = currentState.filterOptions.copy(
                        orderBy = listOf(it)
                    )
                    setState {
                        copy(
                            headers = updatedHeaders,
                            filterOptions = updatedFilter
                        )
                    }
                    // While search is expanded, only sort and order reach the query, matching the
                    // SearchQuery handling.
                    setEvent(
                        PlayerFilterEvent.FetchPlayerPagination(
                            searchQuery = currentState.searchQuery,
                            filterOptions = if (currentState.isSearchExpanded) {
                                FilterOptions(
                                    sortBy = currentState.filterOptions.sortBy,
                                    orderBy = currentState.filterOptions.orderBy
                                )
                            } else {
                                currentState.filterOptions
                            }
                        )
                    )
                }
            }

            is PlayerFilterEvent.UpdateFilterOption -> {
                // The reducer updates filterOptions first, so the fetch below reads the updated
                // value from currentState.
                setState(UpdateFilterOptionReducer(event, this))
                setEvent(
                    PlayerFilterEvent.FetchPlayerPagination(
                        searchQuery = currentState.searchQuery,
                        filterOptions = currentState.filterOptions
                    )
                )
            }

            is PlayerFilterEvent.CheckIfPageEmpty -> {
                // isFirstPageEmpty is true only when no UI page exists yet and count is 0. Headers
                // are disabled whenever a page is empty. The kit message check runs on every such
                // event, but the stored preference lets it show only once.
                val isEmpty = event.count == 0
                val isFirstPageEmpty = currentState.paginatedPlayerUiStateList == null && isEmpty
                val updatedHeaders = currentState.headers.map {
                    it.copy(disabled = isEmpty)
                }
                setState {
                    copy(
                        headers = updatedHeaders,
                        lineupAnnounced = isFirstPageEmpty,
                        isEmpty = isEmpty
                    )
                }
                showKitMissingMessageIfRequired()
            }

            is PlayerFilterEvent.FetchPlayerPagination -> {
                // The search query falls back to the one in state. The filter falls back to state
                // only while search is collapsed; while expanded, the event's value is used as-is,
                // even if null.
                fetchPaginatedPlayerListing(
                    searchQuery = event.searchQuery ?: (currentState.searchQuery),
                    filterOptions = if (!currentState.isSearchExpanded) {
                        event.filterOptions ?: (currentState.filterOptions)
                    } else {
                        event.filterOptions
                    },
                    { data ->
                        setState {
                            copy(
                                paginatedPlayerList = data,
                            )
                        }
                    },
                ) { data ->
                    setState {
                        copy(
                            paginatedPlayerUiStateList = data
                        )
                    }
                }
            }

            PlayerFilterEvent.InitializeRequiredData -> {
                initializeRequiredData()
            }
        }
    }

    /**
     * Sets up placeholders, headers, the focused slot and the default filter. newValueMax uses the
     * store's price filter maximum, or 13.0f without one. orderBy is the header marked selected by
     * getFilterHeaders. skill is the starting slot's skill, or an empty list.
     */
    private fun initializeRequiredData() {
        setState {
            val updateSelectedPlayerPosition = getUpdatedPlayerPlaceholderList()
            val updatedHeaderList = getFilterHeaders()
            val currentSelectedPosition = if (selectedPlayerPosition == null) {
                updateSelectedPlayerPosition.firstOrNull()?.playerPosition
            } else {
                selectedPlayerPosition
            }
            copy(
                selectedPlayerPlaceholder = updateSelectedPlayerPosition,
                headers = updatedHeaderList,
                currentFocusedPlayerPosition = currentSelectedPosition,
                filterOptions = FilterOptions(
                    newValueMax = store.constraints
                        ?.newPriceFilter
                        ?.max ?: 13.0f,
                    orderBy = updatedHeaderList.find { it.isSelected }?.let { listOf(it) },
                    skill = selectedPlayerPosition?.let {
                        getSkillBasedOnIndex(it.skill)?.let { skill ->
                            listOf(skill)
                        }
                    } ?: listOf()
                )
            )
        }
    }

    /**
     * Expands slotsForSkills into one placeholder per slot, in the map's iteration order. Example:
     * {1 to 2, 2 to 5} gives (1,0), (1,1), (2,0) through (2,4), which is seven placeholders.
     * player is null for an empty slot or when selectedPlayersByPosition is null.
     */
    private fun getUpdatedPlayerPlaceholderList(): List<PlayerPlaceholder> =
        teamManager.constraints.slotsForSkills.flatMap { entry ->
            (0 until entry.value).map { index ->
                PlayerPosition(entry.key, index)
            }.toList()
        }.toList().map { skillIndex ->
            PlayerPlaceholder(
                isFocused = currentState.currentFocusedPlayerPosition == skillIndex,
                player = teamManager.selectedPlayersByPosition?.get(skillIndex),
                playerPosition = skillIndex
            )
        }

    /**
     * Pre-tour and regular play use different column lists from the config. The default sort
     * column is the one whose sortKey is "value", otherwise the first column. It starts DESC and
     * the rest start ASC. Any column sharing the chosen sortKey is also marked selected. Without
     * config the list is empty.
     */
    private fun getFilterHeaders(): List<TransferFilterHeader> {
        val transferColumns = when {
            gameState.isPreTour -> {
                store.config?.preTourTransferFilterColumn
            }

            else -> {
                store.config?.transferFilterColumn
            }
        }
        val firstColumn = transferColumns?.firstOrNull { it.sortKey == "value" }
            ?: transferColumns?.firstOrNull()
        return transferColumns?.map {
            val isSelected = it.sortKey == firstColumn?.sortKey
            TransferFilterHeader(
                label = store.getTranslation(it.title.orEmpty()),
                dbColumnName = it.sortKey.orEmpty(),
                dbColumnNameSortKeyPrimary = it.sortKeyPrimary,
                isSelected = isSelected,
                order = if (isSelected) Order.DESC else Order.ASC,
                // default column width
                width = it.widthDp ?: 70,
                transferFilterColumn = it,
            )
        } ?: listOf()
    }

    /**
     * Emits the kit effect only when the config flag equals 1 and the stored preference reads
     * false. A missing preference value shows nothing. The flag is written only after the effect
     * is set.
     */
    private fun showKitMissingMessageIfRequired() {
        viewModelScope.launch {
            val configData = store.config
            if (configData?.showPlayerKitsMsg == 1) {
                val isKitsMessagePopupShown = preferenceManager.isKitsMessagePopupShown.firstOrNull()
                if (isKitsMessagePopupShown == false) {
                    setEffect(ShowKitMissingEffect(this@CreatePlayerFilterViewModel))
                    preferenceManager.setKitsMessagePopupShown(true)
                }
            }
        }
    }

    /**
     * Cancels the previous job and builds a query from the given search and filter. The cache is
     * scoped to the new job's coroutine, so cancelling the job drops it. Raw pages go to
     * collectPlayers, then each player is mapped using this call's filterOptions, not later state.
     * collectLatest abandons work on an older page when a newer one arrives.
     */
    private fun fetchPaginatedPlayerListing(
        searchQuery: String,
        filterOptions: FilterOptions?,
        collectPlayers: (PagingData<Player>) -> Unit,
        collectPlayerUiState: (PagingData<PlayerUiState>) -> Unit,
    ) {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            val playerQuery = playerPagingQueryBuilder.buildQuery(
                searchQuery = searchQuery,
                options = filterOptions,
            )
            PlayerStatusFlow(
                getPlayersUseCase.getPlayers(
                    isWeekWise = false,
                    query = playerQuery,
                ),
                this@CreatePlayerFilterViewModel,
            ).cachedIn(this)
                .onEach(PlayerPagingConsumer(collectPlayers))
                .map { playerPagingData ->
                    playerPagingData.map { player ->
                        player.toPlayerUiState(filterOptions)
                    }
                }
                .collectLatest(PlayerUiStatePagingConsumer(collectPlayerUiState))
        }
    }

    /**
     * A player is not selectable when add availability is anything but YES. Alpha is 0.5 only for
     * players that are not selectable and not already in the squad. So a squad member whose add
     * check fails still draws at full opacity. The stats row follows the headers in current state.
     */
    internal fun Player.toPlayerUiState(filterOptions: FilterOptions?): PlayerUiState {
        val isPlayerSelectedForSquad = teamManager.isPlayerSelected(this)
        val isNotSelectable =
            teamManager.isAvailableToBeAddedInCreate(this) != ActionAvailability.YES
        val lastColumnDataBaseOnSortBy =
            playerPagingQueryBuilder.getLastColumnDataBaseOnSortBy(
                this,
                filterOptions,
            )
        val statsRowDataFromPlayer = getStatsRowDataFromPlayer(
            headers = currentState.headers,
            alpha = if (isNotSelectable && !isPlayerSelectedForSquad) 0.5f else 1f,
            playerViewTextFormatter = playerViewTextFormatter,
            store = store,
        )

        return PlayerUiState(
            this,
            isPlayerSelectedForSquad,
            false,
            lastColumnDataBaseOnSortBy,
            isNotSelectable,
            statsRowDataFromPlayer,
            playerViewTextFormatter.formatCurrencyValueString(this.value.toFloat()),
            store.playerTranslations.vs,
        )
    }
}
