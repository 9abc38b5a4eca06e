package com.bradara.android.core.service.matchevent

import com.bradara.android.core.component.ui.compose.matchnofication.GoalInAppNotificationData
import com.bradara.android.core.helper.MatchWrapper

/**
 * An in-app notification of a match event, for the activity that shows the screens.
 */
sealed interface MatchNotification {
    val match: MatchWrapper
}

/**
 * A goal of one of the user's teams: the celebration over the screen, with both teams, the score, the side that
 * scored and the scorer.
 */
data class EmotiveGoalNotification(
    override val match: MatchWrapper,
    val homeScore: Int,
    val awayScore: Int,
    val homeScored: Boolean,
    val scorerName: String?,
    val minute: String?,
) : MatchNotification

/**
 * Any other goal: the panel at the top of the screen.
 */
data class GoalInAppNotification(
    override val match: MatchWrapper,
    val data: GoalInAppNotificationData,
) : MatchNotification
