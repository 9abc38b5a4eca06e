package com.bradara.feature.permissions.viewModel

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.bradara.android.core.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's notification permission: whether the system lets the app post notifications.
 */
class NotificationPermissionViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val state = MutableStateFlow(isPermissionGranted())

    /** Whether the notifications are allowed, as read when asked last. */
    val permissionState: StateFlow<Boolean> = state

    /** The system's request is about to show: the state is read again when it has answered. */
    fun requestPermission() {
        state.value = isPermissionGranted()
    }

    fun permissionDescription(): String = context.getString(R.string.notification_permission_description)

    fun isPermissionGranted(): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled() &&
        (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.TIRAMISU ||
            context.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS) ==
            android.content.pm.PackageManager.PERMISSION_GRANTED)
}
