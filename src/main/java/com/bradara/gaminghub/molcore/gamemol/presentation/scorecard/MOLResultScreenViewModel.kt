/*
 * Backs the result screen of a quiz-style game. It watches the session's guest flag. For signed-in
 * users it fetches the user's ranking and the score card from the repositories, while guests get
 * their score card handed in through setScoreCardDetails. Both paths end in saveStateData, which
 * maps the response into UI state and records the attempt in quizAttemptCache. When the view model
 * is cleared, it writes a zero-point entry marked as destroyed. A screen capture runs from the
 * CaptureScreen event, which sets processCaptureScreen to true, until screenCaptured sets it back
 * to false.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.scorecard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.molcore.core.business.Store
import com.bradara.gaminghub.molcore.core.business.utils.Resource
import com.bradara.gaminghub.molcore.core.navigation.GameScreens
import com.bradara.gaminghub.molcore.core.preference.QuizAttemptCache
import com.bradara.gaminghub.molcore.core.preference.SessionCache
import com.bradara.gaminghub.molcore.core.ui.base.BaseViewModel
import com.bradara.gaminghub.molcore.core.ui.utils.DateUtils
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.request.MOLScoreCardModelRequest
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.scorecard.MOLScoreCardResponseModel
import com.bradara.gaminghub.molcore.gamemol.business.repository.MOLRepository
import com.bradara.gaminghub.molcore.leaderboard.business.repository.LeaderBoardRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class MOLResultScreenViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val molRepository: MOLRepository,
    internal val store: Store,
    internal val sessionCache: SessionCache,
    private val quizAttemptCache: QuizAttemptCache,
    internal val leaderBoardRepository: LeaderBoardRepository,
) : BaseViewModel<MOLResultScreenContractor.Event, MOLResultScreenContractor.State, MOLResultScreenContractor.Effect>(
    savedStateHandle
) {
    /**
     * Attempt id from the navigation arguments; loadScoredCard sends an empty string when it is
     * absent.
     */
    private val extraAttemptId: String? = savedStateHandle["attemptId"]

    init {
        observerNotificationCardState()
        viewModelScope.launch {
            // The collect block runs again on every emission, so each emission of false starts a
            // new score card and ranking load.
            sessionCache.getIsGuestUser().collect {
                setState {
                    copy(
                        lottieUrl = store.config?.confettiJsonUrl ?: "",
                        isGuestUser = it == true,
                        playerResultImage = mConfig?.playerResultImage,
                    )
                }
                // A null flag counts as neither guest nor signed-in, so nothing is loaded.
                if (it == false) loadScoredCard()
            }
        }
        // This state update does not wait for the guest flag; it fills the result message list and
        // the active game data straight away.
        setState {
            val activeGameData = GameScreens.activeGameData
            copy(
                scoreBoardResultMessageList = store.config?.scoreBoardResultByAttemptMessageList ?: emptyList(),
                activeGameData = activeGameData,
            )
        }
    }

    private fun fetchUserPlacedRanking() {
        // Reads the guest flag already in state, so it depends on the collector in init having set
        // it first.
        if (uiState.isGuestUser) return
        viewModelScope.launch {
            // On an error the ranking list in state is left as it was.
            leaderBoardRepository.fetchUserPlacedRankingList(uiState.gameId).let {
                when (it) {
                    is Resource.Error -> return@launch
                    is Resource.Success -> {
                        it.data.toString()
                        setState { copy(rankingUserList = it.data) }
                    }
                }
            }
        }
    }

    internal val mConfig get() = store.config

    internal fun loadScoredCard() {
        viewModelScope.launch {
            // fetchUserPlacedRanking launches its own coroutine, so the ranking request and the
            // score card request run side by side.
            fetchUserPlacedRanking()
            val gameId = uiState.gameId
            val attemptId = extraAttemptId ?: ""
            molRepository.fetchMOLGameScoreCard(
                MOLScoreCardModelRequest(attemptId, gameId)
            ).let { result ->
                when (result) {
                    is Resource.Success -> {
                        // The apply receiver is not used; the block only passes the whole response
                        // on to saveStateData.
                        result.data.totpoints.apply {
                            val points = result.data
                            saveStateData(scoreCardModel = points)
                        }
                    }
                    is Resource.Error -> return@launch
                }
            }
        }
    }

    private fun observerNotificationCardState() {
        viewModelScope.launch {
            store.isNotificationCardVisible.combine(sessionCache.getIsGuestUser()) { visible, isGuest ->
                // Guests never see the notification card. Visibility is worked out again whenever
                // either the store flag or the guest flag emits.
                visible && (isGuest == true).not()
            }.collect { isVisible ->
                setState { copy(isNotificationCardVisible = isVisible) }
            }
        }
    }

    internal fun saveStateData(scoreCardModel: MOLScoreCardResponseModel) {
        // The point string is parsed as a decimal and falls back to 0 when it cannot be read. For
        // example, "42.7" becomes 42.7 and then 42 after toInt, which truncates the decimal part.
        val totalPoint = scoreCardModel.totpoints.toDoubleOrNull() ?: 0
        totalPoint.toInt().also {
            scoreCardModel.totpoints.apply {
                setState {
                    copy(
                        totalPoint = it,
                        outOfScore = scoreCardModel.outofscore,
                        totalRightAnswer = scoreCardModel.rightans,
                        userRank = scoreCardModel.rank,
                        pctl = scoreCardModel.pctl,
                        perQuestionPoint = perQuestionPoint,
                        avgScore = scoreCardModel.avgScore,
                        highScore = scoreCardModel.highScore,
                        imageUrl = scoreCardModel.imageUrl,
                        heading = scoreCardModel.heading,
                        description = scoreCardModel.description,
                    )
                }
                // This write happens after the state update and reads totalPoint back from uiState
                // rather than using the local value.
                viewModelScope.launch {
                    // The earlier played-game data is cleared before the new entry is saved, so
                    // exactly one record of this attempt remains.
                    quizAttemptCache.clearPlayedQuizGameData()
                    val gameId = uiState.gameId
                    val totalPoint = uiState.totalPoint
                    val timestamp = DateUtils.backendFormattedDate.format(DateUtils.currentDateInUTCFormat)
                    quizAttemptCache.savePlayerQuizGame(gameId = gameId, totalPoint = totalPoint, timestamp = timestamp, isDestroyed = false)
                }
            }
        }
    }

    fun captureScreen() {
        setEvent(MOLResultScreenContractor.Event.CaptureScreen)
    }

    override fun onCleared() {
        // viewModelScope is cancelled once the view model is cleared, so this final write runs in
        // a separate IO scope that outlives it.
        CoroutineScope(Dispatchers.IO).launch {
            val gameId = uiState.gameId
            val timestamp = DateUtils.backendFormattedDate.format(DateUtils.currentDateInUTCFormat)
            // Records the game with zero points and isDestroyed set to true, to mark that the
            // result screen has gone away.
            quizAttemptCache.savePlayerQuizGame(gameId = gameId, totalPoint = 0, timestamp = timestamp, isDestroyed = true)
        }
        super.onCleared()
    }

    fun screenCaptured() {
        setState {
            copy(processCaptureScreen = false)
        }
    }

    // Only guest users take the passed details; signed-in users load the score card from the repository.
    fun setScoreCardDetails(scoreCardData: MOLScoreCardResponseModel?) {
        viewModelScope.launch {
            if (scoreCardData == null) return@launch
            // Takes only the current guest value; a null value is treated as a signed-in user, and
            // the passed data is then ignored.
            if (sessionCache.getIsGuestUser().first() ?: false) {
                scoreCardData.totpoints.apply {
                    saveStateData(scoreCardModel = scoreCardData)
                }
            }
        }
    }

    override fun createInitialState(): MOLResultScreenContractor.State {
        return MOLResultScreenContractor.State()
    }

    override fun handleEvent(event: MOLResultScreenContractor.Event) {
        when (event) {
            is MOLResultScreenContractor.Event.CaptureScreen -> {
                // Stays true until the UI reports that the capture is done by calling
                // screenCaptured.
                setState { copy(processCaptureScreen = true) }
            }
        }
    }

}
