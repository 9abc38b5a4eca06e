/*
 * Holds one shared composable lambda that draws the gh_quiz_ic_cross drawable as an untinted Image
 * labelled "Close".
 */
package com.bradara.gaminghub.quizcore.overview.presentation.notification

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.bradara.gaminghub.quizcore.R

@Suppress("ObjectPropertyName")
object ComposableSingletonsNotificationChannelSettingsScreenKt {

    @JvmField
    val closeIconContent: @Composable (() -> Unit) = @Composable {
        Image(
            painter = painterResource(id = R.drawable.gh_quiz_ic_cross),
            contentDescription = "Close"
        )
    }
}
