package com.bradara.feature.core.navigation

import android.os.Parcelable

/**
 * Arguments of the notification settings screen: what the settings update, and the subtitle shown.
 */
abstract class NotificationSettingsArguments(
    val updateType: UpdateType,
    open val subtitle: String?
) : Parcelable

enum class UpdateType {
    MATCH,
    TEAM
}
