/*
 * Declares the match highlights channel, which reuses the team highlights label and icon but keeps
 * its own preference key, so the two are stored separately.
 */
package com.bradara.android.core.push

import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.android.core.R
import com.bradara.feature.core.push.channel.PushChannel

@StabilityInferred(parameters = 0)
data object MatchHighlightsPushChannel : PushChannel {
    override val titleRes = R.string.notification_channel_highlights_label
    override val preferenceKey = "PREF_NOTIFICATION_MATCH_HIGHLIGHTS"
    override val iconRes = R.drawable.ic_notification_highlights
}
