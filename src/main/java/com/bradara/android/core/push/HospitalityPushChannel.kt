/*
 * Declares the hospitality notification channel as a singleton PushChannel; like the event
 * companion channel, it sets a label and a preference key but a null icon.
 */
package com.bradara.android.core.push

import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.android.core.R
import com.bradara.feature.core.push.channel.PushChannel

@StabilityInferred(parameters = 0)
data object HospitalityPushChannel : PushChannel {
    override val titleRes = R.string.notification_channel_hospitality_label
    override val preferenceKey = "PREF_NOTIFICATION_HOSPITALITY"
    override val iconRes: Int? = null
}
