/*
 * Declares every tracked action as one closed set, so a when expression over Event can cover them
 * all without an else. Three carry a tracking key, most carry the card type, and two also carry
 * whether the user is logged in.
 */
package com.bradara.gaminghub.molcore

import com.bradara.gaminghub.molcore.core.business.domain.model.config.TypeTrackingKey
import com.bradara.gaminghub.molcore.overview.presentation.MolCardItemTypeEnum

/** The game's tracked actions (calls to action), each with what the analytics label holds. */
sealed class Event {
    data class GenerateQuiz(val typeTrackingKey: TypeTrackingKey) : Event()
    data class LoginToPlay(val typeTrackingKey: TypeTrackingKey) : Event()
    data class TryAsGuest(val typeTrackingKey: TypeTrackingKey) : Event()
    /**
     * The one action that carries no data, so it is a single object.
     */
    data object InviteFriends : Event()
    /**
     * Carries a plain label string instead of a tracking key.
     */
    data class GenerateQuizCompleted(val label: String) : Event()
    /**
     * Identified by the booster's key string.
     */
    data class Booster(val boosterKey: String) : Event()
    data class ExitModalQuitQuiz(val type: MolCardItemTypeEnum) : Event()
    data class ExitModalContinueQuiz(val type: MolCardItemTypeEnum) : Event()
    data class ShareResults(val type: MolCardItemTypeEnum) : Event()
    data class ViewRanking(val type: MolCardItemTypeEnum, val isLoggedIn: Boolean) : Event()
    data class GoToQuizArena(val type: MolCardItemTypeEnum, val isLoggedIn: Boolean) : Event()
    data class PlayAgain(val type: MolCardItemTypeEnum) : Event()
    data class LoginOrRegister(val type: MolCardItemTypeEnum) : Event()
    data class LeaderboardShare(val type: MolCardItemTypeEnum) : Event()
}
