/*
 * Shows the shared view model's notification channels in a bottom sheet, with a title and one
 * switch per channel. The rows come from the model's notificationChannels flow, so they redraw
 * whenever the model emits a new list. The sheet is open for as long as it is composed. The caller
 * hides it by leaving it out of composition after onDismiss.
 */
package com.bradara.gaminghub.molcore.overview.presentation.notification

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.molcore.core.ui.common.CommonStyleModalBottomSheet
import com.bradara.gaminghub.molcore.getTranslation
import com.bradara.gaminghub.molcore.overview.SharedNotificationViewModel
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/** The sheet of the game's notification channels, opened [from] a menu, card or prompt; a channel turns on from it. */
@Composable
fun NotificationChannelSettingsDialog(onDismiss: () -> Unit, model: SharedNotificationViewModel, from: InvokedFrom) {
    // collectAsState starts from the flow's current value, so the rows show at once without
    // waiting for a new emission.
    val channels by model.notificationChannels.collectAsState()
    CommonStyleModalBottomSheet(
        isOpen = true,
        onDismissRequest = onDismiss,
        sheetContent = { modifier ->
            Column(modifier.fillMaxWidth().padding(16.dp)) {
                Text(getTranslation("notification_settings_title", "Notifications"), style = Theme.typography.MB,
                    color = Theme.colors.neutral.text01)
                channels.forEach { channel ->
                    Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                        Text(channel.title, Modifier.weight(1f), color = Theme.colors.neutral.text01)
                        // Only switching on reaches the model. Turning a switch off calls nothing,
                        // and it keeps showing the channel's isEnabled until the model emits a
                        // changed channel.
                        Switch(checked = channel.isEnabled, onCheckedChange = { on -> if (on) model.enableNotifications(channel) })
                    }
                }
            }
        },
    )
}
