/*
 * Carries a match's identifiers and optional season and phase as Parcelable navigation arguments,
 * passing UpdateType.MATCH up to NotificationSettingsArguments.
 */
package com.bradara.feature.core.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchNotificationSettingsArguments(
    val matchId: String,
    val competitionId: String,
    val seasonYear: Int?,
    val phase: String?,
    override val subtitle: String?
) : NotificationSettingsArguments(
    updateType = UpdateType.MATCH,
    subtitle = null
), Parcelable
