/*
 * View model for the transfer search screen. A query string set through applyFilter drives a paged
 * player list from the use case, and that list is re-emitted whenever the team manager reports an
 * add, remove or autocomplete. getPaginatedPlayersUiState then turns each player into a row using
 * the current headers and selection state. The view model also keeps the list of transfer out/in
 * pairs with at most one focused card, plus sortable header columns taken from the store config.
 * Sort changes are written back into filterManager. The init block sets up headers, pairs and the
 * default card before the first query runs.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TransferBundleModel
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isPlayerLateOnBoarded
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.player.PlayerStatusEnum
import com.bradara.gaminghub.eurofantasy.business.domain.player.copyReqVariablesFromOriginalPlayer
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.ActionAvailability
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.business.interactor.GetGameDays
import com.bradara.gaminghub.eurofantasy.business.interactor.GetLocalPlayerCount
import com.bradara.gaminghub.eurofantasy.business.interactor.GetPlayersUseCase
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.ManageTeamManager
import com.bradara.gaminghub.eurofantasy.framework.ui.PlayerPagingQueryBuilder
import com.bradara.gaminghub.eurofantasy.framework.ui.getSkillErrorMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterManager
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.setLineupStatus
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState
import com.bradara.gaminghub.eurofantasy.framework.ui.team.getStatsRowDataFromPlayer
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow

@HiltViewModel
class TransferSearchFilterViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @ManageTeamManager val teamManager: TeamManager,
    private val getPlayersUseCase: GetPlayersUseCase,
    val store: Store,
    val playerPagingQueryBuilder: PlayerPagingQueryBuilder,
    val filterManager: FilterManager,
    private val getGameDay: GetGameDays,
    private val getLocalPlayerCount: GetLocalPlayerCount,
    val playerViewTextFormatter: PlayerViewTextFormatter
) : ViewModel() {

    /**
     * Read once at construction. When it is absent, the code below falls back to firstMatchGdId 0,
     * no lineup status and the non-pre-tour columns.
     */
    val bundleModel: TransferBundleModel? =
        savedStateHandle.get("trans_bundle_model")

    private val _query: MutableLiveData<String> = MutableLiveData()

    private val _header: MutableLiveData<List<TransferFilterHeader>> = MutableLiveData()

    /**
     * Each new query value makes switchMap drop the previous paging stream and subscribe to a new
     * one. cachedIn keeps the loaded pages in viewModelScope across re-observation. gameDay is
     * read while pages are mapped, so pages mapped before it loads use current game day id 1.
     */
    private val paginatedPlayers: LiveData<PagingData<Player>> =
        _query.switchMap { it ->
            Logger.i(it)
            getPlayersUseCase.getPlayers(false, it)
                .map { pagingData ->
                    pagingData.map {
                        // Late-onboarded players are shown with the already-player status
                        val playerLateOnBoarded =
                            it.isPlayerLateOnBoarded(
                                mode = Mode.MANAGE_TRANSFER,
                                firstMatchGDId = bundleModel?.firstMatchGdId?.toIntOrNull() ?: 0,
                                currentGameDayId = gameDay?.ftGdid ?: 1
                            )
                        // setLineupStatus is given the original player's status code, not the one
                        // overridden above, so the late-onboard override does not change lineup
                        // status.
                        it.copy(
                            isLateOnBoarded = playerLateOnBoarded,
                            pStatus = if (playerLateOnBoarded) {
                                PlayerStatusEnum.ALREADY_PLAYER
                                    .statusCode
                            } else {
                                it.pStatus
                            },
                            playerStatus = if (playerLateOnBoarded) {
                                PlayerStatusEnum.ALREADY_PLAYER
                            } else {
                                it.playerStatus
                            }
                        ).copyReqVariablesFromOriginalPlayer(it).setLineupStatus(
                            showLineUpStatus = bundleModel?.showLineUpStatus == true,
                            pStatus = it.playerStatus.statusCode
                        )
                    }
                }
                .cachedIn(viewModelScope)
                .asLiveData()
        }

    /**
     * Each team manager event re-assigns the current paging value to itself. Observers, including
     * the mapping in getPaginatedPlayersUiState, then recompute selection and availability without
     * reloading pages.
     */
    private val _players: MediatorLiveData<PagingData<Player>?> =
        MediatorLiveData<PagingData<Player>?>()
            .apply { addSource(paginatedPlayers) { value = it } }
            .apply {
                addSource(teamManager.playerAdded) {
                    value = getPlayers().value
                }
            }
            .apply {
                addSource(teamManager.playerRemoved) {
                    value = getPlayers().value
                }
            }
            .apply {
                addSource(teamManager.autocompleted) {
                    value = getPlayers().value
                }
            }

    /**
     * lazy keeps a single liveData instance, so the message is built once per collection rather
     * than per call to getSkillErrorMessage.
     */
    private val skillErrorMessageData by lazy {
        liveData { emit(getSkillErrorMessage(store)) }
    }

    fun getSkillErrorMessage() = skillErrorMessageData

    /**
     * The pair list is rebuilt only when the event's content has not already been handled. Unlike
     * the _players sources, these listeners consume the event.
     */
    private val _transferOutAndInPlayers: MediatorLiveData<List<TransInOutPlayer>> =
        MediatorLiveData<List<TransInOutPlayer>>()
            .apply {
                addSource(teamManager.playerAdded) {
                    it.getContentIfNotHandled()?.let {
                        value = getTransInOutPlayers()
                    }
                }
            }
            .apply {
                addSource(teamManager.playerRemoved) {
                    it.getContentIfNotHandled()?.let {
                        value = getTransInOutPlayers()
                    }
                }
            }

    /**
     * Builds a new pair list from teamManager.transferredOutAndIn() and keeps each pair's focus by
     * matching the transfer-out player id against the current list. Example: the current list has
     * out-player "7" focused, and the new list holds "7" and "9"; "7" stays focused and "9" is
     * not. In init the current list is still null, so every pair starts unfocused.
     */
    internal fun getTransInOutPlayers(): List<TransInOutPlayer> =
        getTransferOutAndInPlayers().value.orEmpty().run {
            teamManager.transferredOutAndIn().toTransInOutPlayerList().map { newItem ->
                val existingItem =
                    find { existingItem ->
                        existingItem.transOut?.player?.id == newItem.transOut?.player?.id
                    }
                newItem.copy(isFocused = existingItem?.isFocused == true)
            }
        }

    fun getTransferOutAndInPlayers(): LiveData<List<TransInOutPlayer>> =
        _transferOutAndInPlayers

    /**
     * A one-shot value: setScrollToPlayerPosition arms it, and getScrollToPlayerPosition returns
     * it once, then returns null until it is set again.
     */
    private var scrollToPlayerPosition: PlayerPosition? = null

    var gameDay: GameDay? = null
        private set

    private var scrollToPlayerPositionConsumed = true

    private val _currentCard: MutableLiveData<TransInOutPlayer?> = MutableLiveData(null)

    private val _searchExpanded: MutableLiveData<Boolean> = MutableLiveData(false)

    val searchExpanded: LiveData<Boolean> = _searchExpanded

    /**
     * StateFlow drops a value equal to the current one, so swiping back to an equal pair does not
     * emit again.
     */
    private val _shouldSelectedCardOnSwipe = MutableStateFlow<TransInOutPlayer?>(null)

    fun getScrollToPlayerPosition() =
        if (!scrollToPlayerPositionConsumed) {
            scrollToPlayerPositionConsumed = true
            scrollToPlayerPosition
        } else {
            null
        }

    fun getCurrentCard(): LiveData<TransInOutPlayer?> = _currentCard

    fun setScrollToPlayerPosition(position: PlayerPosition?) {
        this.scrollToPlayerPositionConsumed = false
        this.scrollToPlayerPosition = position
    }

    /**
     * If no pair has a transfer-out at this position, the current card is left unchanged. Only an
     * empty pair list clears it.
     */
    fun setCurrentCard(position: PlayerPosition?) {
        val transferredInOut: List<TransInOutPlayer> =
            _transferOutAndInPlayers.value.orEmpty()

        if (transferredInOut.isNotEmpty()) {
            val currentCard =
                transferredInOut.find { it.transOut?.position == position }
            if (currentCard != null) {
                setCurrentCard(currentCard)
                currentCard.transOut?.player?.let {
                    updateFocusedTransInOutPlayer(it)
                }
            }
        } else {
            // The cast picks the TransInOutPlayer overload of setCurrentCard.
            setCurrentCard(null as TransInOutPlayer?)
        }
    }

    /**
     * Marks as focused only the pairs whose transfer-out player id matches, and unfocuses the
     * rest. Pairs without a transfer-out are never focused. If the list is still null, it stays
     * null.
     */
    private fun updateFocusedTransInOutPlayer(focusedPlayer: Player) {
        _transferOutAndInPlayers.value =
            _transferOutAndInPlayers.value?.map { standardTransInOutPlayer ->
                val isFocused =
                    if (standardTransInOutPlayer.transOut?.player?.id == focusedPlayer.id) {
                        true
                    } else {
                        false
                    }
                standardTransInOutPlayer.copy(isFocused = isFocused)
            }
    }

    fun getHeader(): LiveData<List<TransferFilterHeader>> = _header


    fun getPlayers(): LiveData<PagingData<Player>?> =
        _players

    /**
     * Callers that omit options get the filter currently applied in filterManager. init passes
     * null explicitly.
     */
    fun applyFilter(query: String, options: FilterOptions? = filterManager.getFilterApplied()) {
        _query.value = playerPagingQueryBuilder.buildQuery(query, options)
    }

    /**
     * Recomputed on every _players emission. Headers are read at that moment, so a header change
     * alone does not rebuild rows.
     */
    fun getPaginatedPlayersUiState(): LiveData<PagingData<PlayerUiState>?> =
        _players.map { playerPagingData ->
            playerPagingData?.map { player ->
                val isPlayerSelected = teamManager.isPlayerSelected(player)
                val isUnavailable =
                    teamManager.isAvailableToBeAdded(player) != ActionAvailability.YES
                val sortByColumnTitleToColumnValue =
                    playerPagingQueryBuilder.getLastColumnDataBaseOnSortBy(
                        player,
                        filterManager.getFilterApplied()
                    )
                PlayerUiState(
                    player = player,
                    isPlayerAddedInList = isPlayerSelected,
                    teamManager.isPlayerRemovedAndRecoverable(player),
                    lastColumnData = sortByColumnTitleToColumnValue,
                    isUnavailable = isUnavailable,
                    statValues =
                    player.getStatsRowDataFromPlayer(
                        headers = getHeader().value ?: emptyList(),
                        store = store,
                        alpha = if (isUnavailable && !isPlayerSelected) 0.5f else 1f,
                        playerViewTextFormatter
                    ),
                    formattedValue = playerViewTextFormatter.formatCurrencyValueString(player.value.toFloat()),
                    vs = store.playerTranslations.vs
                )
            }
        }

    fun setGameDay(gameDay: GameDay?) {
        this.gameDay = gameDay
    }

    /**
     * Order matters here. Headers must exist before the first query. The pairs must be stored
     * before setDefaultTransferOutPlayer, because focusing maps over the stored list. The game day
     * arrives asynchronously and may still be null when the first pages map.
     */
    init {
        getGameDay(false)
            .onEach { setGameDay(it.data) }
            .launchIn(viewModelScope)

        val cards =
            if (bundleModel?.isPreTour == true) {
                store.config?.preTourTransferFilterColumn
            } else {
                store.config?.transferFilterColumn
            }

        // The default sort column is the one keyed "value", or otherwise the first column. It is
        // null only when the config has no columns.
        val defaultSort = cards?.find { it.sortKey == "value" } ?: cards?.firstOrNull()

        // The default column starts selected and DESC, and every other column starts ASC. A column
        // without widthDp gets width 70. Example: with columns [points, value], value is selected
        // DESC and points is ASC.
        _header.value = cards?.map {
            TransferFilterHeader(
                label = store.getTranslation(it.title ?: ""),
                dbColumnName = it.sortKey ?: "",
                dbColumnNameSortKeyPrimary = it.sortKeyPrimary,
                isSelected = it.sortKey == defaultSort?.sortKey,
                order = if (it.sortKey == defaultSort?.sortKey) Order.DESC else Order.ASC,
                width = it.widthDp?.toInt() ?: 70,
                transferFilterColumn = it
            )
        } ?: emptyList()

        val inAndOuts: List<TransInOutPlayer> = getTransInOutPlayers()
        _transferOutAndInPlayers.value = inAndOuts
        setDefaultTransferOutPlayer(inAndOuts)
        applyFilter("", null)
    }

    /**
     * Prefers the pair whose transfer-out player id equals the "focused_player" saved-state entry.
     * If there is no such entry or match, it uses the first pair.
     */
    private fun setDefaultTransferOutPlayer(inAndOuts: List<TransInOutPlayer>) {
        if (inAndOuts.isNotEmpty()) {

            val focusedPlayerId =
                savedStateHandle.get<String?>("focused_player")

            val trOutPlayer =
                focusedPlayerId?.let { id -> inAndOuts.find { it.transOut?.player?.id == id } }

            if (trOutPlayer != null) {
                setCurrentCard(trOutPlayer)
            } else {
                inAndOuts.firstOrNull()?.let {
                    setCurrentCard(it)
                }
            }

        }
    }

    fun getShouldSelectedCardOnSwipe(): Flow<TransInOutPlayer?> {
        // Emits only once swipes have paused for SWIPE_TO_TAB_DELAY, so a quick run of swipes
        // yields just the last pair.
        return _shouldSelectedCardOnSwipe.debounce(SWIPE_TO_TAB_DELAY)
    }

    fun invokePageSwipedForFilter(transInOutPlayer: TransInOutPlayer) {
        _shouldSelectedCardOnSwipe.value = transInOutPlayer
    }

    fun setCurrentCard(position: TransInOutPlayer?) {
        _currentCard.value = position
        position?.transOut?.player?.let {
            updateFocusedTransInOutPlayer(it)
        }
    }

    /**
     * Sets the same disabled flag on every header and keeps their order and selection.
     */
    fun setDisableHeaders(isDisabled: Boolean) {
        _header.value = _header.value.orEmpty().toMutableList().map{
            it.copy(disabled = isDisabled)
        }
    }

    fun setSearchExpanded(expanded: Boolean) {
        _searchExpanded.value = expanded
    }

    fun toggleSortByHeader(
        position: Int,
        transferFilterHeader: TransferFilterHeader
    ) {
        // Selects the clicked index. Every header, not only the clicked one, gets the opposite of
        // the clicked header's current order, so clicking a DESC header turns all headers ASC.
        val headers = _header.value.orEmpty().toMutableList().mapIndexed { indx, item ->
            item.copy(
                isSelected = position == indx,
                order = if (transferFilterHeader.order == Order.DESC) Order.ASC else Order.DESC
            )
        }

        (filterManager
            .getFilterOptions()
            .value ?: FilterOptions())
            .let {
                // Starts from the current filter options, or defaults when none are set, and
                // orders by the clicked header alone. This does not re-run applyFilter, so the
                // paged list only changes when a query is applied.
                filterManager
                    .setFilterApplied(
                        it
                            .copy(
                                orderBy =
                                listOf(headers[position])
                            )
                    )
            }

        _header.value = headers
    }

    suspend fun isNoPlayersInList(): Boolean {
        val sqliteQuery: String =
            playerPagingQueryBuilder
                .buildQuery(
                    "",
                    filterManager
                        .getFilterOptions()
                        .value,
                    true
                )
        // A null or zero count counts as an empty list.
        val count =
            getLocalPlayerCount(sqliteQuery)
        return count == null || count == 0
    }

    companion object{
        /**
         * Milliseconds of quiet required before a swiped pair is emitted.
         */
        private const val SWIPE_TO_TAB_DELAY = 250L
    }
}
