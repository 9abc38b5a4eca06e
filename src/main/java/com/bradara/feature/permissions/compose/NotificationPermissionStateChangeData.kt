package com.bradara.feature.permissions.compose

/**
 * What a screen hands on when the notification permission changes on it (granted, denied, from the settings):
 * the screen where the user answered.
 */
data class NotificationPermissionStateChangeData(val screenName: String)
