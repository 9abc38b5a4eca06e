/*
 * Carries a team's id, name and optional subtitle as Parcelable arguments, forwarding the subtitle
 * and UpdateType.TEAM to NotificationSettingsArguments.
 */
package com.bradara.feature.core.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TeamNotificationSettingsArguments(
    val teamId: String,
    val teamName: String,
    override val subtitle: String?
) : NotificationSettingsArguments(
    updateType = UpdateType.TEAM,
    subtitle = subtitle
), Parcelable
