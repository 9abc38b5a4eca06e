/*
 * Carries what the goal card shows: an optional logo image source, the scores text, an optional
 * overall score, and a competition id.
 */
package com.bradara.android.core.component.ui.compose.matchnofication

import com.bradara.android.core.component.ui.ComposeStringBuilder

data class GoalInAppNotificationData(
    val scorerLogo: String?,
    val scoresText: ComposeStringBuilder,
    val overallScoreText: String?,
    val competitionId: String
)
