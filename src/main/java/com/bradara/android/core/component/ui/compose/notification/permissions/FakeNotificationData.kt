package com.bradara.android.core.component.ui.compose.notification.permissions

import androidx.compose.ui.graphics.Brush
import com.bradara.android.core.component.ui.ComposeStringBuilder

/**
 * A sample notification that a permission screen shows, to tell what the notifications will look like: the app's
 * [title], the notification's [notificationTitle] and its [details], on the [background] of the app's icon.
 */
data class FakeNotificationData(
    val background: Brush,
    val title: ComposeStringBuilder,
    val notificationTitle: ComposeStringBuilder,
    val details: ComposeStringBuilder,
)
