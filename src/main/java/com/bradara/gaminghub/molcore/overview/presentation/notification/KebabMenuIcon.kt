/*
 * Shows a vertical-dots button that opens a one-item Notifications dropdown, but only while
 * isNotificationEnabled is true. The open flag is remembered state: the button sets it, and it is
 * cleared by dismissal or by choosing the item, which also calls onNotificationClick.
 */
package com.bradara.gaminghub.molcore.overview.presentation.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

@Composable
fun KebabMenuIcon(
    isNotificationEnabled: Boolean,
    onNotificationClick: () -> Unit,
)
{
    // Remembered so the flag survives recomposition; the menu starts closed.
    val menuExpanded = remember { mutableStateOf(false) }
    val showMenu: () -> Unit = { menuExpanded.value = true }
    val hideMenu: () -> Unit = { menuExpanded.value = false }

    // The item closes the menu before running onNotificationClick.
    val content: @Composable ColumnScope.() -> Unit =
        {
            DropdownMenuItem(
                text = ComposableSingletonsKebabMenuIconKt.notificationsText,
                onClick = {
                    hideMenu()
                    onNotificationClick()
                }
            )
        }

    // When this is false, neither the button nor the menu is composed, though menuExpanded keeps
    // its value.
    if (isNotificationEnabled) {
        IconButton(onClick = showMenu, content = ComposableSingletonsKebabMenuIconKt.moreOptionsIcon)

        // The background is applied before clip, so the gray fill stays rectangular; the 8.dp clip
        // affects only what is drawn after it.
        DropdownMenu(
            expanded = menuExpanded.value,
            onDismissRequest = hideMenu,
            content = content,
            modifier = Modifier
                .size(150.dp)
                .background(color = Color.Gray, shape = RectangleShape)
                .clip(RoundedCornerShape(8.dp))
        )
    }
}
