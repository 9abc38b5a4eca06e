/*
 * Holds the close-icon content for NotificationChannelSettingsScreen: the cross drawable drawn as
 * an Image with "Close" as its content description.
 */
package com.bradara.gaminghub.molcore.overview.presentation.notification

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.bradara.gaminghub.molcore.R

/**
 * Composable lambdas used by [NotificationChannelSettingsScreen], kept as single shared instances.
 */
internal object ComposableSingletonsNotificationChannelSettingsScreenKt {
    /**
     * Unlike an Icon, this Image is untinted, so the drawable keeps its own colors.
     */
    val closeIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.gh_quiz_ic_cross),
            contentDescription = "Close",
        )
    }
}
