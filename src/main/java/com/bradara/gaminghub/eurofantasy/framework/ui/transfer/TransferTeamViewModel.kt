/*
 * Backs the transfer screen. It keeps a working copy of the user's team, taken from the
 * saved-state bundle, and turns TeamManager change events into LiveData for the player list, the
 * team-changed flag, the remaining budget, the remaining free transfers and the next button. It
 * also drives the wildcard and limitless chips. refreshWildCardAndLimitlessStates recomputes both
 * booster statuses from the working team and the selected matchday, and the click handlers read
 * those statuses to choose a popup. makeTransfer builds a UserTeamModel from the selected players,
 * posts it as either a booster or a transfer request, and publishes the outcome as events.
 * Properties and init blocks run in declaration order, so each mediator must come after every
 * LiveData it adds as a source.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.LimitlessBoosterStatus
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TransferBundleModel
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TransferNextButtonState
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamModel
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.WildCardStatus
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.getBoosterStatus
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.getWildcardStatus
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isBoosterOneTakenInTemp
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isBoosterTaken
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isBoosterUsedInCurrent
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isWildcardTakenInTemp
import com.bradara.gaminghub.eurofantasy.business.domain.composition.findFormationId
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.interactor.GetGameDays
import com.bradara.gaminghub.eurofantasy.business.interactor.GetPitchToggles
import com.bradara.gaminghub.eurofantasy.business.interactor.GetPlayersUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.GetROIPlayersUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.PostBooster
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.PostTransfer
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.ManageTeamManager
import com.bradara.gaminghub.eurofantasy.framework.ui.PlayerPagingQueryBuilder
import com.bradara.gaminghub.eurofantasy.framework.ui.getSkillErrorMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterManager
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MessageData
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PopupButton
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

@HiltViewModel
class TransferTeamViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ManageTeamManager val teamManager: TeamManager,
    private val getPlayersUseCase: GetPlayersUseCase,
    private val getROIPlayersUseCase: GetROIPlayersUseCase,
    private val playerPagingQueryBuilder: PlayerPagingQueryBuilder,
    val filterManager: FilterManager,
    getPitchToggles: GetPitchToggles,
    private val dataStoreManager: PreferenceManager,
    private val postTransfer: PostTransfer,
    private val postBooster: PostBooster,
    val store: Store,
    private val getGameDay: GetGameDays,
    private val track: Track,
    val playerViewTextFormatter: PlayerViewTextFormatter,
) : ViewModel() {

    /**
     * Written by the game-day collector started in the last init block. Each emission stores
     * whatever data that resource carries, so a later emission with no data sets this back to
     * null.
     */
    var gameDay: GameDay? = null

    /**
     * Only refreshWildCardAndLimitlessStates assigns this. While it is still null, both click
     * handlers return without showing anything.
     */
    private var _limitlessStatus: LimitlessBoosterStatus? = null
    private val limitlessStatus: LimitlessBoosterStatus?
        get() = _limitlessStatus

    /**
     * Set together with the limitless status during each refresh. Both must be non-null before
     * either click handler will act.
     */
    private var _wildCardStatus: WildCardStatus? = null

    /**
     * Stays an empty list until the first init block loads ROI players. It also stays empty if the
     * store has no config or the use case's flow emits nothing.
     */
    private var _mRoiPlayer = emptyList<Player>()

    val roiPlayers: List<Player>
        get() = _mRoiPlayer
    var isExtraPlayerTransferOut = false

    private var ogPlayers = listOf<Player>()
    private val _query = MutableLiveData<String>()
    private var queryPagingScope: CoroutineScope? = null
    /**
     * distinctUntilChanged stops a repeated identical query from restarting paging. switchMap
     * drops the previous query's stream. cachedIn keeps the loaded pages in a child of
     * viewModelScope, so a re-subscription does not reload them. That child is cancelled when the
     * next query starts.
     */
    private val paginatedPlayers = _query.distinctUntilChanged().switchMap {
        queryPagingScope?.cancel()
        // The SupervisorJob is parented to the viewModelScope job, so clearing the ViewModel
        // cancels this paging scope as well. A failure in one child does not cancel its siblings.
        val pagingScope = CoroutineScope(viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job]))
        queryPagingScope = pagingScope
        getPlayersUseCase.getPlayers(false, it).map { player ->
            player.filter {
                return@filter true
            }
        }.cachedIn(pagingScope)
            .asLiveData()
    }

    var fallbackToPreviousTransFilter = false

    /**
     * Read once from the saved state under this key, and null if the key is absent. With no
     * bundle, the budget, transfer and next-button calculations fall back to their defaults, and
     * the chip states are never computed.
     */
    val bundleModel: TransferBundleModel? = savedStateHandle.get<TransferBundleModel>("trans_bundle_model")
    /**
     * Working copy of the team. enabledLimitless and enabledWildCard replace it with modified
     * copies, while bundleModel.userTeam keeps the team as it was received. The first-matchday
     * branches of the click handlers read that original rather than this copy.
     */
    private var _mUserTeam: UserTeam? = bundleModel?.userTeam

    /**
     * Assigning through this setter only swaps the team. It does not recompute the chip states or
     * booster statuses, so call refreshWildCardAndLimitlessStates afterwards if those must follow
     * the new team.
     */
    var userTeam: UserTeam?
        get() = _mUserTeam
        set(value) {
            _mUserTeam = value
        }

    private val nextButtonState =
        MutableLiveData<TransferNextButtonState>(TransferNextButtonState.Search)

    /**
     * Computed only when first observed, and emitted once. Later changes to the store are not
     * reflected.
     */
    val skillErrorMessage: LiveData<HashMap<Int, Pair<Int, String>>> by lazy {
        liveData {
            emit(getSkillErrorMessage(store))
        }
    }

    /**
     * Forwards every page the paging stream delivers. When TeamManager reports an added or removed
     * player or an autocomplete, it re-emits the last page data so that observers see the list
     * again with the new team state. That value can be null if no page has arrived yet.
     */
    private val _players: MediatorLiveData<PagingData<Player>>
    internal val players: LiveData<PagingData<Player>>
        get() = _players

    /**
     * This init block must follow paginatedPlayers, because it adds that LiveData as a source.
     * Otherwise addSource would receive an uninitialised property.
     */
    init {
        _players = MediatorLiveData<PagingData<Player>>().apply {
            addSource(paginatedPlayers, playersPagingObserver())
            addSource(teamManager.playerAdded, playersAddedObserver())
            addSource(teamManager.playerRemoved, playersRemovedObserver())
            addSource(teamManager.autocompleted, playersAutocompletedObserver())
        }
    }

    private fun MediatorLiveData<PagingData<Player>>.playersPagingObserver() = { players: PagingData<Player> ->
        value = players
    }

    private fun MediatorLiveData<PagingData<Player>>.playersAddedObserver() = { _: Event<Unit?> ->
        value = paginatedPlayers.value
    }

    private fun MediatorLiveData<PagingData<Player>>.playersRemovedObserver() = { _: Event<Unit?> ->
        value = paginatedPlayers.value
    }

    private fun MediatorLiveData<PagingData<Player>>.playersAutocompletedObserver() = { _: Boolean ->
        value = paginatedPlayers.value
    }

    /**
     * Asks TeamManager.isTeamChanged after each add, remove, captain change or autocomplete. The
     * event payloads are ignored, and only the recomputed answer is emitted.
     */
    val isTeamChanged: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        addSource(teamManager.playerAdded, teamAddedObserver())
        addSource(teamManager.playerRemoved, teamRemovedObserver())
        addSource(teamManager.captainChanged, captainChangedObserver())
        addSource(teamManager.autocompleted, teamAutocompletedObserver())
    }

    private fun MediatorLiveData<Boolean>.teamAddedObserver() = { _: Event<Unit?> ->
        value = teamManager.isTeamChanged()
    }

    private fun MediatorLiveData<Boolean>.teamRemovedObserver() = { _: Event<Unit?> ->
        value = teamManager.isTeamChanged()
    }

    private fun MediatorLiveData<Boolean>.captainChangedObserver() = { _: Event<Unit> ->
        value = teamManager.isTeamChanged()
    }

    private fun MediatorLiveData<Boolean>.teamAutocompletedObserver() = { _: Boolean ->
        value = teamManager.isTeamChanged()
    }

    private val _wildCardChipButtonState = MutableLiveData<ChipButtonState>()
    val wildCardChipButtonState: LiveData<ChipButtonState>
        get() = _wildCardChipButtonState

    private val wildCardStatus: WildCardStatus?
        get() = _wildCardStatus

    private val _limitlessChipButtonState = MutableLiveData<ChipButtonState>()
    val limitlessChipButtonState: LiveData<ChipButtonState>
        get() = _limitlessChipButtonState

    internal val _makeTransferSuccess = MutableLiveData<Event<String>>()
    val makeTransferSuccess: LiveData<Event<String>>
        get() = _makeTransferSuccess

    internal val _makeTransferError = MutableLiveData<Event<String>>()
    val makeTransferError: LiveData<Event<String>>
        get() = _makeTransferError

    internal val _moreThan4PlayerError = MutableLiveData<Event<String>>()
    val moreThan4PlayerError: LiveData<Event<String>>
        get() = _moreThan4PlayerError

    internal val _nullPlayerError = MutableLiveData<Event<String>>()
    val nullPlayerError: LiveData<Event<String>>
        get() = _nullPlayerError

    /**
     * Because LiveData hands its current value to observers added later, the chip states set here
     * still reach the mediators declared further down that list the chip LiveData as sources.
     */
    init {
        viewModelScope.launch {
            // Snapshot of the team's players at construction, taken before any edits on this
            // screen. It falls back to an empty list when no team was passed.
            ogPlayers = _mUserTeam?.players ?: emptyList()
            _mUserTeam?.let { team ->
                _mUserTeam = team
                refreshWildCardAndLimitlessStates()
            }
            // Without a config, ROI players are not loaded at all. firstOrNull takes only the
            // first emission of the use case and then stops collecting.
            val config = store.config ?: return@launch
            getROIPlayersUseCase.invoke(config).firstOrNull()?.let {
                _mRoiPlayer = it
            }
        }
    }

    private val _wildCardAndLimitlessMessagePopups = MutableLiveData<Event<WildcardLimitlessMessage>>()
    val wildCardAndLimitlessMessagePopups: LiveData<Event<WildcardLimitlessMessage>>
        get() = _wildCardAndLimitlessMessagePopups

    /**
     * Each source only triggers a full recompute, and the emitted values themselves are ignored.
     * This keeps the label consistent no matter which input changed. Adding the selected-player
     * count and the filter options as sources refreshes the label as players are picked or filters
     * change.
     */
    private val _budgetRemainingTextData = MediatorLiveData<LabelAndTextColor>().apply {
        addSource(_wildCardChipButtonState, budgetWildCardObserver())
        addSource(_limitlessChipButtonState, budgetLimitlessObserver())
        addSource(isTeamChanged, budgetTeamChangedObserver())
        addSource(filterManager.getFilterOptions(), budgetFilterObserver())
        addSource(teamManager.selectedPlayerCount, budgetSelectedCountObserver())
    }
    val budgetRemainingTextData: LiveData<LabelAndTextColor>
        get() = _budgetRemainingTextData

    /**
     * The parameter is unused. updateBudgetRemaining reads the current team and booster state
     * directly.
     */
    private fun MediatorLiveData<LabelAndTextColor>.budgetWildCardObserver() =
        { chip: ChipButtonState? ->
            value = updateBudgetRemaining()
        }

    private fun MediatorLiveData<LabelAndTextColor>.budgetLimitlessObserver() =
        { chip: ChipButtonState? ->
            value = updateBudgetRemaining()
        }

    private fun MediatorLiveData<LabelAndTextColor>.budgetTeamChangedObserver() =
        { changed: Boolean ->
            value = updateBudgetRemaining()
        }

    private fun MediatorLiveData<LabelAndTextColor>.budgetFilterObserver() =
        { filter: FilterOptions? ->
            value = updateBudgetRemaining()
        }

    private fun MediatorLiveData<LabelAndTextColor>.budgetSelectedCountObserver() =
        { count: Int ->
            value = updateBudgetRemaining()
        }

    /**
     * Recomputed when either chip or the team-changed flag emits. The budget is not a source here,
     * because the free-transfer count depends only on transfers and booster state.
     */
    private val _transferRemainingTextData = MediatorLiveData<LabelAndTextColor>().apply {
        addSource(_wildCardChipButtonState, transferWildCardObserver())
        addSource(_limitlessChipButtonState, transferLimitlessObserver())
        addSource(isTeamChanged, transferTeamChangedObserver())
    }
    val transferRemainingTextData: LiveData<LabelAndTextColor>
        get() = _transferRemainingTextData

    private fun MediatorLiveData<LabelAndTextColor>.transferWildCardObserver() =
        { chip: ChipButtonState? ->
            value = updateTransferRemaining()
        }

    private fun MediatorLiveData<LabelAndTextColor>.transferLimitlessObserver() =
        { chip: ChipButtonState? ->
            value = updateTransferRemaining()
        }

    private fun MediatorLiveData<LabelAndTextColor>.transferTeamChangedObserver() =
        { changed: Boolean ->
            value = updateTransferRemaining()
        }

    /**
     * The button text and the target state are derived together. A null result from
     * updateNextButton clears the value.
     */
    private val _nextButtonData = MediatorLiveData<TransferButtonData>().apply {
        addSource(_wildCardChipButtonState, nextWildCardObserver())
        addSource(_limitlessChipButtonState, nextLimitlessObserver())
        addSource(isTeamChanged, nextTeamChangedObserver())
    }
    val nextButtonData: LiveData<TransferButtonData>
        get() = _nextButtonData

    private fun MediatorLiveData<TransferButtonData>.nextWildCardObserver() =
        { chip: ChipButtonState? ->
            value = updateNextButton()
        }

    private fun MediatorLiveData<TransferButtonData>.nextLimitlessObserver() =
        { chip: ChipButtonState? ->
            value = updateNextButton()
        }

    private fun MediatorLiveData<TransferButtonData>.nextTeamChangedObserver() =
        { changed: Boolean ->
            value = updateNextButton()
        }

    val autoCompleteButtonEnable: LiveData<Boolean>

    init {
        // The local flag is shared by both sources. A change in the selected-player count reuses
        // the last computed flag, and only a limitless chip change recomputes it. Because the flag
        // starts as false, the button is enabled until the limitless chip first emits.
        // distinctUntilChanged drops repeated values, so observers see only real toggles.
        autoCompleteButtonEnable = MediatorLiveData<Boolean>().apply {
            var isLimitlessApplied = false
            addSource(teamManager.selectedPlayerCount) { _ ->
                value = !isLimitlessApplied
            }
            addSource(limitlessChipButtonState) { _ ->
                isLimitlessApplied = isLimitlessAppliedInCurrentTransfer()
                value = !isLimitlessApplied
            }
        }.distinctUntilChanged()

        // Collected in viewModelScope for the ViewModel's lifetime, so gameDay follows every
        // emission of the use case.
        getGameDay.invoke(false).onEach { resource ->
            gameDay = resource.data
        }.launchIn(viewModelScope)
    }

    /**
     * Branch order matters. A limitless booster that is already used wins first. A wildcard active
     * in this matchday then blocks limitless, and only after those checks does an available
     * booster show the confirm sheet. The remaining statuses, NOT_AVAILABLE and USED_IN_NEXT,
     * either get the first-matchday info sheet or the used warning.
     */
    fun handleLimitlessCardBtnClick(screenParams: Bundle) {
        if (wildCardStatus == null || limitlessStatus == null) return
        when {
            // These three statuses all count as already used, so they get the same warning.
            // USED_IN_CURRENT_TEMP is the pending state within this screen.
            limitlessStatus == LimitlessBoosterStatus.USED_IN_BEFORE
                    || limitlessStatus == LimitlessBoosterStatus.USED_IN_CURRENT
                    || limitlessStatus == LimitlessBoosterStatus.USED_IN_CURRENT_TEMP -> {
                _wildCardAndLimitlessMessagePopups.value = Event(
                    WildcardLimitlessMessage.MessagePopup(
                        MessageData.warning(
                            store.getTranslation("usedLimitCard"),
                            R.drawable.eurofantasy_ic_popup_limitless,
                            R.drawable.eurofantasy_ic_exclamation
                        )
                    )
                )
            }

            // Reached only when limitless itself is not used. A wildcard active for this matchday,
            // saved or pending, blocks activating limitless.
            wildCardStatus == WildCardStatus.USED_IN_CURRENT
                    || wildCardStatus == WildCardStatus.USED_IN_CURRENT_TEMP -> {
                _wildCardAndLimitlessMessagePopups.value = Event(
                    WildcardLimitlessMessage.MessagePopup(
                        MessageData.warning(
                            store.getTranslation("wildcardUsedNoLimitCard"),
                            R.drawable.eurofantasy_ic_popup_limitless,
                            R.drawable.eurofantasy_ic_exclamation
                        )
                    )
                )
            }

            // Confirming logs the analytics event and then calls enabledLimitless. That marks the
            // booster as pending and refreshes both chips. "Not now" does nothing.
            limitlessStatus == LimitlessBoosterStatus.AVAILABLE -> {
                _wildCardAndLimitlessMessagePopups.value = Event(
                    WildcardLimitlessMessage.BottomPopup(
                        icon = R.drawable.eurofantasy_ic_popup_limitless,
                        title = store.getTranslation("LimitLessConfirmTitleMessage"),
                        desc = store.getTranslation("limitLessConfirmMessage"),
                        caution = store.getTranslation("limitLessConfirmAlertMessage")
                            .toWarningUnicodeString(),
                        buttonPrimary = PopupButton(
                            text = store.getTranslation("activateLimitless"),
                            action = {
                                track.event(
                                    "Booster Confirm - Limitless",
                                    EventName.Transfer,
                                    screenParams = screenParams
                                )
                                enabledLimitless()
                            }
                        ),
                        buttonSecondary = PopupButton(
                            text = store.getTranslation("notNowBtn"),
                            action = {}
                        )
                    )
                )
            }

            // Checks the team as originally received, not the working copy. When the booster is
            // neither active nor taken there, the info sheet is shown instead of the used warning.
            bundleModel?.userTeam?.isBoosterOneActive == 0 && bundleModel?.userTeam?.isBoosterOneTaken == 0 -> {
                _wildCardAndLimitlessMessagePopups.value = Event(
                    WildcardLimitlessMessage.BottomPopup(
                        icon = R.drawable.eurofantasy_ic_popup_limitless,
                        title = store.getTranslation("boosterLimitLessMessageFirstMdTitle"),
                        desc = store.getTranslation("boosterLimitLessMessageFirstMd"),
                        buttonPrimary = PopupButton(
                            text = store.getTranslation("gotIt"),
                            action = {}
                        )
                    )
                )
            }

            else -> {
                _wildCardAndLimitlessMessagePopups.value = Event(
                    WildcardLimitlessMessage.MessagePopup(
                        MessageData.warning(
                            store.getTranslation("usedLimitCard"),
                            R.drawable.eurofantasy_ic_popup_limitless,
                            R.drawable.eurofantasy_ic_exclamation
                        )
                    )
                )
            }
        }
    }

    /**
     * Mirrors the limitless handler with the roles swapped. A used wildcard wins, then limitless
     * active in this matchday blocks the wildcard, then an available wildcard gets the confirm
     * sheet, and the rest get the first-matchday sheet or the used warning.
     */
    fun handleWildCardBtnClick(screenParams: Bundle) {
        if (wildCardStatus == null || limitlessStatus == null) return
        when {
            wildCardStatus == WildCardStatus.USED_IN_BEFORE
                    || wildCardStatus == WildCardStatus.USED_IN_CURRENT
                    || wildCardStatus == WildCardStatus.USED_IN_CURRENT_TEMP -> {
                _wildCardAndLimitlessMessagePopups.value = Event(
                    WildcardLimitlessMessage.MessagePopup(
                        MessageData.warning(
                            store.getTranslation("usedWildCard"),
                            R.drawable.eurofantasy_ic_popup_wildcard,
                            R.drawable.eurofantasy_ic_exclamation
                        )
                    )
                )
            }

            limitlessStatus == LimitlessBoosterStatus.USED_IN_CURRENT
                    || limitlessStatus == LimitlessBoosterStatus.USED_IN_CURRENT_TEMP -> {
                _wildCardAndLimitlessMessagePopups.value = Event(
                    WildcardLimitlessMessage.MessagePopup(
                        MessageData.warning(
                            store.getTranslation("limitCardUsedNoWildCard"),
                            R.drawable.eurofantasy_ic_popup_limitless,
                            R.drawable.eurofantasy_ic_exclamation
                        )
                    )
                )
            }

            // Confirming logs the analytics event and calls enabledWildCard, which marks the
            // wildcard as pending and refreshes the chip states.
            wildCardStatus == WildCardStatus.AVAILABLE -> {
                _wildCardAndLimitlessMessagePopups.value = Event(
                    WildcardLimitlessMessage.BottomPopup(
                        icon = R.drawable.eurofantasy_ic_popup_wildcard,
                        title = store.getTranslation("wildCardConfirmTitleMessage"),
                        desc = store.getTranslation("wildCardConfirmMessage"),
                        caution = store.getTranslation("wildCardConfirmAlertMessage")
                            .toWarningUnicodeString(),
                        buttonPrimary = PopupButton(
                            text = store.getTranslation("activateWildcard"),
                            action = {
                                track.event(
                                    "Booster Confirm - Wildcard",
                                    EventName.Transfer,
                                    screenParams = screenParams
                                )
                                enabledWildCard()
                            }
                        ),
                        buttonSecondary = PopupButton(
                            text = store.getTranslation("notNowBtn"),
                            action = {}
                        )
                    )
                )
            }

            // Uses the bundle's original team. isAccounting == 0 together with the wildcard not
            // taken selects the first-matchday explanation.
            bundleModel?.userTeam?.isAccounting == 0 && bundleModel?.userTeam?.isWildCardTaken == 0 -> {
                _wildCardAndLimitlessMessagePopups.value = Event(
                    WildcardLimitlessMessage.BottomPopup(
                        icon = R.drawable.eurofantasy_ic_popup_wildcard,
                        title = store.getTranslation("boosterWildcardMessageFirstMdTitle"),
                        desc = store.getTranslation("boosterWildcardMessageFirstMd"),
                        buttonPrimary = PopupButton(
                            text = store.getTranslation("gotIt"),
                            action = {}
                        )
                    )
                )
            }

            else -> {
                _wildCardAndLimitlessMessagePopups.value = Event(
                    WildcardLimitlessMessage.MessagePopup(
                        MessageData.warning(
                            store.getTranslation("usedWildCard"),
                            R.drawable.eurofantasy_ic_popup_wildcard,
                            R.drawable.eurofantasy_ic_exclamation
                        )
                    )
                )
            }
        }
    }

    /**
     * Either -1, set by enabledLimitless in this session, or 1 with a matching matchday counts as
     * applied. Example: isBoosterOneTaken = 1 and boosterOneMdID = 5 give true when
     * selectedMatchDayId is 5 and false when it is 6. With no team, every comparison is against
     * null, so the result is false.
     */
    fun isLimitlessAppliedInCurrentTransfer(): Boolean {
        if (_mUserTeam?.isBoosterOneTaken == -1) {
            return true
        } else if (_mUserTeam?.isBoosterOneTaken == 1 && _mUserTeam?.boosterOneMdID == bundleModel?.selectedMatchDayId) {
            return true
        }
        return false
    }

    /**
     * Same rule for the wildcard: -1 means pending here, and 1 counts only when
     * userWildCardMatchday equals the selected matchday.
     */
    fun isWildCardAppliedInCurrentTransfer(): Boolean {
        if (_mUserTeam?.isWildCardTaken == -1) {
            return true
        } else if (_mUserTeam?.isWildCardTaken == 1 && _mUserTeam?.userWildCardMatchday == bundleModel?.selectedMatchDayId) {
            return true
        }
        return false
    }

    /**
     * If there is no team, the copy stays null and the refresh returns at once, so nothing
     * changes.
     */
    fun enabledLimitless() {
        _mUserTeam = _mUserTeam?.copy(isBoosterOneTaken = -1)
        refreshWildCardAndLimitlessStates()
    }

    /**
     * Uses the same -1 pending marker as enabledLimitless. It is the value that makeTransfer and
     * the applied checks read back through the temp helpers.
     */
    fun enabledWildCard() {
        _mUserTeam = _mUserTeam?.copy(isWildCardTaken = -1)
        refreshWildCardAndLimitlessStates()
    }

    /**
     * Needs both a working team and a bundle, and otherwise leaves the statuses and chips
     * untouched. The status fields are written before the chip values are posted, so observers of
     * the chips that call the click handlers see matching statuses.
     */
    private fun refreshWildCardAndLimitlessStates() {
        val currentTeam = _mUserTeam ?: return
        bundleModel?.let { model ->
            val wildcardStatus = currentTeam.getWildcardStatus(model.selectedMatchDayId)
            _wildCardStatus = wildcardStatus
            // Both ways of being active, saved or pending, show the active label as selected. Used
            // elsewhere or later shows a disabled chip with a strikethrough, and NOT_AVAILABLE is
            // disabled without one.
            _wildCardChipButtonState.value = when (wildcardStatus) {
                WildCardStatus.NOT_AVAILABLE -> ChipButtonState(
                    text = store.getTranslation("wildcard"),
                    buttonState = ButtonState.NORMAL,
                    isDisabled = true
                )

                WildCardStatus.AVAILABLE -> ChipButtonState(
                    text = store.getTranslation("wildcard"),
                    buttonState = ButtonState.NORMAL,
                    isDisabled = false
                )

                WildCardStatus.USED_IN_CURRENT -> ChipButtonState(
                    text = store.getTranslation("wildcard_active"),
                    buttonState = ButtonState.SELECTED,
                    isDisabled = false
                )

                WildCardStatus.USED_IN_BEFORE, WildCardStatus.USED_IN_NEXT -> ChipButtonState(
                    text = store.getTranslation("wildcard"),
                    buttonState = ButtonState.NORMAL,
                    isDisabled = true, showStrikethrough = true
                )

                WildCardStatus.USED_IN_CURRENT_TEMP -> ChipButtonState(
                    text = store.getTranslation("wildcard_active"),
                    buttonState = ButtonState.SELECTED,
                    isDisabled = false
                )

                null -> null
            }

            val boosterStatus = currentTeam.getBoosterStatus(model.selectedMatchDayId)
            _limitlessStatus = boosterStatus
            // Maps the booster status onto the limitless chip with the same rules as the wildcard
            // chip above.
            _limitlessChipButtonState.value = when (boosterStatus) {
                LimitlessBoosterStatus.NOT_AVAILABLE -> ChipButtonState(
                    text = store.getTranslation("limitless"),
                    buttonState = ButtonState.NORMAL,
                    isDisabled = true
                )

                LimitlessBoosterStatus.AVAILABLE -> ChipButtonState(
                    text = store.getTranslation("limitless"),
                    buttonState = ButtonState.NORMAL,
                    isDisabled = false
                )

                LimitlessBoosterStatus.USED_IN_CURRENT -> ChipButtonState(
                    text = store.getTranslation("limitless_active"),
                    buttonState = ButtonState.SELECTED,
                    isDisabled = false
                )

                LimitlessBoosterStatus.USED_IN_BEFORE, LimitlessBoosterStatus.USED_IN_NEXT -> ChipButtonState(
                    text = store.getTranslation("limitless"),
                    buttonState = ButtonState.NORMAL,
                    isDisabled = true, showStrikethrough = true
                )

                LimitlessBoosterStatus.USED_IN_CURRENT_TEMP -> ChipButtonState(
                    text = store.getTranslation("limitless_active"),
                    buttonState = ButtonState.SELECTED,
                    isDisabled = false
                )

                null -> null
            }
        }
    }
    /**
     * Runs in viewModelScope. It stops without posting any event if there is no team, no stored
     * user, no captain among the selected players, or no config or max formation id.
     */
    fun makeTransfer() {
        viewModelScope.launch {
            val currentTeam = _mUserTeam ?: return@launch
            val playerIds = mutableListOf<String>()
            val playerBenchPos = mutableListOf<Int>()
            // Sorting by bench position keeps playerIds and benchPositions parallel. Example:
            // players A (bench 2), B (0) and C (1) give ids [B, C, A] and positions [0, 1, 2].
            val sortedPlayersList =
                teamManager.selectedPlayers.sortedBy { it.benchPosition }
            // The captain is the first selected player whose isCaptain is 1.
            val captain = teamManager.selectedPlayers.firstOrNull {
                it.isCaptain == 1
            }
            for (player in sortedPlayersList) {
                playerBenchPos.add(player.benchPosition)
                playerIds.add(player.id)
            }
            val config = store.config
            // The user is read before the captain check, so the preference flow is queried even
            // when there is no captain.
            val user: User = dataStoreManager.user.firstOrNull() ?: return@launch
            if (captain == null) return@launch
            if (config?.maxFormationCompId == null) return@launch
            val maxFormationId = config.maxFormationCompId
            val isLimitlessApplied = currentTeam.isBoosterOneTakenInTemp()
            // Equality binds tighter than ||. The wildcard counts as active if it is already
            // recorded for the selected matchday or if it is pending in this session.
            val isWildCardApplied = currentTeam.userWildCardMatchday ==
                    bundleModel?.selectedMatchDayId || currentTeam.isWildcardTakenInTemp()

            // Missing values fall back to defaults. An unparsable favourite team id or a missing
            // gameday, matchday or phase becomes 0, and a missing Android platform id becomes 3.
            val userTeamModel = UserTeamModel(
                boosterActive = if (isLimitlessApplied) 1 else 0,
                captainId = captain.id,
                favTeamId = user.favTeamId.toIntOrNull() ?: 0,
                gamedayId = store.constraints?.gamedayId ?: 0,
                maxFormationCompId = maxFormationId,
                benchPositions = playerBenchPos,
                playerIds = playerIds,
                wildcardActive = if (isWildCardApplied) 1 else 0,
                languageCode = FantasyGamingHubConstant.languageCode,
                mdId = bundleModel?.selectedMatchDayId ?: 0,
                formationId = teamManager.selectedPlayers.findFormationId(store.composition),
                optType = 1,
                phaseId = bundleModel?.selectedPhaseId ?: 0,
                platformId = config.platformIdAndroid ?: 3,
                teamName = user.teamName
            )

            // Publishes the outcome of the transfer or booster request to the UI
            val makeTransferCollector = FlowCollector<Any?> { resource ->
                when (resource) {
                    is Resource.Success<*> -> _makeTransferSuccess.value = Event(resource.message.orEmpty())
                    is Resource.Error<*> -> _makeTransferError.value = Event(resource.error?.message.orEmpty())
                }
            }

            // Uses the same test as isLimitlessApplied. A pending limitless booster sends the
            // model to the booster endpoint, and everything else goes through the transfer
            // endpoint. In both cases collect suspends until the request flow completes.
            if (currentTeam.isBoosterOneTakenInTemp()) {
                postBooster.invoke(userTeamModel).collect(makeTransferCollector)
            } else {
                postTransfer.invoke(userTeamModel).collect(makeTransferCollector)
            }
        }
    }

    /**
     * A limitless booster active for the selected matchday shows the infinity sign, because the
     * budget does not apply. Otherwise the label shows TeamManager's available budget against the
     * team cap, with a null cap treated as 0.0, and a negative result is coloured with the
     * negative-budget colour.
     */
    internal fun updateBudgetRemaining(): LabelAndTextColor {
        val currentTeam = _mUserTeam ?: return LabelAndTextColor.DEFAULT
        return bundleModel?.run {
            if (currentTeam.isBoosterUsedInCurrent(selectedMatchDayId)) {
                LabelAndTextColor(
                    showInfinity = true,
                    text = "\u221E",
                    textColorResId = R.color.eurofantasy_white,
                )
            } else {
                val availableBudget = teamManager.availableBudget(currentTeam.teamMaxValue ?: 0.0)
                LabelAndTextColor(
                    showInfinity = false,
                    text = playerViewTextFormatter.formatCurrencyValueString(availableBudget.toFloat()),
                    textColorResId = if (availableBudget < 0) R.color.eurofantasy_negative_budget_color
                    else R.color.eurofantasy_white
                )
            }
        } ?: LabelAndTextColor.DEFAULT
    }

    /**
     * Reads the free-transfer state. A team with isAccounting 0, or with the booster taken for the
     * selected matchday, shows "free" with the infinity flag. With isAccounting 1, the label shows
     * transfers in against substitutionsLeft, and any other value gives the default.
     */
    internal fun updateTransferRemaining(): LabelAndTextColor {
        val currentTeam = _mUserTeam ?: return LabelAndTextColor.DEFAULT
        bundleModel?.run {
            return when {
                currentTeam.isAccounting == 0 || currentTeam.isBoosterTaken(this.selectedMatchDayId) -> {
                    LabelAndTextColor(
                        showInfinity = true,
                        text = store.getTranslation("free"),
                        textColorResId = R.color.eurofantasy_white,
                    )
                }

                currentTeam.isAccounting == 1 -> {
                    // Only players transferred in count against the allowance. If none have been
                    // added yet, the remaining count is left as it is.
                    val newPlayersAdded: Int = teamManager.transferredOutAndIn().transferInCount
                    var freeTransferRemaining: Int = currentTeam.substitutionsLeft ?: 0
                    if (newPlayersAdded > 0) {
                        freeTransferRemaining -= newPlayersAdded
                    }
                    // Example: substitutionsLeft 2 and 3 transfers in leave -1. With
                    // subsNegativePoints 4.0, the label shows 4.0 * -1 = -4.0 points in the
                    // negative colour. With 1 transfer in, the label reads 1 followed by the
                    // "free" translation.
                    if (freeTransferRemaining < 0) {
                        val freeTransferRemainingPts: Double =
                            (currentTeam.subsNegativePoints ?: 0.0) * freeTransferRemaining

                        LabelAndTextColor(
                            showInfinity = false,
                            text = playerViewTextFormatter.formatPtsString(
                                freeTransferRemainingPts.toFloat()
                            ),
                            textColorResId = R.color.eurofantasy_negative_budget_color,
                        )
                    } else {

                        LabelAndTextColor(
                            showInfinity = false,
                            text = "${freeTransferRemaining} ${store.getTranslation("free")}",
                            textColorResId = R.color.eurofantasy_white,
                        )
                    }
                }

                else -> LabelAndTextColor.DEFAULT
            }
        }
        // Reached only when there is no bundle, because the return inside run leaves the function
        // in every other case.
        return LabelAndTextColor.DEFAULT
    }

    /**
     * The return inside run leaves the whole function. The result is null only when the team or
     * the bundle is missing, and the mediator then holds null.
     */
    internal fun updateNextButton(): TransferButtonData? {
        val currentTeam = _mUserTeam ?: return null
        return bundleModel?.run {
            // Moving on to the summary needs a changed and full team, plus either a non-negative
            // budget or limitless active for the selected matchday. Example: a budget of -1.5
            // still passes while limitless is active. In every other case the button offers player
            // search.
            return if (teamManager.isTeamChanged() && teamManager.isTeamFilled()
                && (teamManager.availableBudget(currentTeam.teamMaxValue ?: 0.0) >= 0
                        || currentTeam.isBoosterUsedInCurrent(selectedMatchDayId))
            ) {
                TransferButtonData(store.getTranslation("next"), TransferNextButtonState.NavigateToTransferSummary)
            } else {
                TransferButtonData(store.getTranslation("viewPlayers"), TransferNextButtonState.Search)
            }
        }
    }

    /**
     * viewModelScope is cancelled by the framework once the ViewModel is cleared, and that also
     * cancels the per-query paging scope, which is its child.
     */
    override fun onCleared() {
        super.onCleared()
        Logger.i("onCleared: ")
    }

    companion object {
        const val TAG = "TransferTeamViewModel"
    }


}
