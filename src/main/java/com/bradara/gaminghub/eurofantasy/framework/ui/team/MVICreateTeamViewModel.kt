/*
 * Drives the team-building flow: picking a squad, arranging the playing eleven and bench, choosing
 * a captain, naming the team and saving it. UI events enter through handleEvent, which changes the
 * shared TeamManager, writes progress to the cache through storeUserTeamInfo, and reports back
 * through state reducers and one-shot effects. The init block starts long-running collectors that
 * turn TeamManager LiveData changes into state updates. Setup is a chain of events:
 * LoadPlayerIntoPitchView on an uninitialized state fires LoadCachedTeamData, which fires
 * RefreshSelectedTeam, which fires LoadPlayerIntoPitchView again with the current screen mode so
 * the pitch is built from the refreshed players.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.composition.findFormationId
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.isAnyMatchInLineup
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TeamNameValidate
import com.bradara.gaminghub.eurofantasy.business.domain.player.copyReqVariablesFromOriginalPlayer
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.ActionAvailability
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.TeamManager
import com.bradara.gaminghub.eurofantasy.business.interactor.CacheTeamInfoUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.GetFixtures
import com.bradara.gaminghub.eurofantasy.business.interactor.GetLocalPlayers
import com.bradara.gaminghub.eurofantasy.business.interactor.GetROIPlayersUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.ValidateTeamName
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.SaveTeamUseCase
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.di.qualifier.CreateTeamManager
import com.bradara.gaminghub.eurofantasy.framework.ui.BudgetTooltipMessageUtils
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.common.firstOrNullNonLoading
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.setLateOnBoardStatus
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.setLineupStatus
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.ButtonVisibility
import com.bradara.gaminghub.eurofantasy.framework.view.team.AutoCompleteResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MVICreateTeamViewModel @Inject constructor(
    @CreateTeamManager
    val teamManager: TeamManager,
    internal val getROIPlayersUseCase: GetROIPlayersUseCase,
    val store: Store,
    private val preferenceManager: PreferenceManager,
    private val getFixtures: GetFixtures,
    internal val getLocalPlayers: GetLocalPlayers,
    private val validateTeamName: ValidateTeamName,
    private val saveTeamUseCase: SaveTeamUseCase,
    private val budgetTooltipMessageUtils: BudgetTooltipMessageUtils,
    private val cacheTeamInfoUseCase: CacheTeamInfoUseCase,
) : BaseViewModel<CreateTeamEvent, CreateTeamState, CreateTeamEffect>() {

    /**
     * Holds the running refresh so a new RefreshSelectedTeam can cancel it before starting
     * another. Only the latest refresh reaches setState. onCleared also cancels it.
     */
    private var refreshSelectedTeamJob: Job? = null

    /**
     * Saves the current selection under the current team name, or an empty name when none is set.
     * Success removes the cached team info and the mandatory-page marker and clears TeamManager
     * before the success effect is emitted, so a later visit starts empty. Failure only emits an
     * effect and keeps the cache, so the user can retry.
     */
    private fun createAndSaveTeam() {
        viewModelScope.launch {
            when (val result = saveTeamUseCase.invoke(teamManager.selectedPlayers, teamManager.teamName.value ?: "")) {
                is SaveTeamUseCase.SaveTeamResult.Success -> {
                    preferenceManager.removeUserTeamInfo()       // team saved, so clear the cached team data
                    preferenceManager.removeCreateTeamPageEnum() // clear mandatory screen enum
                    teamManager.clear()
                    setEffect(SaveTeamSuccessEffect(result))
                }
                is SaveTeamUseCase.SaveTeamResult.Failure -> setEffect(SaveTeamFailureEffect(result))
            }
        }
    }

    /**
     * Each call starts a coroutine in viewModelScope that observes one TeamManager or preference
     * stream for the ViewModel's whole life. They must start here so the state follows TeamManager
     * from the first event onward.
     */
    init {
        updateUser()
        updateAutoCompleteButtonState()
        updateTeamSaveProgress()
        updateBudgetChanges()
        updateSelectedPlayerCount()
        handleTeamViewPositionClick()
        updateNextButtonState()
        updateCaptainChange()
        updateLateOnBoardingPlayerList()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the refresh job explicitly and drops the reference so no stale job is kept.
        refreshSelectedTeamJob?.cancel()
        refreshSelectedTeamJob = null
    }

    private fun handleTeamViewPositionClick() {
        viewModelScope.launch {
            teamManager.positionClicked.asFlow()
                .collect(PositionClickCollector(this@MVICreateTeamViewModel))
        }
    }

    /**
     * Load team saved user teamInfo in cache
     */
    private suspend fun loadCachedTeamData() {
        // Takes only the first cached value, off the main thread. A missing cache gives an empty
        // player list and an empty name.
        val userTeamInfo = withContext(Dispatchers.Default) {
            preferenceManager.userTeamInfo.first()
        }

        val selectedPlayers = userTeamInfo?.team ?: emptyList()
        val teamName = userTeamInfo?.teamName ?: ""

        // The name is pushed into TeamManager before the reducer runs, so later cache writes,
        // which read the name from TeamManager, keep the restored name.
        teamManager.setTeamName(teamName)
        setState(LoadCachedTeamReducer(selectedPlayers, teamName))
    }

    private suspend fun refreshSelectedPlayersInfo() {
        // Without a config the refresh is skipped entirely and the state is left as it was.
        val config = store.config ?: return
        val selectedPlayers =
            teamManager.selectedPlayers.let {
                // TeamManager may still be empty right after a cache load, so the cached list in
                // the state is used as the source instead.
                if (it.isNullOrEmpty())
                    currentState.cachedSelectedPlayerList
                else
                    it
            }
        // Falls back to matchday 1 when the constraints are missing.
        val matchday = store.constraints?.matchdayId ?: 1

        val fixtures = withContext(Dispatchers.Default) {
            // Waits for the first fixtures emission that is not Loading. An emission without data,
            // or no emission at all, becomes an empty list.
            getFixtures(false).firstOrNull { it !is Resource.Loading }?.data ?: emptyList()
        }
        val latestPlayers = withContext(Dispatchers.Default) {
            LocalPlayersLoader(this@MVICreateTeamViewModel, selectedPlayers).load()
        }
        // Looks for the fixture of the matchday held in the state. A missing fixture is passed on
        // as null to isAnyMatchInLineup.
        val fixture = fixtures.firstOrNull { nextFixture -> nextFixture.mdId == currentState.mdId }

        val didAnyFixtureInLineupGoesAhead = fixture.isAnyMatchInLineup()


        val roiPlayers = withContext(Dispatchers.Default) {
            RoiPlayersLoader(this@MVICreateTeamViewModel, config, didAnyFixtureInLineupGoesAhead).load()
        }

        // Swaps each selected player for the freshly loaded copy that equals it, copying the
        // needed fields over from the original. A player with no fresh match is kept as is.
        // Example: selected [A, B] with fresh [A'] where A' == A gives [A' with A's fields, B].
        val newList = selectedPlayers.map { player ->
            latestPlayers.firstOrNull { latestPlayer -> latestPlayer == player }?.let { latestPlayer ->
                latestPlayer.copyReqVariablesFromOriginalPlayer(player)
            } ?: player
        }.let {
            // Every player gets a late-onboard status for transfer mode. When a fixture in the
            // lineup has already started, each player's lineup status is also set from his own
            // status code.
            if (didAnyFixtureInLineupGoesAhead) {
                it.map { player ->
                    player.setLateOnBoardStatus(Mode.TRANSFER).setLineupStatus(true, player.playerStatus.statusCode)//TODO:Need to verify all players or only removed players can be late on-boarding
                }
            } else {
                it.map { player ->
                    player.setLateOnBoardStatus(Mode.TRANSFER)
                }
            }
        }
        // The matchday, the merged list, the ROI players and the lineup flag reach the state
        // together in one reducer.
        setState(RefreshPlayersReducer(this@MVICreateTeamViewModel, matchday, newList, roiPlayers, didAnyFixtureInLineupGoesAhead))
    }

    private fun setDefaultFilterToggle() {
        // Does nothing while the config is not loaded yet.
        val config = store.config
        if (config != null) {
            setState(DefaultFilterToggleReducer(config))
        }
    }

    /**
     * Rebuilds TeamManager for the given pitch mode from the current selection, falling back to
     * the cached list when TeamManager holds none. Each branch sets the mode and formation, and
     * the branches differ in whether players are reinserted and views reloaded.
     */
    private fun setTeamManagerBasedOnMode(mode: Mode, composition: List<Composition>) {
        val selectedPlayers = teamManager.selectedPlayers.let {
            if (it.isNullOrEmpty())
                currentState.cachedSelectedPlayerList
            else
                it
        }
        when (mode) {
            Mode.TRANSFER -> {
                // Resets the current and original bench positions to 0 on the player objects
                // themselves, because map here returns the same instances. The squad screen then
                // shows no bench order.
                val updated = selectedPlayers.map {
                    it.benchPosition = 0
                    it.setOGBenchPosition(0)
                    it
                }
                // Transfer mode uses the composition with id 9. If it is missing, the method
                // returns before TeamManager is touched, so the previous mode and players stay.
                val disabledComposition = composition.firstOrNull { it.compId == 9 } ?: return
                with(teamManager) {
                    setMode(Mode.TRANSFER)
                    setFormation(disabledComposition)
                    deleteAllPlayers()
                    // Players are deleted and reinserted after the formation is set, so they are
                    // placed against the new layout before the views reload.
                    insertAllPlayers(updated)
                    triggerReloadViews()
                }
            }
            Mode.SUBSTITUTION -> {
                /*Players are moved to the 4-4-2 bench layout only while no player has left his original bench position*/
                val hasPlayerBeenSubbedIn =
                    selectedPlayers.any { it.benchPosition != it.getOriginalBenchPosition() }
                // Example: if every player's benchPosition equals his original one, the list is
                // turned into the 4-4-2 bench layout. If even one player was moved, the list is
                // kept so the user's substitutions are not undone.
                val updatedPlayers =
                    if (!hasPlayerBeenSubbedIn) PlayerBenchTransformer.to442PlayerList(
                        selectedPlayers
                    ) else selectedPlayers
                val formationId = updatedPlayers.findFormationId(composition)
                // Returns without changes when no composition matches the formation derived from
                // the players.
                val enabledComposition = composition.firstOrNull { it.compId == formationId } ?: return
                with(teamManager) {
                    // Unlike transfer mode, the players are removed before the mode and formation
                    // change, then reinserted.
                    deleteAllPlayers()
                    setMode(Mode.SUBSTITUTION)
                    setFormation(enabledComposition)
                    insertAllPlayers(updatedPlayers)
                    triggerReloadViews()
                }
            }
            Mode.CAPTAIN_SELECTION -> {
                // Captain selection keeps the players already in TeamManager and only changes mode
                // and formation. A missing composition is passed on as null.
                val formationId = selectedPlayers.findFormationId(composition)
                val enabledComposition = composition.firstOrNull { it.compId == formationId }
                with(teamManager) {
                    setMode(Mode.CAPTAIN_SELECTION)
                    setFormation(enabledComposition)
                    triggerReloadViews()
                }
            }
            Mode.READ_ONLY -> {
                // Read-only mode takes the formation from the store's compositions rather than the
                // argument, and it does not trigger a view reload.
                val formationId = selectedPlayers.findFormationId(store.composition)
                store.composition?.firstOrNull { it.compId == formationId }
                    .let { enabledComposition ->
                        with(teamManager) {
                            setMode(Mode.READ_ONLY)
                            setFormation(enabledComposition)
                        }
                    }
            }
            else -> {}

        }
    }


    override fun createInitialState() = CreateTeamState()

    /**
     * Every event is logged first. Several branches end by firing another event, which re-enters
     * this method.
     */
    override fun handleEvent(event: CreateTeamEvent) {
        Logger.i("Create flow events:", event.toString())
        when (event) {
            CreateTeamEvent.LoadCachedTeamData -> viewModelScope.launch {
                // Turns on the squad placeholder loader, which stays on until the
                // LoadPlayerIntoPitchView branch turns it off at its end.
                setState { copy(squadSelectionPlaceHolderLoader = true) }
                loadCachedTeamData()
                setEvent(CreateTeamEvent.RefreshSelectedTeam)
            }
            CreateTeamEvent.RefreshSelectedTeam -> {
                // Cancelling first means that rapid refresh requests do not apply out-of-order
                // results.
                refreshSelectedTeamJob?.cancel()
                refreshSelectedTeamJob = viewModelScope.launch {
                    refreshSelectedPlayersInfo()
                    // Uses the mode stored in the state, not one from the event, so the pitch
                    // reopens in the screen mode that was active.
                    setEvent(CreateTeamEvent.LoadPlayerIntoPitchView(currentState.currentScreenMode))
                }
            }
            is CreateTeamEvent.LoadPlayerIntoPitchView -> {
                // On the first pass only the mode is recorded and loading is started. The team is
                // set up on a later pass, once the state reports itself initialized.
                if (!currentState.isInitialized) {
                    teamManager.setMode(event.mode)
                    setState(LoadPlayerIntoPitchModeReducer(event))
                    setEvent(CreateTeamEvent.LoadCachedTeamData)
                } else {
                    val constraints = currentState.constraint
                    val composition = currentState.composition
                    // Set-up needs both a non-empty composition list and constraints. Otherwise
                    // nothing changes except the loader being turned off below.
                    if (composition != null && composition.isNotEmpty()) {
                        constraints?.let {
                            teamManager.initiateSetup(
                                constraints = it,
                                compositions = composition
                            )
                            setTeamManagerBasedOnMode(event.mode, composition)
                            setState(LoadPlayerIntoPitchViewReducer(event))
                        }
                    }
                }
                // Runs on every path of this branch, including the deferred first pass.
                setState { copy(squadSelectionPlaceHolderLoader = false) }
            }
            is CreateTeamEvent.ShowPlayerPopup -> {
                // Each button flag is true only when TeamManager answers exactly YES. Transfer
                // mode offers transfer in and out. Substitution mode adds the remove button and
                // the switch-order button but has no transfer-out flag. Other modes show the
                // default buttons.
                val permittedActions =
                    when (currentState.currentScreenMode) {
                        Mode.TRANSFER -> {
                            ButtonVisibility(
                                isAvailableForCaptain = teamManager.isAvailableForCaptain(event.player) == ActionAvailability.YES,
                                isAvailableForSubsIn = teamManager.isAvailableForSubsIn(event.player) == ActionAvailability.YES,
                                isAvailableForSubsOut = teamManager.isAvailableForSubsOut(event.player) == ActionAvailability.YES,
                                isAvailableForCancelSubs = teamManager.isAvailableForCancelSubs(
                                    event.player
                                ) == ActionAvailability.YES,
                                isAvailableForTransferIn = teamManager.isAvailableToBeAdded(event.player) == ActionAvailability.YES,
                                isAvailableForTransferOut = teamManager.isAvailableToBeRemoved(event.player) == ActionAvailability.YES
                            )
                        }
                        Mode.SUBSTITUTION -> {
                            ButtonVisibility(
                                isAvailableForCaptain = teamManager.isAvailableForCaptain(event.player) == ActionAvailability.YES,
                                isAvailableForSubsIn = teamManager.isAvailableForSubsIn(event.player) == ActionAvailability.YES,
                                isAvailableForSubsOut = teamManager.isAvailableForSubsOut(event.player) == ActionAvailability.YES,
                                isRemoveButtonVisible = teamManager.isAvailableToBeRemoved(event.player) == ActionAvailability.YES,
                                isAvailableForCancelSubs = teamManager.isAvailableForCancelSubs(
                                    event.player
                                ) == ActionAvailability.YES,
                                isAvailableForSwitchOrder = teamManager.isAvailableForSwitchOrder(
                                    event.player
                                ) == ActionAvailability.YES,
                                isAvailableForTransferIn = teamManager.isAvailableToBeAdded(event.player) == ActionAvailability.YES,
                            )
                        }
                        else -> ButtonVisibility()
                    }
                setEffect {
                    CreateTeamEffect.ShowPlayerPopup(
                        mdId = currentState.mdId,
                        player = event.player,
                        playerPosition = event.playerPosition,
                        buttonVisibility = permittedActions
                    )
                }
            }
            CreateTeamEvent.ResetTeam -> {
                // The reset is saved with the squad page, so a resumed flow starts again at squad
                // selection.
                teamManager.resetCreateTeam()
                storeUserTeamInfo(CreateTeamPageNameEnum.SQUAD) // make it default for reset team
                setState(ClearPlayersReducer)
            }
            CreateTeamEvent.AutoFillPlayers -> {
                // Uses the ROI players from the last refresh, or an empty list before any refresh
                // has loaded them.
                val autoFillResult = teamManager.autoCompleteV2(
                    roiPlayers = currentState.roiPlayers ?: emptyList()
                )
                when (autoFillResult) {
                    AutoCompleteResult.Success -> {
                        Logger.i("Auto-fill Succeed")
                        // Only a successful auto-fill is cached. A failure leaves the cache
                        // untouched and shows a warning.
                        storeUserTeamInfo(CreateTeamPageNameEnum.SQUAD)                     }
                    is AutoCompleteResult.Failure -> {
                        setEffect(ShowWarningPopupEffect(autoFillResult))
                    }
                }
            }
            is CreateTeamEvent.AddPlayer -> {
                // Squad changes (add, remove, auto-fill, reset) are cached with the SQUAD page.
                // Changes made on the eleven, captain and name screens are cached with PLAYING_II.
                teamManager.transferInPlayer(event.player)
                storeUserTeamInfo(CreateTeamPageNameEnum.SQUAD)
            }
            is CreateTeamEvent.RemovePlayer -> {
                teamManager.removePlayer(event.player)
                storeUserTeamInfo(CreateTeamPageNameEnum.SQUAD)
            }
            is CreateTeamEvent.MakeCaptain -> {
                teamManager.changeCaptain(event.player)
                storeUserTeamInfo(CreateTeamPageNameEnum.PLAYING_II)
                setEffect(TrackCaptainSelectionEffect)
            }
            is CreateTeamEvent.Playing11ToolTipClick -> {
                setEffect {
                    CreateTeamEffect.ShowBottomSheetPopup(
                        title = store.getTranslation("ct_subs_tooltip_popup_title"),
                        subTitle = store.getTranslation("ct_subs_tooltip_popup_desc"),
                        buttonPrimary = PopupButton(
                            text = store.getTranslation("ct_subs_tooltip_popup_button_1"),
                            NoOpAction
                        ),
                        buttonSecondary = PopupButton(
                            text = store.getTranslation("ct_subs_tooltip_popup_button_2"),
                            OpenEditorialRulesAction(this@MVICreateTeamViewModel)
                        )
                    )
                }
            }
            is CreateTeamEvent.ShowPitchYouPlayerTooltip -> {
                viewModelScope.launch {
                    // The tooltip appears only while the flag reads false, and the flag is then
                    // set, so it shows at most once per stored preference.
                    if (preferenceManager.isToolTipShown.first() == false) {
                        setEffect(PickYourPlayerTooltipEffect(event, this@MVICreateTeamViewModel))
                        preferenceManager.setToolTipShown(true)
                    }
                }
            }
            CreateTeamEvent.ShowRemainingBudgetTooltip -> {
                setEffect {
                    // Budget level and player count come from the state, while the total comes
                    // from TeamManager's constraints as a float.
                    CreateTeamEffect.RemainingBudgetTooltip(
                        budgetTooltipMessageUtils.getTooltipContent(
                            budgetLevel = currentState.remainingBudget,
                            playerCount = currentState.selectedPlayerCount,
                            totalBudget = teamManager.constraints.maxBudget.toFloat()
                        )
                    )
                }
            }
            CreateTeamEvent.CheckIfCanNavigateBackToSquadSelection -> {
                setEffect(BackToSquadSelectionEffect)
            }
            is CreateTeamEvent.SubstitutePlayer -> {
                val playerIn = event.player
                val playerInPosition = event.playerPosition
                // Substitution takes two taps. With no substitution in progress, the tapped player
                // is marked as going out at the tapped position. With one in progress, the tapped
                // player comes in, using his own original position from TeamManager rather than
                // the tapped position. If any lookup is null, nothing is swapped.
                if (teamManager.initiatedSubstitution.value != null) {
                    val playerOutPosition =
                        teamManager.toBeSubstitutedPlayerPosition
                    val playerOut =
                        teamManager.selectedPlayersByPosition?.get(playerOutPosition)
                    val playerInOGPosition = teamManager.selectedPositionsByPlayer?.get(playerIn)
                    if (playerOutPosition != null && playerInOGPosition != null && playerOut != null) {
                        teamManager.substitute(
                            playerOut = playerOut,
                            playerOutPosition = playerOutPosition,
                            playerIn = playerIn,
                            playerInPosition = playerInOGPosition
                        )
                    }
                } else if (playerInPosition != null) {
                    teamManager.initiateSubstitution(
                        playerOut = playerIn,
                        positionOut = playerInPosition,
                        mode = Mode.SUBSTITUTION
                    )
                }
                // The cache is written after every tap, even when no swap took place.
                storeUserTeamInfo(CreateTeamPageNameEnum.PLAYING_II) // TODO: check if we need to store data or not
            }
            is CreateTeamEvent.CancelPlayerSubstitution -> {
                teamManager.cancelSubstitution()
                storeUserTeamInfo(CreateTeamPageNameEnum.PLAYING_II) // TODO: check if we need to store data or not
            }
            is CreateTeamEvent.SwitchPlayerOrder -> {
                // Same swap as the second substitution tap, but without checking that a
                // substitution was started. It relies on TeamManager already holding the position
                // to be replaced.
                val tempPlayerOutPosition =
                    teamManager.toBeSubstitutedPlayerPosition
                val tempPlayerOut =
                    teamManager.selectedPlayersByPosition?.get(tempPlayerOutPosition)

                val tempPlayerIn = event.player
                val playerInOGPosition = teamManager.selectedPositionsByPlayer?.get(tempPlayerIn)
                if (tempPlayerOutPosition != null && playerInOGPosition != null && tempPlayerOut != null) {
                    teamManager.substitute(
                        playerOut = tempPlayerOut,
                        playerOutPosition = tempPlayerOutPosition,
                        playerIn = tempPlayerIn,
                        playerInPosition = playerInOGPosition
                    )
                }
                storeUserTeamInfo(CreateTeamPageNameEnum.PLAYING_II)
            }
            CreateTeamEvent.CaptainToolTipClick -> {
                val message = store.getTranslation("ct_captain_popup_title")
                val secondaryMessage = store.getTranslation("ct_captain_popup_desc")
                val buttonPrimary = PopupButton(
                    text = store.getTranslation("ct_captain_popup_button_1"),
                    NoOpUnitAction
                )
                val buttonSecondary = PopupButton(
                    text = store.getTranslation("ct_captain_popup_button_2"),
                    {
                        // The secondary button emits the rules effect only when the config has an
                        // editorial rules article id, and it reads the config when tapped, not
                        // when the popup is built.
                        store.config?.editorialRulesArticleId?.let { editorialRulesArticleId ->
                            setEffect(ShowRulesPageEffect(editorialRulesArticleId))
                        }
                    }
                )
                setEffect(ShowBottomSheetPopupEffect(message, secondaryMessage, buttonPrimary, buttonSecondary))
            }
            is CreateTeamEvent.ValidateTeamName -> {
                viewModelScope.launch {
                    val isValid = when {
                        // When the network is not known to be connected, the name counts as
                        // invalid without asking TeamManager.
                        store.isNetworkConnected.value != true -> false
                        else -> teamManager.isTeamNameValid(event.teamName)
                    }
                    // The name is stored in TeamManager and the cache whether or not it is valid.
                    teamManager.setTeamName(event.teamName)
                    setState(TeamNameValidatedReducer(event, isValid))
                    storeUserTeamInfo(
                        CreateTeamPageNameEnum.PLAYING_II
                    )
                }
            }
            CreateTeamEvent.SearchButtonClick -> {
                if (teamManager.initialSetupDone.value == true) {
                    // Example: 15 players, a filled team and an available budget of -0.5 still
                    // open the filter, because the budget must be at least 0. Only exactly 15
                    // players, a filled team and a non-negative budget go to the playing eleven.
                    // Before the initial setup the tap is ignored.
                    if (teamManager.selectedPlayers.size != 15 || teamManager.isTeamFilled().not() || teamManager.availableBudget() < 0) {
                        setEffect(OpenPlayerFilterEffect)
                    } else {
                        setEffect(NavigateToPlaying11Effect)
                    }
                }
            }
            CreateTeamEvent.ConfirmPlaying11ButtonClick -> {
                if (teamManager.isTeamFilled()) {
                    // Any half-finished substitution is cancelled so it does not carry over into
                    // captain selection.
                    teamManager.cancelSubstitution()
                    setEffect(NavigateToCaptainSelectionEffect)
                }
            }
            CreateTeamEvent.ConfirmCaptainButtonClick -> {
                if (teamManager.isTeamFilled()) {
                    //check any late players exist
                    val selectedPlayers = teamManager.selectedPlayers
                    // If any selected player is late-onboarded, the late-onboarding screen comes
                    // before naming.
                    if (selectedPlayers.any { it.isLateOnBoarded}) {
                        setEffect(NavigateToLateOnBoardingEffect)
                    } else {
                        setEffect(NavigateToNameYourTeamEffect)
                    }
                }
            }
            is CreateTeamEvent.ConfirmTeamNameButtonClick -> {
                validateTeamName(event.teamName)
            }
            CreateTeamEvent.SaveTeam -> {
                // A user who already has a team goes to the overview and nothing is saved.
                if (currentState.user?.isTeamExists == 1) {
                    setEffect(NavigateToOverviewEffect)
                } else {
                    createAndSaveTeam()
                }
            }
            CreateTeamEvent.GoBackToPickTeamButtonClick -> {
                setEffect(BackToSquadSelectionAltEffect)
            }
            CreateTeamEvent.SaveAnywayButtonClick -> {
                setEffect(NavigateToNameYourTeamAltEffect)
            }
            /**
             * Keep selected sort Id per pitch mode.
             */
            is CreateTeamEvent.SaveSelectedFilterId -> {
                // Each page keeps its own sort id. Pages other than the three listed are ignored.
                when (event.screen) {
                    CreateTeamPageNameEnum.SQUAD -> {
                        setState(SaveSquadFilterIdReducer(event))
                    }
                    CreateTeamPageNameEnum.PLAYING_II -> {
                        setState(SavePlaying11FilterIdReducer(event))
                    }
                    CreateTeamPageNameEnum.CAPTAIN -> {
                        setState(SaveCaptainFilterIdReducer(event))
                    }
                    else -> {}
                }
            }

            // pass user MVI effect for pop up
            is CreateTeamEvent.PlayerPlaceHolderClick -> {
                setState(PlayerPlaceHolderClickReducer(event))
                setEffect(PlayerPlaceHolderNavigateToFilterEffect(event))
            }
            CreateTeamEvent.ClearTeamManagerData -> {
                // Clears both the TeamManager data and the screen state. The cached team info is
                // left as it is.
                teamManager.clear()
                setState(ClearCreateTeamStateReducer)
            }
            CreateTeamEvent.InitDefaultFilter -> {
                setDefaultFilterToggle()
            }
        }
    }

    /**
     * Store selected players, team name and mandatory screen position
     */
    private fun storeUserTeamInfo(currentCreateTeamPageNameEnum: CreateTeamPageNameEnum) {
        // Runs in a coroutine, so the players and name are read from TeamManager when it runs,
        // together with the page to resume at.
        viewModelScope.launch {
            cacheTeamInfoUseCase.invoke(
                players = teamManager.selectedPlayers,
                teamName = teamManager.teamName.value ?: "",
                createTeamPageNameEnum = currentCreateTeamPageNameEnum
            )
        }
    }

    private fun updateAutoCompleteButtonState() {
        viewModelScope.launch {
            // The button state is derived from the selected count through the predicate and then
            // collected.
            teamManager.selectedPlayerCount.map(
                AutoCompleteEnabledPredicate(this@MVICreateTeamViewModel)
            ).asFlow()
                .collect(AutoCompleteButtonStateCollector(this@MVICreateTeamViewModel))
        }
    }

    private fun updateBudgetChanges() {
        viewModelScope.launch {
            teamManager.budget.asFlow()
                .collect(BudgetChangeCollector(this@MVICreateTeamViewModel))
        }
    }

    private fun updateCaptainChange() {
        viewModelScope.launch {
            teamManager.captainChanged.asFlow()
                .collect(CaptainChangeCollector(this@MVICreateTeamViewModel))
        }
    }

    private fun updateLateOnBoardingPlayerList() {
        viewModelScope.launch {
            // The late-onboarding list is recomputed whenever the selected count changes.
            teamManager.selectedPlayerCount.asFlow()
                .collect(LateOnBoardingCollector(this@MVICreateTeamViewModel))
        }
    }

    private fun updateNextButtonState() {
        viewModelScope.launch {
            // combine emits only after both streams have produced a value. After that, a change in
            // either recomputes the next-button state with the latest pair. The empty collect
            // keeps the combined flow running.
            combine(
                teamManager.initialSetupDone.asFlow(),
                teamManager.selectedPlayerCount.asFlow(),
                { setupDone, count -> updateNextButtonState(setupDone, count) }
            ).collect()
        }
    }

    private fun updateSelectedPlayerCount() {
        viewModelScope.launch {
            teamManager.selectedPlayerCount.asFlow()
                .collect(SelectedPlayerCountCollector(this@MVICreateTeamViewModel))
        }
    }

    private fun updateTeamSaveProgress() {
        viewModelScope.launch {
            teamManager.progress.asFlow()
                .collect(TeamSaveProgressCollector(this@MVICreateTeamViewModel))
        }
    }

    private fun updateUser() {
        viewModelScope.launch {
            // launchIn starts its own collector in viewModelScope, so the outer coroutine ends at
            // once while user updates keep flowing.
            preferenceManager.user
                .onEach(UpdateUserAction(this@MVICreateTeamViewModel))
                .launchIn(viewModelScope)
        }
    }

    private fun validateTeamName(teamName: String) {
        viewModelScope.launch {
            // Here validateTeamName with a dot resolves to the injected use case, not to this
            // method. The first value that is not Loading is the result.
            val isValid =
                validateTeamName.invoke(TeamNameValidate("1", teamName)).firstOrNullNonLoading()
            // Only a Success result stores the name, caches it with the PLAYING_II page and moves
            // on. Any other result is passed to the warning effect.
            if (isValid is Resource.Success) {
                //persist valid team name
                teamManager.setTeamName(teamName)
                storeUserTeamInfo(CreateTeamPageNameEnum.PLAYING_II)
                setEffect(ValidateTeamNameNavigation)
            } else {
                setEffect(ShowTeamNameWarning(isValid))
            }
        }
    }
}
