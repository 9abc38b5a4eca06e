package com.bradara.gaminghub.molcore.overview.presentation.notification

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.bradara.gaminghub.molcore.R
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * Composable lambdas used by [NotificationPromptDialog], kept as single shared instances.
 */
internal object ComposableSingletonsNotificationPromptDialogKt {
    /**
     * Close icon
     */
    val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.gh_quiz_ic_cross),
            contentDescription = "Close",
            tint = Theme.colors.neutral.ui04,
        )
    }
}
