/*
 * Supplies one fixed push channel as a singleton, exposing its preference key, title resource and
 * icon resource through PushChannel.
 */
package com.bradara.android.core.push

import androidx.compose.runtime.internal.StabilityInferred

import com.bradara.feature.core.push.channel.PushChannel

@StabilityInferred(parameters = 0)
data object TeamLineupsPushChannel : PushChannel {
    override val preferenceKey = "PREF_NOTIFICATION_LINEUPS"
    override val titleRes = 2132017895
    override val iconRes: Int get() = 2131231530
}
