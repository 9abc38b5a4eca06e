/*
 * Declares the match goals and penalties channel; it shares its label and icon with the team goals
 * channel but uses a distinct preference key.
 */
package com.bradara.android.core.push

import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.android.core.R
import com.bradara.feature.core.push.channel.PushChannel

@StabilityInferred(parameters = 0)
data object MatchGoalsAndPenaltiesPushChannel : PushChannel {
    override val titleRes = R.string.notification_channel_goals_and_penalties_label
    override val preferenceKey = "PREF_NOTIFICATION_MATCH_GOALS"
    override val iconRes: Int = R.drawable.ic_goal_penalty_colour
}
