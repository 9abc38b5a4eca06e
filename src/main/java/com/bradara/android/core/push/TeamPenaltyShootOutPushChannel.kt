/*
 * Supplies one fixed push channel as a singleton, exposing its preference key, title resource and
 * icon resource through the PushChannel contract.
 */
package com.bradara.android.core.push

import androidx.compose.runtime.internal.StabilityInferred

import com.bradara.feature.core.push.channel.PushChannel

@StabilityInferred(parameters = 0)
data object TeamPenaltyShootOutPushChannel : PushChannel {
    override val preferenceKey = "PREF_NOTIFICATION_PENALTIES_SHOOT_OUT"
    override val titleRes = 2132017898
    override val iconRes: Int get() = 2131231532
}
