/*
 * Renders a three-dot overflow button that opens a dropdown holding a single Notifications entry.
 * Whether the menu is open lives in remembered local state: the button sets it true, and a
 * dismissal or choosing the entry sets it false. Choosing the entry also calls
 * onNotificationClick. When showKebab is false, nothing is drawn.
 */
package com.bradara.gaminghub.quizcore.overview.presentation.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.DropdownMenu
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
fun KebabMenuIcon(
    showKebab: Boolean,
    onNotificationClick: () -> Unit
) {
    // This call sits before the if, so the flag survives while showKebab is false. If the menu was
    // open when showKebab turned false, it shows open again once showKebab turns true.
    var expanded by remember { mutableStateOf(false) }

    if (showKebab) {
        IconButton(
            onClick = { expanded = true },
            content = {
                Icon(
                    imageVector = Icons.Filled.MoreVert,
                    contentDescription = "More options",
                    tint = Theme.colors.base.interactionHighContrast
                )
            })

        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier
                .size(150.dp)
                .background(Color.White, shape = RectangleShape)
                .clip(RoundedCornerShape(8.dp)),
        ) {
            DropdownMenuItem(
                text = { Text("Notifications", color = Color.Black) },
                onClick = {
                    expanded = false
                    onNotificationClick()
                }
            )
        }
    }
}
