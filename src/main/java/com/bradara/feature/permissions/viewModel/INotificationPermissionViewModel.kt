package com.bradara.feature.permissions.viewModel

import android.content.Context
import com.bradara.feature.permissions.compose.NotificationPermissionStateChangeData
import kotlinx.coroutines.flow.StateFlow

/**
 * What a screen that asks for the notification permission needs of its view model: the permission's state, the
 * request, and what follows the user's answer.
 */
interface INotificationPermissionViewModel {
    /** Whether the notifications are allowed, as last read. */
    fun permissionState(): StateFlow<*>

    /** The system's request is about to show. */
    fun requestPermission()

    /** What the notifications are for, as the screen tells it. */
    fun permissionDescription(): String

    fun onPermissionDenied(data: NotificationPermissionStateChangeData)

    fun onPermissionGranted(data: NotificationPermissionStateChangeData)

    fun trackNotificationsEnabled(enabled: Boolean)

    /** The system no longer asks: the user turns the notifications on in the app's notification settings. */
    fun openNativePermissionSettings(context: Context, data: NotificationPermissionStateChangeData)

    fun isPermissionGranted(): Boolean
}
