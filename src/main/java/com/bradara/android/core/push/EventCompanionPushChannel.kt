/*
 * Declares the event companion notification channel as a singleton PushChannel with a label
 * resource, a preference key and no icon of its own.
 */
package com.bradara.android.core.push

import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.android.core.R
import com.bradara.feature.core.push.channel.PushChannel

@StabilityInferred(parameters = 0)
data object EventCompanionPushChannel : PushChannel {
    override val titleRes = R.string.notification_channel_event_companion_label
    override val preferenceKey = "PREF_NOTIFICATION_EVENT_COMPANION"
    override val iconRes: Int? = null
}
