/*
 * Supplies one fixed push channel as a singleton; unlike the team channels alongside it, it
 * reports no icon, returning null.
 */
package com.bradara.android.core.push

import androidx.compose.runtime.internal.StabilityInferred

import com.bradara.feature.core.push.channel.PushChannel

@StabilityInferred(parameters = 0)
data object TicketsPushChannel : PushChannel {
    override val preferenceKey = "PREF_NOTIFICATION_TICKETS"
    override val titleRes = 2132017919
    override val iconRes: Int? get() = null
}
