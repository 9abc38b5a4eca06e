package com.bradara.feature.core.navigation

/** Opens the notification settings: the push channels of the user's teams and the general ones. */
interface NotificationSettingsOpener {
    fun openNotificationSettings()
}
