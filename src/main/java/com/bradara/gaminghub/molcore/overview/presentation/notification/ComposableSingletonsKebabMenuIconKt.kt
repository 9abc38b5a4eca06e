/*
 * Holds the MoreVert icon for KebabMenuIcon's IconButton and the Notifications label for its
 * dropdown item.
 */
package com.bradara.gaminghub.molcore.overview.presentation.notification

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * Composable lambdas used by [KebabMenuIcon], kept as single shared instances.
 */
internal object ComposableSingletonsKebabMenuIconKt {
    /**
     * Theme.colors is read each time this lambda composes, so the tint follows the active theme.
     */
    val moreOptionsIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = "More options",
            tint = Theme.colors.base.interactionHighContrast,
        )
    }
    /**
     * White is hard-coded here rather than read from Theme.
     */
    val notificationsText: @Composable () -> Unit = {
        Text(text = "Notifications", color = Color.White)
    }
}
