/*
 * Defines the contract for the MOL game screen: a parcelable State snapshot, the Events that
 * describe user and system input, and the one-off Effects for finishing, leaving or tracking.
 * State is immutable, so each change builds a new instance, usually through copy(). The
 * IgnoredOnParcel values are not written to the parcel; they are rebuilt from constructor fields
 * each time an instance is constructed. Game metadata comes from activeGameData, which defaults to
 * GameScreens.activeGameData as read at construction.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game

import android.os.Parcelable

import androidx.compose.runtime.Stable

import com.bradara.gaminghub.molcore.core.business.model.BoosterModel
import com.bradara.gaminghub.molcore.core.business.model.BoosterType
import com.bradara.gaminghub.molcore.core.business.model.MOLBoosterTypeEnum
import com.bradara.gaminghub.molcore.core.business.model.getMOLBoosterType
import com.bradara.gaminghub.molcore.core.navigation.GameData
import com.bradara.gaminghub.molcore.core.navigation.GameScreens
import com.bradara.gaminghub.molcore.core.ui.common.UiEffect
import com.bradara.gaminghub.molcore.core.ui.common.UiEvent
import com.bradara.gaminghub.molcore.core.ui.common.UiState
import com.bradara.gaminghub.molcore.core.ui.utils.NetworkStatus
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.game.MOLGameModel
import com.bradara.gaminghub.molcore.gamemol.business.domain.model.scorecard.MOLScoreCardResponseModel
import com.bradara.gaminghub.molcore.gamemol.business.interactor.SettleQuizStateTypeEnum

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

class MOLGameContractor {

    @Stable
    @Parcelize
    data class State(
        val isResumeGame: Boolean = false,
        val showFirstQuestionLoader: Boolean = false,
        val molGameModel: MOLGameModel? = null,
        val openExitGameDialog: Boolean = false,
        val countdownValue: Int = 0,
        val attemptLeft: Int = 0,
        val startCountDownValue: Int = 0,
        val isBoosterAvailable: Boolean = false,
        val boosterList: List<BoosterModel> = listOf(
            BoosterModel(
                "Added time",
                0,
                getMOLBoosterType(MOLBoosterTypeEnum.ADDED_TIME.type),
                false,
                false,
            ),
            BoosterModel(
                "Switch",
                0,
                getMOLBoosterType(MOLBoosterTypeEnum.SWITCH.type),
                false,
                false,
            )
        ),
        val isAnswerSelected: Boolean = false,
        val questionNumber: Int = 0,
        val attemptId: String? = null,
        val questionCardList: List<CardItem> = listOf(),
        val attemptCardItem: CardItem? = null,
        val isGameMinimise: Boolean = false,
        val isGuestUser: Boolean = false,
        val streakCount: Int = 0,
        val totalPoint: Int = 0,
        val isTimeUp: Boolean = false,
        val selectedBooster: BoosterType? = null,
        val networkStatus: NetworkStatus? = null,
        val questionPoint: Int = 0,
        val totalQuestionCount: Int = 0,
        val activeGameData: GameData = GameScreens.activeGameData,
        val isAnswerSubmitted: Boolean = false,
        val isUnlimitedQuestions: Boolean = false
    ) : UiState, Parcelable {

        // The game fields here are copied from activeGameData when the instance is constructed, so
        // a copy() with new activeGameData also refreshes them.
        @IgnoredOnParcel
        val gameId: String = activeGameData.gameId
        @IgnoredOnParcel
        val gameType: String = activeGameData.gameType
        @IgnoredOnParcel
        val gaTitle: String = activeGameData.gaTitle
        @IgnoredOnParcel
        val gameTitle: String = activeGameData.gameTitle

        @IgnoredOnParcel
        val gaPageTitle: String = activeGameData.gaPageTitle

        @IgnoredOnParcel
        val gaPageName: String = activeGameData.gaPageName

        @IgnoredOnParcel
        val gaPageSubType: String = activeGameData.gaPageSubType

        // Computed on each read as the share of the countdown left, e.g. countdownValue 15 with
        // startCountDownValue 30 gives 0.5.
        @IgnoredOnParcel
        val progressProcess: Float
            get() = countdownValue / startCountDownValue.toFloat()

        // Built fresh on each read from the current fields. With questionPoint 10 and
        // totalQuestionCount 5 the first value is 50. The attempted count comes from
        // attemptQuestion, and totalPoint is passed as text.
        @IgnoredOnParcel
        val quizScoredCard: MOLScoreCardResponseModel
            get() = MOLScoreCardResponseModel(
                (questionPoint * (totalQuestionCount)),
                -1,
                -1,
                (attemptQuestion),
                totalPoint.toString(),
                0,
                0,
                "",
                "",
                "",
            )

        // Fixed when the instance is constructed as two fewer than the card count, e.g. 7 cards
        // give 5. Fewer than two cards give a negative value, and an empty list gives -2.
        @IgnoredOnParcel
        private val attemptQuestion: Int = questionCardList.size - 2
    }

    sealed class Event : UiEvent {
        /**
         * Carries the new connection status together with a message.
         */
        data class NetworkState(val networkStatus: NetworkStatus, val message: String) :
            Event()

        data object OnTimerFinished : Event()
        data object OnBackIconPressed : Event()
        data object OnExitPopupNoClick : Event()
        data class OnBoosterSelect(val boosterType: BoosterType) : Event()
        /**
         * Carries the SettleQuizStateTypeEnum that the exit confirmation passes along.
         */
        data class OnExitPopupYesClick(
            val settleQuizStateTypeEnum: SettleQuizStateTypeEnum,
        ) :
            Event()

        /**
         * Pairs the chosen answer type with the card it was chosen on.
         */
        data class OnQuestionAttempt(
            val selectedQuestionType: Int,
            val item: CardItem,
        ) :
            Event()
    }

    sealed class Effect : UiEffect {
        /**
         * attemptId is non-null here, while State.attemptId is nullable, so the sender has to
         * supply a value.
         */
        data class OnGameFinished(
            val gameId: String,
            val attemptId: String,
            val scoredCard: MOLScoreCardResponseModel,
            val gameType: String,
            val perQuestionPoint: Int

        ) : Effect()

        /**
         * Has no payload and only signals that the game is being left.
         */
        data object ExitFromGame : Effect()
        data object TrackQuestion : Effect()
    }
}
