/*
 * Shows another league member's fantasy team for a chosen match day, can compare it with the
 * signed-in user's team, and steps through the members held in
 * SharedPrivateLeaderboardDataProvider.allOtherUserList. Startup reads the opponent and own
 * leaderboard bundles from SavedStateHandle and sets identity and navigation flags. Separately, it
 * builds the match-day carousel from fixtures and rebuilds it as state changes. Events then drive
 * loading: FetchMatchDays stores the opponent's game day, FetchTeam loads both teams and the
 * comparison stats, and ToggleCompare switches the compare view. The next and previous events
 * reset all per-opponent state and then dispatch FetchMatchDays again.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.business.GameState
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate.GamePlayState
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isLive
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.business.interactor.GetFixtures
import com.bradara.gaminghub.eurofantasy.business.interactor.GetGamePlayState
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.GetOpponentGamedays
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.GetOpponentTeam
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.GetUserTeam
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.ManageTeamManager
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.firstOrNullNonLoading
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPtsTransKey
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.FixtureToMatchDayUiModelMapper
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.model.MatchDayUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTextFormatter
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Every change goes through BaseViewModel's setState, setEffect and setEvent, and currentState is
 * read back between steps. A handler therefore sees values written earlier in the same coroutine.
 */
@HiltViewModel
class MVIOtherUserTeamViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @ManageTeamManager
    val teamManager: TeamManager,
    private val getFixtures: GetFixtures,
    private val getOpponentGamedays: GetOpponentGamedays,
    private val getOpponentTeam: GetOpponentTeam,
    private val getUserTeam: GetUserTeam,
    private val fixtureToMatchDayUiModelMapper: FixtureToMatchDayUiModelMapper,
    val preferenceManager: PreferenceManager,
    val store: Store,
    val getGamePlayState: GetGamePlayState,
    val playerViewTextFormatter: PlayerViewTextFormatter,
    private val compareTeamHelper: CompareTeamHelper,
    private val gameState: GameState,
) : BaseViewModel<OtherUserTeamUiEvent, OtherUserTeamUiState, OtherUserTeamUiEffect>() {

    var bottomSheetPeekHeight: Int? = null
    /**
     * Read once at construction and may be null. It feeds both the compare-button config check and
     * compareStats.
     */
    private val leagueInfo = savedStateHandle.get<LeagueInfoBundle>("league_info")
    init {
        viewModelScope.launch {
            // Both bundles are nullable. Without an opponent bundle, FetchMatchDays returns early
            // and the navigation flags stay false.
            val opponentUser: OtherUserLeaderboardItemBundle? = savedStateHandle.get("opponent_team_bundle")
            val myUser: OtherUserLeaderboardItemBundle? = savedStateHandle.get("my_team_bundle")
            val currentUserGuid = preferenceManager.user.firstOrNull()?.guid
            // If both the stored user and the opponent bundle are missing, null == null makes this
            // true, so the screen is treated as the user's own team.
            val isSelfView = currentUserGuid == opponentUser?.guid
            // currentLeagueUserPosition is the opponent's index in the shared list. It is null
            // when there is no bundle or its guid is not in the list, and the next/previous
            // handlers then start from 0.
            setState {
                copy(
                    otherUserLeaderboardItemBundle = opponentUser,
                    myGuid = currentUserGuid,
                    myTeamOtherUserLeaderboardItemBundle = myUser,
                    isSelfView = isSelfView,
                    isPreviousStepPossible = this@MVIOtherUserTeamViewModel.isPreviousStepPossible(opponentUser),
                    isNextStepPossible = this@MVIOtherUserTeamViewModel.isNextStepPossible(opponentUser),
                    currentLeagueUserPosition = SharedPrivateLeaderboardDataProvider.allOtherUserList
                        .indexOfFirst { it.guid == opponentUser?.guid }.takeIf { opponentUser != null && it >= 0 },
                )
            }
        }
        // Called directly from init rather than inside the coroutine above. The collectors it
        // starts recompute the carousel from whatever state exists when they fire.
        createMatchCarousel()
    }

    private fun createMatchCarousel() {
        // This local is shared by the three collectors below and holds the latest fixture list.
        // Until the first emission it is empty, so state-driven rebuilds produce an empty
        // carousel.
        var mFixtures = listOf<Fixture>()
        viewModelScope.launch {
            // Resource data that is null is treated as no fixtures rather than as an error.
            getFixtures.invoke(false, false).onEach { fixturesResource: Resource<List<Fixture>> ->
                mFixtures = fixturesResource.data ?: emptyList()
                updateMDListWithLivePointAndGameDayData(mFixtures, this@MVIOtherUserTeamViewModel)
            }.launchIn(this)

            // No distinctUntilChanged follows this map, so the rebuild runs on every uiState
            // emission, not only when opponentGameDay changes.
            uiState.map { it.opponentGameDay }.onEach {
                updateMDListWithLivePointAndGameDayData(mFixtures, this@MVIOtherUserTeamViewModel)
            }.launchIn(this)

            uiState.map { it.playingPlayerTotPoints }.onEach {
                updateMDListWithLivePointAndGameDayData(mFixtures, this@MVIOtherUserTeamViewModel)
            }.launchIn(this)
        }
    }

    /**
     * Maps each fixture to a carousel item using the opponent's game day, the live point total and
     * a copy of the opponent bundle. In that copy, mdId is replaced by the selected match day's
     * number when one is selected. Every call passes this view model as model.
     */
    private suspend fun updateMDListWithLivePointAndGameDayData(
        fixtures: List<Fixture>, model: MVIOtherUserTeamViewModel,
    ) {
        val matchDayUiModels: List<MatchDayUiModel> = fixtures.map {
            fixtureToMatchDayUiModelMapper.toMatchDayUiModel(
                model.store, it,
                model.currentState.opponentGameDay,
                model.currentState.playingPlayerTotPoints.totLivePoints,
                model.currentState.otherUserLeaderboardItemBundle?.copy(
                    mdId = model.currentState.selectedMatchDay?.matchDay ?: model.currentState.otherUserLeaderboardItemBundle?.mdId,
                ),
                model.playerViewTextFormatter,
            )
        }

        // find live match day
        val liveMatchDay = matchDayUiModels.find { it.matchDayDetail?.isLive() == true }
        // Uses only the first emission of the play-state flow. With no live match day, or a flow
        // that emits nothing, a default GamePlayState is stored.
        val playState = liveMatchDay?.fixture?.let { fixture ->
            model.getGamePlayState(fixture).firstOrNull()
        } ?: GamePlayState()

        model.setState {
            // The list is replaced only when some item is the current match day; otherwise the
            // previous list stays. gamePlayState is written in both branches.
            if (matchDayUiModels.any { it.isCurrentMatchDay }) {
                copy(
                    matchDayUiModels = matchDayUiModels,
                    gamePlayState = playState,
                )
            } else {
                copy(gamePlayState = playState)
            }
        }
    }

    /**
     * Holds the single live-points collector. It is cancelled before each relaunch so repeated
     * FetchTeam events never stack collectors.
     */
    private var injectLivePointIntoTeamsJob:Job?=null
    private fun fetchLivePointsAndUpdateUserTeam() {
        injectLivePointIntoTeamsJob?.cancel()
        injectLivePointIntoTeamsJob = viewModelScope.launch {
            // Emits whenever live points change or the whole UI state changes, since
            // distinctUntilChanged compares full state objects.
            preferenceManager.livePlayerPoint.combine(flow = uiState.map { it }.distinctUntilChanged()) { livePoints, _ ->
                livePoints
            }.collect {
                // The reducer returns the current state as it is, so the combined live-points
                // value is not written into state.
                setState { this }
            }
        }
    }

    override fun createInitialState() = OtherUserTeamUiState()

    override fun handleEvent(event: OtherUserTeamUiEvent) {
        when (event) {
            // Needs the opponent's guid; without a bundle the coroutine ends and nothing is
            // stored. Storing the game day also triggers the carousel rebuild through the
            // collector on opponentGameDay.
            OtherUserTeamUiEvent.FetchMatchDays -> {
                viewModelScope.launch {
                    val otherGuid =
                        currentState.otherUserLeaderboardItemBundle?.guid ?: return@launch

                    val gameDay: GameDay? = fetchOpponentGameDay(otherGuid)
                    setState {
                        copy(opponentGameDay = gameDay)
                    }
                }
            }
            is OtherUserTeamUiEvent.ToggleCompare -> {
                // The effect is sent before showUserCompare is written, so the UI is notified of
                // the toggle ahead of the state change.
                val showComparison = event.activateComparison
                setEffect { OtherUserTeamUiEffect.CompareToggled(showComparison) }
                setState {
                    copy(showUserCompare = showComparison)
                }

                // Stays null unless both teams are loaded. The helper's result gives the own-team
                // side when comparison is on and the opponent side when it is off.
                val compareTeams = currentState.opponentTeam?.let { otherUserTeam ->
                    currentState.myTeam?.let { myTeam ->
                        compareTeamHelper.compareTeam(myTeam, otherUserTeam,showComparison).let { result ->
                            if (showComparison)
                                result.myTeam
                            else
                                result.opponentTeam
                        }
                    }
                }

                val otherUserTeamAppBarInfoCompareActive : OtherUserTeamAppBarInfoCompareActive? = if(showComparison) {
                    // The number of disabled players in the chosen team is shown as the count of
                    // common players. It is 0 when no compared team exists.
                    val disabledPlayer =compareTeams?.players?.count { player -> player.isDisabled }?:0
                    // mdLabel is built from the translation key "md" plus the selected match day,
                    // defaulting to 1. For example, match day 3 looks up "md3" and appends a
                    // colon.
                    OtherUserTeamAppBarInfoCompareActive(
                        title = currentState.myTeam?.teamName ?: "-",
                        subTitle = store.getTranslation("my_team") { "My Team" },
                        mdLabel = "${
                            store.getTranslation("md${currentState.selectedMatchDay?.matchDay ?: 1}")
                        }:",
                        mdPts = getTopAppInfoMDPts(currentState.myTeam),
                        commonPlayersCount = disabledPlayer,
                        commonPlayersMessage = if(disabledPlayer == 0) {
                            // The message depends on the count: 0 and 1 have their own keys. Any
                            // other count, for example 4, has "{{count}}" replaced to give "4
                            // players in common".
                            store.getTranslation("no_player_in_common") { "No players in common" }
                        }else if(disabledPlayer == 1) {
                            store.getTranslation("one_player_in_common") { "1 player in common" }
                        }else {
                            store.getTranslation("count_players_in_common") { "{{count}} players in common" }
                                .replace("{{count}}",disabledPlayer.toString())
                        }
                    )
                }else {
                    // Turning comparison off clears the app-bar compare info along with the
                    // compared team below.
                    null
                }

                setState {
                    copy(
                        comparedTeam = compareTeams,
                        compareTeamState = otherUserTeamAppBarInfoCompareActive
                    )
                }
            }
            is OtherUserTeamUiEvent.FetchTeam -> {
                viewModelScope.launch {
                    // The selected match day is written before any fetch because
                    // getTopAppInfoMDPts and the carousel bundle copy read it from state.
                    setState { copy(isLoading = true, selectedMatchDay = event.matchDayUiModel) }

                    // Fetch the opponent's team
                    val otherUserTeam = fetchOtherUserTeam(event.matchDayUiModel)

                    // The own team is fetched only when config allows comparison and the user is
                    // not viewing themselves. A team with null or empty players counts as no team.
                    val myTeam = if (isCompareFunctionalityEnabledFromConfig() && !currentState.isSelfView) {
                        fetchMyUserTeam(event.matchDayUiModel)?.takeIf { !it.players.isNullOrEmpty() }
                    } else null

                    // The tip flag is read before state is written; a missing value (null) falls
                    // into the branch that shows the tip.
                    val isCompareTipShown = preferenceManager.isCompareTeamTipShown.firstOrNull()

                    // Stats are computed only when both teams exist; otherwise orEmpty yields an
                    // empty list.
                    val stateComparison = (if (myTeam != null && otherUserTeam != null) {
                        compareTeamHelper.compareStats(leagueInfo,
                            event.matchDayUiModel,myTeam,otherUserTeam, currentState.myTeamOtherUserLeaderboardItemBundle,currentState.otherUserLeaderboardItemBundle)
                    } else {
                        null
                    }).orEmpty()

                    // Compare is enabled exactly when an own team was loaded, so the config and
                    // self-view checks above also decide this flag.
                    setState {
                        copy(
                            isLoading = false,
                            myTeam = myTeam,
                            opponentTeam = otherUserTeam,
                            stateComparison = stateComparison,
                            isCompareFunctionalityEnabled = myTeam != null,
                        )
                    }

                    // The tip appears once: when it is already marked shown, or compare is off,
                    // live points start at once. Otherwise the tip is marked shown first, then it
                    // is shown after a 500 ms delay, and live points start after that.
                    if(isCompareTipShown == true || !currentState.isCompareFunctionalityEnabled) {
                        fetchLivePointsAndUpdateUserTeam()
                    } else {
                        preferenceManager.markCompareTeamTipShown()
                        delay(500)
                        setEffect { OtherUserTeamUiEffect.ShowCompareTeamTip }
                        fetchLivePointsAndUpdateUserTeam()
                    }

                }
            }
            is OtherUserTeamUiEvent.GoToNextOtherTeam -> {
                // A null position counts as 0. coerceIn clamps to the last index, so at index 4 of
                // a 5-item list the target stays 4 and the same member is reloaded. An empty list
                // makes the range 0..-1 and coerceIn throws, giving -1; getOrNull then returns
                // null and nothing happens.
                val currentIndex = currentState.currentLeagueUserPosition ?: 0
                val nextIndex = currentIndex + 1

                val otherUserList = SharedPrivateLeaderboardDataProvider.allOtherUserList
                // coerceIn throws when the list is empty
                val targetIndex = try {
                    nextIndex.coerceIn(0, otherUserList.size - 1)
                } catch (e: Exception) {
                    -1
                }
                val nextUserLeaderboardItemBundle =
                    otherUserList.getOrNull(targetIndex)

                nextUserLeaderboardItemBundle?.let {
                    val isSelfView = nextUserLeaderboardItemBundle.guid == currentState.myGuid
                    // Only members whose team is available are opened; otherwise the current state
                    // is kept untouched.
                    if(it.isOtherUserTeamAvailable) {
                        setState {
                            copy(
                                otherUserLeaderboardItemBundle = it,
                                selectedMatchDay = null,
                                matchDayUiModels = emptyList(),
                                opponentGameDay = null,
                                opponentTeam = null,
                                myTeam = null,
                                isSelfView = isSelfView,
                                compareTeamState = null,
                                comparedTeam = null,
                                showUserCompare = false,
                                stateComparison = emptyList(),
                                currentLeagueUserPosition = targetIndex,
                                isPreviousStepPossible = this@MVIOtherUserTeamViewModel.isPreviousStepPossible(it),
                                isNextStepPossible = this@MVIOtherUserTeamViewModel.isNextStepPossible(it),
                                isLoading = false,
                            )
                        }
                        // Restarts the load chain for the new opponent, because every per-opponent
                        // field was cleared above.
                        setEvent(OtherUserTeamUiEvent.FetchMatchDays)
                    }
                }

            }
            is OtherUserTeamUiEvent.GoToPreviousOtherTeam -> {
                // Stepping back from 0 gives -1, which coerceIn clamps to 0, so at the top of the
                // list the first member is reloaded.
                val currentIndex = currentState.currentLeagueUserPosition ?: 0
                val nextIndex = currentIndex - 1

                val otherUserList = SharedPrivateLeaderboardDataProvider.allOtherUserList
                // coerceIn throws when the list is empty
                val targetIndex = try {
                    nextIndex.coerceIn(0, otherUserList.size - 1)
                } catch (e: Exception) {
                    -1
                }
                val nextUserLeaderboardItemBundle =
                    otherUserList.getOrNull(targetIndex)

                // The availability filter here means the inner check on isOtherUserTeamAvailable
                // always passes.
                nextUserLeaderboardItemBundle?.takeIf { it.isOtherUserTeamAvailable }?.let {
                    // Team, carousel and game day are cleared first, and then the full reset below
                    // also clears them.
                    setState {
                        copy(
                            opponentTeam = null,
                            matchDayUiModels = emptyList(),
                            opponentGameDay = null,
                        )
                    }
                    val isSelfView = nextUserLeaderboardItemBundle.guid == currentState.myGuid
                    if(it.isOtherUserTeamAvailable) {
                        setState {
                            copy(
                                otherUserLeaderboardItemBundle = it,
                                selectedMatchDay = null,
                                matchDayUiModels = emptyList(),
                                opponentGameDay = null,
                                opponentTeam = null,
                                myTeam = null,
                                isSelfView = isSelfView,
                                compareTeamState = null,
                                comparedTeam = null,
                                showUserCompare = false,
                                stateComparison = emptyList(),
                                currentLeagueUserPosition = targetIndex,
                                isPreviousStepPossible = this@MVIOtherUserTeamViewModel.isPreviousStepPossible(it),
                                isNextStepPossible = this@MVIOtherUserTeamViewModel.isNextStepPossible(it),
                                isLoading = false,
                            )
                        }
                        // Same reload as the next-member path, triggered after the state reset.
                        setEvent(OtherUserTeamUiEvent.FetchMatchDays)
                    }
                }


            }
            else -> {}
        }
    }

    /**
     * The first non-loading emission decides the result; its data may be null.
     */
    private suspend fun fetchMyUserTeam(model: MatchDayUiModel): UserTeam? = getUserTeam.invoke(
        "1",
        model.matchDay.toString(),
        model.matchDayDetail?.phId.toString(),
        true,
    ).firstOrNullNonLoading()?.data

    /**
     * The own guid comes from state and is an empty string if init has not stored one yet.
     */
    private suspend fun fetchOpponentGameDay(otherGuid: String): GameDay? {
        val userId = currentState.myGuid.orEmpty()
        return getOpponentGamedays.invoke(userId, otherGuid).data
    }

    /**
     * Unlike fetchOpponentGameDay, the user guid is read fresh from preferences. Missing guids are
     * sent as empty strings.
     */
    private suspend fun fetchOtherUserTeam(selectedModel: MatchDayUiModel): UserTeam? {
        return getOpponentTeam(
            userId = preferenceManager.user.firstOrNull()?.guid ?: "",
            otherUserId = currentState.otherUserLeaderboardItemBundle?.guid.orEmpty(),
            matchDay = selectedModel.matchDay.toString(),
            phId = selectedModel.matchDayDetail?.phId.toString(),
        ).data

    }

    private fun getTopAppInfoMDPts(userTeam: UserTeam?): OtherUserTeamMDPoint {
        // Starting players are those with bench position 0.
        val startingPlayers = userTeam?.players?.filter { it.benchPosition == 0 }
        // Points show as "-" when the starters list exists but no starter has overallPoint or none
        // has overallPointNew; an empty list also gives "-". A null team skips this branch and
        // totals 0.0.
        val totPoints = if (startingPlayers != null && (
                startingPlayers.none { player -> player.overallPoint != null } ||
                    startingPlayers.none { player -> player.overallPointNew != null })
        ) {
            null
        } else if (this.currentState.selectedMatchDay?.matchDayDetail?.isLive() == true) {
            // On a live match day, live players contribute livePoints and the others their
            // overallPoint. For example, a live player with 5 and an idle one with 3.0 give 8.0.
            startingPlayers?.sumOf {
                if (it.isPlayerLive) {
                    it.livePoints?.toDouble() ?: 0.0
                } else {
                    it.overallPoint ?: 0.0
                }
            } ?: 0.0
        } else {
            startingPlayers?.sumOf { (it.overallPoint) ?: 0.0 } ?: 0.0
        }

        // toInt truncates, so 8.7 is shown as 8 followed by the translated points label chosen for
        // that value.
        val totPointsText = totPoints?.let {
            "${it.toInt()} ${store.getTranslation(getPtsTransKey(it))}"
        } ?: "-"

        // On a live match day the badge reflects the game-play state, with point calculation
        // checked before live. Any other match day is always shown as Post.
        if (this.currentState.selectedMatchDay?.matchDayDetail?.isLive() == true) {
            return if (currentState.gamePlayState.isPointCalculationInProgress) {
                OtherUserTeamMDPoint.PointCalculation(totPointsText)
            } else if(currentState.gamePlayState.isLive) {
                OtherUserTeamMDPoint.Live(totPointsText)
            } else  {
                OtherUserTeamMDPoint.Post(totPointsText)
            }
        } else {
            return OtherUserTeamMDPoint.Post(totPointsText)
        }
    }

    private fun isCompareFunctionalityEnabledFromConfig(): Boolean {
        // This holds isPublicLeague, so true selects the public-league button flag. A missing
        // config or flag enables compare.
        val isPrivateLeaderboard =  leagueInfo?.isPublicLeague ?: false
        val config = store.config
        return (if (isPrivateLeaderboard) {
            config?.publicLeagueCompareButtonEnabled
        } else
            config?.privateLeagueCompareButtonEnabled) ?: true
    }

    /**
     * Only the immediate neighbour is checked. If the next member's team is unavailable, the step
     * is blocked even when later members are available. A bundle not found in the list also gives
     * false.
     */
    private fun isNextStepPossible(otherUserLeaderboardItemBundle: OtherUserLeaderboardItemBundle?): Boolean {
        if (otherUserLeaderboardItemBundle == null) return false
        val otherUserList = SharedPrivateLeaderboardDataProvider.allOtherUserList
        val itemIndex = otherUserList.indexOfFirst { it.guid == otherUserLeaderboardItemBundle.guid }
        val nextItem = if (itemIndex < 0) null else otherUserList.getOrNull(itemIndex + 1)
        return nextItem != null && nextItem.isOtherUserTeamAvailable
    }

    /**
     * A guid not in the list gives index -1, and getOrNull(-2) returns null. The first member, at
     * index 0, also has no previous member.
     */
    private fun isPreviousStepPossible(otherUserLeaderboardItemBundle: OtherUserLeaderboardItemBundle?): Boolean {
        if (otherUserLeaderboardItemBundle == null) return false
        val otherUserList = SharedPrivateLeaderboardDataProvider.allOtherUserList
        val itemIndex = otherUserList.indexOfFirst { it.guid == otherUserLeaderboardItemBundle.guid }
        val nextItem = otherUserList.getOrNull(itemIndex - 1)
        return nextItem != null && nextItem.isOtherUserTeamAvailable
    }

}
