/*
 * Declares the match line-ups notification channel as a singleton PushChannel with a label
 * resource, a preference key and a line-ups notification icon.
 */
package com.bradara.android.core.push

import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.android.core.R
import com.bradara.feature.core.push.channel.PushChannel

@StabilityInferred(parameters = 0)
data object MatchLineupsPushChannel : PushChannel {
    override val titleRes = R.string.notification_channel_line_ups_label
    override val preferenceKey = "PREF_NOTIFICATION_MATCH_LINEUPS"
    override val iconRes = R.drawable.ic_notification_lineups
}
