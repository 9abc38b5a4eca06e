/*
 * Declares the match penalty shoot-out channel as a singleton PushChannel, giving it a label
 * resource, a preference key and a shoot-out notification icon.
 */
package com.bradara.android.core.push

import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.android.core.R
import com.bradara.feature.core.push.channel.PushChannel

@StabilityInferred(parameters = 0)
data object MatchPenaltyShootOutPushChannel : PushChannel {
    override val titleRes = R.string.notification_channel_penalty_shoot_outs_label
    override val preferenceKey = "PREF_NOTIFICATION_MATCH_PENALTIES_SHOOT_OUT"
    override val iconRes = R.drawable.ic_notification_penalty_shootouts
}
