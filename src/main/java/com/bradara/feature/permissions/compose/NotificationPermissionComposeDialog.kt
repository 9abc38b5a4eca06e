/*
 * Shows the notification-permission alert only while the passed data says it should. Its message
 * includes a bullet line that embeds the competition code. The "not now" button, the open-settings
 * selection and dismissal each forward to a callback on that same data object. The caller
 * therefore decides what happens next, including hiding the dialog by passing data with shouldShow
 * false.
 */
package com.bradara.feature.permissions.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.android.core.component.ui.compose.dialog.AlertDialogComposeComponent
import com.bradara.android.core.component.ui.compose.dialog.AlertDialogComposeData
import com.bradara.android.core.component.ui.compose.dialog.alertDialogAnnotatedString
import com.bradara.feature.permissions.R

@Composable
fun NotificationPermissionDialog(
    notificationPermissionDialogData: NotificationPermissionDialogData,
) {
    // When shouldShow is false, nothing is composed and no dialog appears.
    if (notificationPermissionDialogData.shouldShow) {
        val message = alertDialogAnnotatedString(
            R.string.dialog_notification_content,
            stringResource(
                R.string.dialog_notification_content_bullet,
                notificationPermissionDialogData.competitionCode,
            ),
        )
        // Each callback is remembered with the data object as its key, so new lambdas are created
        // only when a different data instance arrives.
        AlertDialogComposeComponent(
            data = AlertDialogComposeData(
                message = message,
                actionSecond = AlertDialogComposeData.Action(
                    text = ComposeStringBuilder(R.string.dialog_button_not_now),
                    onAction = remember(notificationPermissionDialogData) {
                        { notificationPermissionDialogData.onAction() }
                    },
                ),
                selectionAction = AlertDialogComposeData.SelectionAction(
                    text = ComposeStringBuilder(R.string.dialog_notification_action_open_settings),
                    onAction = remember(notificationPermissionDialogData) {
                        { selected -> notificationPermissionDialogData.onSelectionAction(selected) }
                    },
                ),
                onDismiss = remember(notificationPermissionDialogData) {
                    { notificationPermissionDialogData.onDismiss() }
                },
            ),
        )
    }
}
