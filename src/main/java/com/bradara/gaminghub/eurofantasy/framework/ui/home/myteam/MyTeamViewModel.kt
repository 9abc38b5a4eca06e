/*
 * Backs the my-team screen: it turns fixtures into matchday carousel models, selects one, loads
 * the user's team for it, and merges in live player points and game-play state. The carousel job
 * selects a matchday, setSelectedMatchDay refetches the team into _userTeam, and the userTeam
 * pipeline combines that team with live points and game-play state. The same pipeline sums the
 * starters' live points into playingPlayerTotPoints. The carousel job reads that sum back into
 * mTotLivePoints, so the next fixture emission maps its models with it. Captain changes reuse the
 * loaded team and report their result through one-off Event values.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.business.GameState
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.config.TogglerValue
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.FixtureStates
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.isAnyMatchInLineup
import com.bradara.gaminghub.eurofantasy.business.domain.composition.findFormationId
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamModel
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isLive
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate.GamePlayState
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubAuthManager
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.interactor.GetFixtures
import com.bradara.gaminghub.eurofantasy.business.interactor.GetGameDays
import com.bradara.gaminghub.eurofantasy.business.interactor.GetGamePlayState
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.GetUserTeam
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.MakeCaptain
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.Event
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.PlayingPlayerTotPoints
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.ManageTeamManager
import com.bradara.gaminghub.eurofantasy.framework.ui.common.scaleTo
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.model.MatchDayUiModel
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class MyTeamViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @ManageTeamManager val teamManager: TeamManager,
    private val getFixtures: GetFixtures,
    private val fixtureToMatchDayUiModelMapper: FixtureToMatchDayUiModelMapper,
    private val getUserTeam: GetUserTeam,
    val preferenceManager: PreferenceManager,
    private val getGamePlayState: GetGamePlayState,
    val makeCaptain: MakeCaptain,
    val store: Store,
    private val getGameDays: GetGameDays,
    val playerViewTextFormatter: PlayerViewTextFormatter,
    private val gameState: GameState,
) : ViewModel() {

    companion object {
        val TAG = "MyTeamViewModel"
    }

    /**
     * Matchday the caller asked to open; selectMatchDayFromCarousel clears it when it falls
     * outside the carousel's rounds.
     */
    private var defaultMDId: Int? = null
    private var fetchUserTeamJob: Job? = null
    /**
     * Last game day seen by the carousel job; fixtures mapped before it arrives are built with
     * null.
     */
    private var mGameDay: GameDay? = null
    /**
     * Copy of the latest playingPlayerTotPoints total, passed to the mapper on each fixture
     * emission.
     */
    private var mTotLivePoints: Int = 0
    /**
     * Runs on its own Main-dispatcher scope, not viewModelScope, so onCleared must cancel it.
     */
    private var matchDayCarouselJob: Job? = null

    /**
     * Shared by the team fetch and the captain save, so whichever flow emits last decides the
     * spinner.
     */
    internal val _showLoader = MutableLiveData(false)

    private val _successCaptainSaved = MutableLiveData<Event<Pair<String, Int>>>()
    private val _failedCaptainSaved = MutableLiveData<Event<String>>()

    // machDayCarouselflow Variables
    var firstMatchGameDayId: Int? = -1
    var firstGameDayId: Int? = -1
    internal val _gameDays = MutableLiveData<GameDay?>()

    // userteamflow
    internal val _userTeam = MutableLiveData<UserTeam?>()
    /**
     * Written by userTeam's onEach only while the selected matchday is live.
     */
    private val playingPlayerTotPoints = MutableLiveData<PlayingPlayerTotPoints?>(null)

    // selected matchday value
    private val _selectedMatchDay = MutableLiveData<MatchDayUiModel>()
    private val _matchDayUiModels = MutableLiveData<List<MatchDayUiModel>>()
    /**
     * distinctUntilChanged skips re-emitting equal lists, so gamePlayState is not recomputed when
     * fixtures refresh unchanged.
     */
    val matchDayUiModels: LiveData<List<MatchDayUiModel>> = _matchDayUiModels.distinctUntilChanged()
    private var mFixtures: List<Fixture> = emptyList()

    // gamestate fetch
    val gamePlayState: LiveData<GamePlayState?> =
        matchDayUiModels.map { models -> models.find { it.isCurrentMatchDay } }
            .distinctUntilChanged()
            .switchMap {
                // Follows the matchday flagged current; with none it emits a single null so the
                // combine in userTeam can still start.
                it?.let { getGamePlayState(it.fixture).asLiveData() }
                    ?: liveData { emit(null) }
            }

    /**
     * combine emits only after all three sources have emitted once, so nothing shows until a team
     * is fetched and a game-play state (possibly null) exists.
     */
    val userTeam: LiveData<UserTeam> = combine(
        preferenceManager.livePlayerPoint.distinctUntilChanged(),
        _userTeam.asFlow(),
        gamePlayState.asFlow()
    ) { livePlayerPoints, userTeam, gamePlayState ->
        val gameDay = _gameDays.value
        val matchDayUiModel = _selectedMatchDay.value
        // fetchUserTeam only posts non-null teams into _userTeam, which the non-null assertion
        // relies on.
        injectLivePlayerScores(userTeam!!, livePlayerPoints) { false }
            .let {
                // With no selected matchday or detail the team is treated as being in the transfer
                // state.
                val fixtureState = matchDayUiModel?.matchDayDetail?.getFixtureState()
                    ?: FixtureStates.TRANSFER
                it.copy(
                    players = it.players?.map { player ->
                        player.setLineupStatus(
                            matchDayUiModel?.fixture.isAnyMatchInLineup(),
                            player.pStatus
                        )
                    },
                    gamePlayState = gamePlayState,
                    fixtureState = fixtureState
                )
            }
    }.onEach { userTeam ->
        store.tourFtMdId = userTeam.fttourmdid ?: 0
        val teamName = userTeam.teamName ?: ""
        // A null ovPoints gives an empty string, which ifEmpty turns into "0".
        val totPoints = (userTeam.ovPoints?.scaleTo(1) ?: "").ifEmpty { "0" }
        _teamNameAndTotPoints.value = Pair(teamName, totPoints)

        // Sum of live points of the playing (non-bench) players while the matchday is live
        val matchDay = _selectedMatchDay.value?.matchDay
        // Example: starters (benchPosition 0) who are live with 4, null and 6 points give 10;
        // bench players and players not live are ignored.
        if (matchDay != null && _selectedMatchDay.value?.matchDayDetail?.isLive() == true) {
            val livePoints = userTeam.players.orEmpty()
                .filter { it.benchPosition == 0 && it.isPlayerLive }
                .sumOf { it.livePoints ?: 0 }
            playingPlayerTotPoints.value = PlayingPlayerTotPoints(matchDay, livePoints)
        }
    }.asLiveData()

    /**
     * Seeded with the stored user's team name and "0" so the header has text before any team
     * loads.
     */
    private val _teamNameAndTotPoints = MutableLiveData<Pair<String, String>>().also {
        viewModelScope.launch {
            val user = preferenceManager.user.first()
            it.value =
                Pair(user?.teamName.orEmpty(), "0")
        }
    }

    // Required Data for round message call
    val requiredDataForRoundMessage: Flow<Pair<MatchDayUiModel, UserTeam>> = combine(
        selectedMatchDay.asFlow(),
        userTeam.asFlow()
    ) { match, userTeam ->
        Pair(match, userTeam)
    }.mapNotNull { it }

    private val _filterPopupMenuItems = MutableLiveData<List<TogglerValue>>()
    private val _selectedFilterMenuItem = MutableLiveData<TogglerValue?>()
    private val _filterPopupVisible = MutableLiveData<Boolean>()

    /**
     * combine waits for a menu list, so when setUpFilterPopup returns early this emits nothing;
     * otherwise the button shows only in VIEW_TRANSFER mode with at least one item.
     */
    val filterButtonView: LiveData<MyTeamPitchButtonView> = combine(
        flow = teamManager.mode.asFlow(),
        flow2 = filterPopupMenuItems.asFlow(),
        transform = { mode, toggleItems ->
            if (store.config?.showMyTeamFilterPopup != true) {
                MyTeamPitchButtonView(isVisible = false)
            } else {
                MyTeamPitchButtonView(
                    isVisible = mode == Mode.VIEW_TRANSFER && toggleItems.isNotEmpty()
                )
            }
        }
    ).asLiveData()

    /**
     * Shows the share button only when the selected matchday is in the transfer or view-point
     * state and the config enables sharing.
     */
    val shareButtonView: LiveData<MyTeamPitchButtonView> = _selectedMatchDay.map {
        if (store.config?.showShareTeam != true) {
            MyTeamPitchButtonView(isVisible = false)
        } else {
            MyTeamPitchButtonView(
                isVisible = it.matchDayDetail?.getFixtureState() == FixtureStates.TRANSFER ||
                    it.matchDayDetail?.getFixtureState() == FixtureStates.VIEWPOINT
            )
        }
    }

    /**
     * fetchGameDays and the carousel job both collect getGameDays; the carousel also stores the
     * value in mGameDay for the mapper.
     */
    init {
        fetchGameDays()
        fetchMatchDayCarousel()
        setUpFilterPopup()
    }

    /**
     * Cancelling the previous job keeps a slow response for an old matchday from overwriting the
     * team of the one just picked.
     */
    private fun fetchUserTeam(matchDayUiModel: MatchDayUiModel) {
        fetchUserTeamJob?.cancel()
        fetchUserTeamJob = viewModelScope.launch {
            // Logged-out users get no fetch, so _userTeam and userTeam stay empty.
            if (FantasyGamingHubAuthManager.isLoggedIn) {
                // A null phId is sent as the text "null", since toString is called on a nullable
                // value.
                getUserTeam(
                    "1",
                    matchDayUiModel.matchDay.toString(),
                    matchDayUiModel.matchDayDetail?.phId.toString()
                )
                    .onEach { resource -> _showLoader.value = resource is Resource.Loading }
                    .filter { resource -> resource !is Resource.Loading }
                    .collect { resource -> resource.data?.let { _userTeam.value = it } }
            }
        }
    }

    /**
     * Keeps a selection already made; otherwise picks the config default, falling back to the
     * first visible item, or null when none are visible.
     */
    private fun setUpFilterPopup() {
        val config = store.config
        if (config == null || !config.showMyTeamFilterPopup) return

        val filters = store.config?.filterTogglerValues.orEmpty()
            .filter { it.isVisible }

        val values = filters.map { it.toToggleValue(store) }
        _filterPopupMenuItems.value = values

        if (_selectedFilterMenuItem.value == null) {
            _selectedFilterMenuItem.value =
                values.find { it.value == config.filterTogglerDefault }
                    ?: values.firstOrNull()
        }
    }

    /**
     * newIntent true skips the status-change branch so an explicit default matchday always wins.
     */
    private fun selectMatchDayFromCarousel(
        matchDays: List<MatchDayUiModel>,
        newIntent: Boolean = false
    ) {
        // Example: rounds with details run 1 to 5 and defaultMDId is 7, so 1..5 does not contain 7
        // and defaultMDId is cleared. If latestRound is greater than oldestRound the range is
        // empty, so defaultMDId is always cleared.
        val latestRound: Int? = _matchDayUiModels.value?.firstOrNull {
            it.matchDayDetail != null
        }?.matchDay
        val oldestRound = _matchDayUiModels.value?.lastOrNull {
            it.matchDayDetail != null
        }?.matchDay

        // In case the MatchDay is beyond scope then switch to current MatchDay
        if (latestRound != null && oldestRound != null && (
            defaultMDId == null || !(
                latestRound..oldestRound
            ).step(1).contains(defaultMDId ?: 1)
            )
        ) {
            defaultMDId = null
        }

        // Update the selected MatchDay when its status changes
        if (selectedMatchDay.value != null &&
            selectedMatchDay.value?.matchDayDetail != null &&
            !newIntent
        ) {
            // Looks up the selected matchday in the fresh list to compare its mds status.
            val current = _selectedMatchDay.value?.run { matchDay }
            val latest = current?.let {
                matchDays.find { matchDayUiModel -> matchDayUiModel.matchDay == current }
            }
            val currentMdStatus = _selectedMatchDay.value?.matchDayDetail?.mds
            val latestMdStatus = latest?.matchDayDetail?.mds
            // Same status means no reselect and no team refetch on this fixture emission.
            if (latestMdStatus == currentMdStatus) return
            // When the selected matchday moves to view-point, selection jumps to the matchday in
            // transfer state, if one exists.
            if (latestMdStatus == FixtureStates.VIEWPOINT.value) {
                matchDays.find { it.matchDayDetail?.mds == FixtureStates.TRANSFER.value }?.let {
                    setSelectedMatchDay(it)
                }
                return
            }
            // Any other status change reselects the refreshed model, which refetches the team; if
            // the matchday vanished, selection is left as is.
            latest?.let { setSelectedMatchDay(it) }
            return
        }

        // First selection, or after a new intent: the requested matchday if present, else the one
        // flagged current; with neither, nothing is selected.
        val matchDay = if (defaultMDId != null) {
            matchDays.firstOrNull { it.matchDay == defaultMDId }
        } else {
            matchDays.find { it.isCurrentMatchDay }
        }
        matchDay
            ?.let { setSelectedMatchDay(it) }
    }

    /**
     * Stores the request before reselecting; if the carousel is still empty it is applied once
     * fixtures arrive.
     */
    fun selectDefaultMatchDayFromCarousel(defaultMD: Int?) {
        defaultMDId = defaultMD
        selectMatchDayFromCarousel(_matchDayUiModels.value ?: emptyList(), true)
    }

    /**
     * shouldFetch is passed to getGameDays; the returned Job lets callers wait for or cancel the
     * load.
     */
    fun fetchGameDays(shouldFetch: Boolean = false): Job {
        return viewModelScope.launch {
            getGameDays(shouldFetch).collect { resource ->
                resource.data?.let { _gameDays.value = it }
            }
        }
    }

    fun fetchMatchDayCarousel() {
        // Cancelling first keeps repeated calls from stacking duplicate collectors.
        matchDayCarouselJob?.cancel()
        // The three collectors below run in parallel inside this job and share mGameDay and
        // mTotLivePoints through fields.
        matchDayCarouselJob = CoroutineScope(Dispatchers.Main).launch {
            getFixtures(false, false).onEach { resource ->
                resource.data?.let { fixtures ->
                    mFixtures = fixtures
                    // Each fixture is mapped with whatever game day and live total were last seen,
                    // so those values lag until the next fixture emission.
                    val uiModels = fixtures.map {
                        fixtureToMatchDayUiModelMapper.toMatchDayUiModel(
                            store, it, mGameDay, mTotLivePoints,
                            playerViewTextFormatter = playerViewTextFormatter
                        )
                    }
                    _matchDayUiModels.value = uiModels
                    selectMatchDayFromCarousel(uiModels)
                }
            }.launchIn(this)
            // Writes _gameDays itself, not only through fetchGameDays.
            getGameDays(false).onEach { resource ->
                resource.data?.let { gameDay ->
                    mGameDay = gameDay
                    _gameDays.value = gameDay
                }
            }.launchIn(this)

            // Closes the loop from userTeam's live sum back into the next carousel mapping.
            playingPlayerTotPoints.asFlow().onEach {
                mTotLivePoints = it?.totLivePoints ?: 0
            }.launchIn(this)
        }
    }

    val teamNameAndTotPoints: LiveData<Pair<String, String>> get() = _teamNameAndTotPoints

    val selectedFilterMenuItem: LiveData<TogglerValue?> get() = _selectedFilterMenuItem

    /**
     * Re-posting a copy of the item list makes its observers redraw against the new selection.
     */
    fun setBottomToggle(toggleValue: TogglerValue?) {
        _selectedFilterMenuItem.value = toggleValue
        _filterPopupMenuItems.value = ArrayList(_filterPopupMenuItems.value.orEmpty())
    }

    val selectedMatchDay: LiveData<MatchDayUiModel> get() = _selectedMatchDay

    /**
     * Every selection, even of the same matchday, triggers a fresh team fetch.
     */
    fun setSelectedMatchDay(matchDayUiModel: MatchDayUiModel) {
        _selectedMatchDay.value = matchDayUiModel
        fetchUserTeam(matchDayUiModel)
    }

    /**
     * Suspends until _userTeam has a value, so a call before the team loads waits instead of
     * failing.
     */
    fun makeCaptain(player: Player): Job {
        return viewModelScope.launch {
            _userTeam.asFlow().first()?.let { userTeam ->

                val sortedPlayers = userTeam.players?.sortedBy { it.benchPosition }.orEmpty()
                // Positions and ids come from the same sorted list, so index i in both lists
                // refers to the same player.
                val captainBenchPositionList = sortedPlayers.map { it.benchPosition }
                val captainBenchPlayerIdList = sortedPlayers.map { it.id }
                val config = store.config
                val user = preferenceManager.user.first()

                // Returns before changeCaptain, so without a stored user or formation id nothing
                // changes locally or remotely.
                if (user == null || config?.maxFormationCompId == null) return@launch

                //Right Here we have to Interchange Player And Captain
                teamManager.changeCaptain(player)

                // Wildcard counts as active when it was played on the selected matchday or when
                // isWildCardTaken is -1; the booster uses -1 the same way.
                val isWildCardActive =
                    userTeam.userWildCardMatchday == selectedMatchDay.value?.fixture?.mdId ||
                        userTeam.isWildCardTaken == -1

                val isBoosterOneActive = userTeam.isBoosterOneTaken == -1

                val userTeamModel = UserTeamModel(
                    boosterActive = if (isBoosterOneActive) 1 else 0,
                    captainId = player.id,
                    favTeamId = user.favTeamId.toIntOrNull() ?: 0,
                    gamedayId = selectedMatchDay.value?.fixture?.gameday ?: 0,
                    maxFormationCompId = config.maxFormationCompId,
                    benchPositions = captainBenchPositionList,
                    playerIds = captainBenchPlayerIdList,
                    wildcardActive = if (isWildCardActive) 1 else 0,
                    languageCode = FantasyGamingHubConstant.languageCode,
                    teamName = user.teamName,
                    mdId = selectedMatchDay.value?.fixture?.mdId ?: 0,
                    formationId = teamManager.selectedPlayers.findFormationId(store.composition),
                    optType = 1,
                    phaseId = selectedMatchDay.value?.fixture?.phId ?: 0,
                    platformId = config.platformIdAndroid ?: 3
                )
                // Loading only toggles the spinner; the first non-loading result becomes either a
                // success or failure event.
                makeCaptain(userTeamModel)
                    .onEach { result -> _showLoader.value = result is Resource.Loading }
                    .filter { result -> result !is Resource.Loading }
                    .collect { result ->
                        if (result is Resource.Success) {
                            _successCaptainSaved.value =
                                Event(Pair(userTeam.teamName.orEmpty(), userTeamModel.mdId))
                        } else {
                            // Every non-success result is reported, with an empty message when the
                            // error has none.
                            _failedCaptainSaved.value = Event(result.error?.message.orEmpty())
                        }
                    }
            }
        }
    }

    val showLoader: LiveData<Boolean> get() = _showLoader

    val successCaptainSaved: LiveData<Event<Pair<String, Int>>> get() = _successCaptainSaved

    val failedCaptainSaved: LiveData<Event<String>> get() = _failedCaptainSaved

    /**
     * Re-setting the current matchday reuses setSelectedMatchDay's refetch.
     */
    fun refreshUserTeam() {
        _selectedMatchDay.value?.let { setSelectedMatchDay(it) }
    }

    fun setFilterPopupVisible(value: Boolean) {
        _filterPopupVisible.value = value
    }

    /**
     * A popup state that was never set counts as hidden, so the first toggle shows it.
     */
    fun toggleFilterPopupVisible() {
        _filterPopupVisible.value = !(_filterPopupVisible.value ?: false)
    }

    fun isPreTour() = gameState.isPreTour
    override fun onCleared() {
        super.onCleared()
        // Needed because this job's scope is not viewModelScope and would otherwise outlive the
        // ViewModel.
        matchDayCarouselJob?.cancel()
        matchDayCarouselJob = null
    }

    val filterPopupMenuItems: LiveData<List<TogglerValue>> get() = _filterPopupMenuItems
    val filterPopupVisible: LiveData<Boolean> get() = _filterPopupVisible
}
