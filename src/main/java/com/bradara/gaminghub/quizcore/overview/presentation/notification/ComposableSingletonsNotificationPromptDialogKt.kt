/*
 * Holds one shared composable lambda that draws the gh_quiz_ic_cross drawable as a Material 3 Icon
 * labelled "Close".
 */
package com.bradara.gaminghub.quizcore.overview.presentation.notification

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.bradara.gaminghub.quizcore.R
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Suppress("ObjectPropertyName")
object ComposableSingletonsNotificationPromptDialogKt {

    @JvmField
    val closeIconContent: @Composable (() -> Unit) = @Composable {
        // Unlike Image, Icon applies a tint, here the theme's neutral ui04 color, to the cross
        // drawable.
        Icon(
            painter = painterResource(id = R.drawable.gh_quiz_ic_cross),
            contentDescription = "Close",
            tint = Theme.colors.neutral.ui04
        )
    }
}
