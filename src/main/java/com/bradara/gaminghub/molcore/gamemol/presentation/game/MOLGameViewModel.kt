package com.bradara.gaminghub.molcore.gamemol.presentation.game

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.molcore.core.business.model.MOLBoosterTypeEnum
import com.bradara.gaminghub.molcore.core.business.utils.Logger
import com.bradara.gaminghub.molcore.core.business.utils.Resource
import com.bradara.gaminghub.molcore.core.business.utils.buster.BusterData
import com.bradara.gaminghub.molcore.core.business.utils.buster.GetEndpointPath
import com.bradara.gaminghub.molcore.core.preference.QuizAttemptCache
import com.bradara.gaminghub.molcore.core.preference.SessionCache
import com.bradara.gaminghub.molcore.core.ui.base.BaseViewModel
import com.bradara.gaminghub.molcore.core.ui.utils.DateUtils
import com.bradara.gaminghub.molcore.core.ui.utils.NetworkStatusTracker
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.game.MOLGameModel
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.request.MOLGameRequestModel
import com.bradara.gaminghub.molcore.gamemol.business.interactor.SettleQuizStateTypeEnum
import com.bradara.gaminghub.molcore.gamemol.business.interactor.SettleQuizUseCase
import com.bradara.gaminghub.molcore.gamemol.business.repository.MOLRepository
import com.bradara.gaminghub.molcore.gamemol.interactor.GetUserDetailUseCase
import com.bradara.gaminghub.molcore.gamemol.presentation.game.MOLGameContractor.Effect
import com.bradara.gaminghub.molcore.gamemol.presentation.game.MOLGameContractor.Event
import com.bradara.gaminghub.molcore.gamemol.presentation.game.MOLGameContractor.Event.OnBoosterSelect
import com.bradara.gaminghub.molcore.gamemol.presentation.game.MOLGameContractor.Event.OnQuestionAttempt
import com.bradara.gaminghub.molcore.gamemol.presentation.game.MOLGameContractor.Event.OnTimerFinished
import com.bradara.gaminghub.molcore.gamemol.presentation.game.MOLGameContractor.State
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class MOLGameViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    internal val molRepository: MOLRepository,
    internal val sessionCache: SessionCache,
    private val quizAttemptCache: QuizAttemptCache,
    internal val getUserDetailUseCase: GetUserDetailUseCase,
    internal val settleQuizUseCase: SettleQuizUseCase
) : BaseViewModel<Event, State, Effect>(savedStateHandle), DefaultLifecycleObserver {

    /**
     * The GAME_PLAY paths are busted before the first request, so game data is not served from an
     * earlier cached response.
     */
    init {
        // Clear any cached responses for critical game APIs
        BusterData.BURST_PATH[BusterData.BurstEndpointPaths.GAME_PLAY]?.let { paths ->
        paths.forEach { path -> BusterData.refreshBuster(path) }
        }
        // Network changes come back in as NetworkState events, so the status flows through the
        // reducer.
        observerNetworkStatus()
        viewModelScope.launch { loadMOLGuestFlag() }
    }

    private var isSettleApiCall = false
    private var questionCountDownTimer: Job? = null
    internal var isQuestionCountDownRunning = false
    internal var attemptQuestionCountDown: Job? = null
    internal var isGameSettling = false
    internal var isBoosterApplying = false
    private var shouldNavigateToResult = false
    internal var isGameAbouttoStartCountDownRunning = false

    override fun createInitialState() = State()
    /**
     * Only gameId and the guest flag are sent when fetching the game card.
     */
    internal fun getMOLAttemptApiRequestParam(): MOLGameRequestModel {
        return MOLGameRequestModel(
            quizId = uiState.gameId,
            isGuestUser = uiState.isGuestUser
        )
    }

    /**
     * Get the request params for fetching next set of question cards.
     */
    internal fun getMOLCardRequestParam(selectedQuestionType: Int = MOLGameSelectedQuestionType.NOTE_SELECTED.type): MOLGameRequestModel {
        // The first card's playerId is sent as player1id. The last card, the question being
        // answered, is sent as player2id. With one card or none, "" is sent.
        val startCardId = uiState.questionCardList.firstOrNull()?.questionCard?.playerId ?: ""
        val endCardId =
            uiState.questionCardList.drop(1).lastOrNull()?.questionCard?.playerId
                ?: ""

        // This is the time used on the current question. For example, a start of 30 and a
        // countdown of 12 gives a userTime of 18.
        val userTimer = uiState.startCountDownValue - uiState.countdownValue
        val isSwitchBooster =
            uiState.selectedBooster?.type == MOLBoosterTypeEnum.SWITCH.type
        val isAddTimeBooster =
            uiState.selectedBooster?.type == MOLBoosterTypeEnum.ADDED_TIME.type
        return MOLGameRequestModel(
            quizId = uiState.gameId,
            answer = selectedQuestionType,
            attemptid = uiState.molGameModel?.attemptId ?: "0",
            player1id = startCardId,
            player2id = endCardId,
            isGuestUser = uiState.isGuestUser,
            timeTaken = userTimer,
            isSkipped = isSwitchBooster,
            addedTime = isAddTimeBooster
        )
    }

    fun manageExitFromGameScreen(isVisible: Boolean) {
        setState { copy(openExitGameDialog = isVisible) }
    }

    /** Main reducer logic */
    override fun handleEvent(event: Event) {
        when (event) {
            OnTimerFinished -> {
                // Both branches show the settle loader. Only when attempts remain is the overlay
                // cleared afterwards.
                if (uiState.attemptLeft != 0) {
                    setState { copy(isTimeUp = true) }
                    viewModelScope.launch { ResumeOverlayReset(this@MOLGameViewModel).run() }
                } else {
                    setState { copy(isTimeUp = true) }
                }
                // The first card is submitted as an attempt with NOTE_SELECTED. If the list is
                // empty, nothing is submitted.
                nextQuestionLoadWithoutAttempt()
            }

            is OnBoosterSelect -> {
                /** Do the booster api call if not already running */
                if (!isBoosterApplying) {
                    // The flag is set before the state update and the launch. A second selection
                    // that arrives before applyBoosterSelection runs is dropped.
                    isBoosterApplying = true

// Update UI with copied booster list
                    /** Update selected booster in boosterList with token increment */
                    val updatedBoosterList = ArrayList(uiState.boosterList.map { booster ->
                        booster.copy(
                            isActive = if (booster.boosterType == event.boosterType) true else booster.isActive, // ONLY set active for selected booster
                            boosterAppliedCount = booster.boosterAppliedCount + 1 // Increment token count
                        )
                    })
                    // Every booster's boosterAppliedCount goes up by one. Only the matching type
                    // is switched on, and other boosters keep their isActive value.
                    setState {
                        copy(boosterList = updatedBoosterList)
                    }

                    /** API calls for mutable list of booster list */
                    viewModelScope.launch {
                        // This passes the same list that was just put into state, so the calls
                        // work on what the UI shows.
                        HandleEventBoosterSelection(event, this@MOLGameViewModel, updatedBoosterList).run()
                    }
                }
            }

            is OnQuestionAttempt -> {

                /** Mark the card as attempted so the composable can react */
                setState { copy(isAnswerSelected = true) }

                // The event's own values are used, not the state, because the state can change
                // once the loads below start.
                val selectedMolGameQuestionType = event.selectedQuestionType
                val card = event.item

                /** Global countDown timer for game handle when time finished for all question */
                cancelQuestionCountDown()

                /** fetch questions */
                fetchMOLNextGameQuestion(selectedMolGameQuestionType)

                /** Submit the attempted card */
                viewModelScope.launch { HandleEventQuestionCards(this@MOLGameViewModel, card).run() }
            }

            is Event.NetworkState -> {
                setState { copy(networkStatus = event.networkStatus) }
            }

            is Event.OnBackIconPressed -> {
                // This toggles the dialog, so a second back press closes it.
                manageExitFromGameScreen(isVisible = !uiState.openExitGameDialog)
            }

            is Event.OnExitPopupYesClick -> {
                // Only signed-in users settle with KILLED_APP. Guests leave at once and nothing is
                // settled.
                if (!sessionCache.isGuestUser()) {
                    settleUnFinishedQuiz(SettleQuizStateTypeEnum.KILLED_APP)
                } else {
                    // Guest user - exit the game directly
                    setEffect { Effect.ExitFromGame }

                }
            }

            Event.OnExitPopupNoClick -> {
                // Close the dialog
                manageExitFromGameScreen(isVisible = false)
            }
        }
    }


    /**
     * Fetch the game details with help of game id which is passed as navParam - first time
     */
    internal fun fetchMOLStartGameQuestion() {
        setState { copy(showFirstQuestionLoader = true) }
        viewModelScope.launch { loadStartGameQuestion() }
    }

    /** Fetch the quiz details */
    internal fun fetchQuizDetails() {
        viewModelScope.launch { FetchQuizDetailsWork(this@MOLGameViewModel).run() }
    }

    /**
     * Start the question countdown timer
     */
    internal fun startCountDown() {
        Logger.d("MOLGame", "countDown: ${uiState.countdownValue}")
        // Cancel existing countDown timer if running
        if (questionCountDownTimer?.isActive == true) {
            cancelQuestionCountDown()
        }
        questionCountDownTimer = viewModelScope.launch { runQuestionCountDown() }
    }

    private fun cancelQuestionCountDown() {
        questionCountDownTimer?.cancel()
        isQuestionCountDownRunning = false
    }

    private fun fetchMOLNextGameQuestion(selectedMolGameQuestionType: Int) {
        // While a job reference is held, further calls are ignored. Repeated attempts therefore
        // cannot launch parallel next-question loads.
        if (attemptQuestionCountDown != null) return
        attemptQuestionCountDown =
            viewModelScope.launch { loadNextGameQuestion(selectedMolGameQuestionType) }
    }

    private fun observerNetworkStatus() {
        viewModelScope.launch {
            NetworkStatusTracker.isInternetAvailable.collect(ObserverNetworkStatusCollector(this@MOLGameViewModel))
        }
    }

    /** if not able to get attempt lid no matter what reason next service will be based on first record*/
    internal fun nextQuestionLoadWithoutAttempt(selectedMolGameQuestionType: MOLGameSelectedQuestionType = MOLGameSelectedQuestionType.NOTE_SELECTED) {
        val firstActiveCard = uiState.questionCardList.firstOrNull()
        firstActiveCard?.let { card ->
            setEvent(
                OnQuestionAttempt(
                    selectedQuestionType = selectedMolGameQuestionType.type,
                    item = card
                )
            )
        }

    }


    /**
     * This function is used to reflect the no number of answer progress bar will be reflect the changes
     * here we are setting right answer count and as per incorrect answer it can be managed in UI
     */
    private fun applyStartGameSuccess(gameResponse: MOLGameModel) {
        val attemptId = gameResponse.attemptId
        // The attempt card always comes first. getMOLCardRequestParam reads index 0 as
        // cardPlayerId.
        val cardList = listOf(gameResponse.attemptModel, gameResponse.questionModel).map { card ->
            CardItem(
                uniqueId = card.uniqueId,
                isAttemptCard = card.isAttemptCard,
                questionType = gameResponse.questionType,
                currentAnswerValue = card.values,
                questionCard = card
            )
        }
        // An attemptId of "0" counts as no id, so the one already in state is kept. attemptLeft
        // and countdownValue both start from gameTimer.
        setState {
            copy(
                attemptId = attemptId?.takeIf { it != "0" } ?: uiState.attemptId,
                molGameModel = gameResponse,
                questionCardList = cardList,
                attemptLeft = gameResponse.gameTimer,
                countdownValue = gameResponse.gameTimer,
                questionPoint = gameResponse.perQuestionPoint,
                totalQuestionCount = gameResponse.totalQuestions
            )
        }
        // The timer starts before the loader is hidden. The countdown is already running when the
        // card appears.
        startCountDown()
        /** Track the question shown */
        setEffect { Effect.TrackQuestion }
        setState { copy(showFirstQuestionLoader = false) }
    }

    /** called for resumption of game */
    internal suspend fun handleResumeFlow() {
        /** Set the loader state to true for resume flow loader */
        setState { copy(showFirstQuestionLoader = true) }
        val result = molRepository.fetchMOLGameCard(getMOLAttemptApiRequestParam())

        /**
         * On error code 6 the pending quiz is settled first and the fetch game card api
         * response is busted before fetching again.
         */
        val noEligibleQuestionPending =
            result is Resource.Error && result.throwable.code == 6

        // Any error other than code 6 only hides the loader, with no retry.
        when (result) {
            is Resource.Error -> {
                if (noEligibleQuestionPending) {
                    /** Kill existing running timer */
                    cancelQuestionCountDown()
                    /** Settle existing unfinished game to release next question card */
                    settleUnFinishedQuizBlocking(SettleQuizStateTypeEnum.KILLED_APP)

                    /** Clear cache data and get fresh data */
                    BusterData.refreshBuster(GetEndpointPath.MOL_GAME)
                    // The cache entry is busted first. Without it, the refetch could return the
                    // same cached error.
                    val refreshedResult =
                        molRepository.fetchMOLGameCard(getMOLAttemptApiRequestParam())

                    when (refreshedResult) {
                        is Resource.Error -> {
                            // A second failure is not retried.
                            setState { copy(showFirstQuestionLoader = false) }
                        }

                        is Resource.Success -> {
                            applyStartGameSuccess(refreshedResult.data)
                        }
                    }
                } else {
                    setState { copy(showFirstQuestionLoader = false) }
                }
            }

            is Resource.Success -> {
                applyStartGameSuccess(result.data)
            }
        }
    }

    /** Get Valid attemptId for game resumption */
    internal fun getValidAttemptId(): String? =
        uiState.attemptId?.takeIf { it != "0" } ?: uiState.molGameModel?.attemptId?.takeIf { it != "0" }

    /**
     * Settle unfinished quiz before starting a new game
     */
    private suspend fun settleUnFinishedQuizBlocking(reason: SettleQuizStateTypeEnum) {
        // A null, non-numeric or 0 id skips the settle.
        getValidAttemptId()?.toIntOrNull()?.takeIf { it != 0 }?.let { attemptId ->
            try {
                // Errors are swallowed, so the resume flow still goes on to the refetch.
                settleQuizUseCase.invoke(attemptId, reason, uiState.gameId)
            } catch (exception: Exception) {
            }
        }
    }

    /**
     * Settle unfinished quiz asynchronously.
     * Skipped for guest users or when a settle is already in progress.
     */
    private fun settleUnFinishedQuiz(reason: SettleQuizStateTypeEnum) {
        // A guest never settles. A settle that is already running blocks another.
        if (isGameSettling || uiState.isGuestUser) {
            return
        }
        /** Mark game as settling to prevent duplicate settle calls */
        isGameSettling = true
        // The timer stops before the async settle, so it cannot fire during settling.
        cancelQuestionCountDown()

        viewModelScope.launch { settleUnfinishedQuizAsync(reason) }
    }

    override fun onCleared() {
        super.onCleared()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)

        // In the Android lifecycle, onStart runs before onResume. After a stop, this branch
        // consumes isGameMinimise and the one in onResume sees false. The onResume branch only
        // runs after a pause without a stop.
        if (uiState.isGameMinimise) {
            setEvent(OnTimerFinished)
        }

        setState { copy(isGameMinimise = false) }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        if (uiState.isGameMinimise) {
            if (uiState.attemptLeft != 0) {
                setState { copy(isTimeUp = true) }
                viewModelScope.launch { ResumeOverlayReset(this@MOLGameViewModel).run() }
            } else {
                setState { copy(isTimeUp = true) }
            }
            setEvent(OnTimerFinished)
        }

        setState { copy(isGameMinimise = false) }
    }

    /**
     * Save the played game state when the app goes to background,
     * or settle the quiz if a settle is already in progress.
     */
    override fun onPause(owner: LifecycleOwner) {
        // The game state is saved only when no settle is running. Otherwise leaving the screen
        // triggers the settle instead.
        if (!isGameSettling) {
            // Save played quiz state for app minimize/leave
            viewModelScope.launch {
                try {
                    // An attemptId that is missing or non-numeric is stored as 0.
                    val attemptIdInt = uiState.attemptId?.toIntOrNull() ?: 0
                    val quizId = uiState.gameId
                    // The current UTC time is stored in the backend date format.
                    val pastTime = DateUtils.backendUTCDateFormat.format(Date())
                    quizAttemptCache.savePlayedQuizGame(
                        id = quizId,
                        attemptId = attemptIdInt,
                        pastTime = pastTime,
                        isActive = true
                    )
                    Logger.d("MolViewModel", "Game state saved with attemptId: $attemptIdInt")
                } catch (e: Exception) {
                    Logger.e("MolViewModel", "Error saving game state: ${e.message}")
                }
            }
            // With the countdown set to 0 and isGameMinimise set, the return in onStart or
            // onResume submits the card through OnTimerFinished.
            cancelQuestionCountDown()
            setState { copy(isGameMinimise = true, countdownValue = 0) }
            shouldNavigateToResult = true
        }else{
            settleUnFinishedQuiz(SettleQuizStateTypeEnum.KILLED_APP)
        }
        super.onPause(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }
}
