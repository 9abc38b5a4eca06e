/*
 * Holds the result screen's contract: one event asking for a screen capture, an effect type with
 * no subtypes, and a parcelable state for score, rank, result messages and player images. The
 * state reads game metadata from GameScreens.activeGameData when built with the default, copies
 * its fields into plain properties, and derives the progress fraction and confetti flag from the
 * score fields on each read.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.scorecard

import android.os.Parcelable
import com.bradara.gaminghub.molcore.core.business.domain.model.config.PlayerResultImages
import com.bradara.gaminghub.molcore.core.business.domain.model.config.ScoreBoardResultMessage
import com.bradara.gaminghub.molcore.core.navigation.GameData
import com.bradara.gaminghub.molcore.core.navigation.GameScreens
import com.bradara.gaminghub.molcore.core.ui.common.UiEffect
import com.bradara.gaminghub.molcore.core.ui.common.UiEvent
import com.bradara.gaminghub.molcore.core.ui.common.UiState
import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.RankingModel
import kotlinx.parcelize.Parcelize

class MOLResultScreenContractor {
    sealed class Event : UiEvent {
        object CaptureScreen : Event()
    }

    /**
     * No subtypes are declared, so this contract emits no effects.
     */
    sealed class Effect : UiEffect

    @Parcelize
    data class State(
        val scoreBoardResultMessageList: List<ScoreBoardResultMessage> = emptyList(),
        val lottieUrl: String = "",
        val totalPoint: Int = 0,
        val outOfScore: Int = 0,
        val totalRightAnswer: Int = 0,
        val isGuestUser: Boolean = false,
        val userRank: Int = 0,
        val pctl: Int = 0,
        val processCaptureScreen: Boolean = false,
        val activeGameData: GameData = GameScreens.activeGameData,
        val perQuestionPoint: Int = 0,
        val isNotificationCardVisible: Boolean = false,
        val avgScore: Int = 0,
        val highScore: Int = 0,
        val imageUrl: String = "",
        val heading: String = "",
        val description: String = "",
        val rankingUserList: List<RankingModel> = emptyList(),
        val playerResultImage: PlayerResultImages? = null,
    ) : UiState, Parcelable {
        /**
         * Set once per construction; copy() calls the constructor, so a new activeGameData passed
         * to copy() refreshes all of these.
         */
        val gameTitle: String = activeGameData.gameTitle
        val gameId: String = activeGameData.gameId
        val gameType: String = activeGameData.gameType
        val gaTitle: String = activeGameData.gaTitle
        val isMediaQuiz: Boolean = activeGameData.isMediaQuiz
        val isUnlimitedQuestions: Boolean = activeGameData.isUnlimitedQuestions
        val isDifficultyTimer: Boolean = activeGameData.isDifficultyTimer
        val defaultDifficulty: Int = activeGameData.defaultDifficulty
        val difficultyTimer: Int = activeGameData.difficultyTimer
        val gaPageTitle: String = activeGameData.gaPageTitle
        val gaPageName: String = activeGameData.gaPageName
        val gaPageSubType: String = activeGameData.gaPageSubType

        // First message whose score range (bounds matched exactly as well) contains the right answers
        private fun getScoreBoardResultMessage(): ScoreBoardResultMessage? {
            // Null when the list is empty or nothing matches, and the earliest entry wins on
            // overlapping ranges; with minScore 3 and maxScore 5, a score of 5 matches, and a
            // reversed 5..3 range is empty yet still matches 3 or 5 by equality.
            return scoreBoardResultMessageList.firstOrNull { message ->
                totalRightAnswer == message.minScore ||
                    totalRightAnswer == message.maxScore ||
                    totalRightAnswer in message.minScore..message.maxScore
            }
        }

        /**
         * Float division, so 30 of 40 gives 0.75; an outOfScore of 0 gives NaN when totalPoint is
         * 0 and Infinity when it is positive.
         */
        val progressProcess: Float
            get() = totalPoint.toFloat() / outOfScore

        /**
         * False when no message matches the score.
         */
        val isShowConfetti: Boolean
            get() = getScoreBoardResultMessage()?.showConfetti ?: false
    }
}
