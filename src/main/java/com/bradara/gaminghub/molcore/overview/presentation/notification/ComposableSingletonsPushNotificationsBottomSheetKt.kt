/*
 * Holds the close-icon content for PushNotificationsBottomSheet, drawing the cross drawable as an
 * Image with a "Close" content description.
 */
package com.bradara.gaminghub.molcore.overview.presentation.notification

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.bradara.gaminghub.molcore.R

/**
 * Composable lambdas used by [PushNotificationsBottomSheet], kept as single shared instances.
 */
internal object ComposableSingletonsPushNotificationsBottomSheetKt {
    /**
     * Image draws the drawable without a tint, keeping its built-in colors.
     */
    val closeIcon: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.gh_quiz_ic_cross),
            contentDescription = "Close",
        )
    }
}
