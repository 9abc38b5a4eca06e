/*
 * Defines a single composable that draws the right-arrow drawable as a Material 3 icon, tinted
 * with the theme's neutral ui06 colour read from Theme during composition.
 */
package com.bradara.gaminghub.molcore.leaderboard.presentation

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.bradara.gaminghub.molcore.R
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
fun rightArrowIconContent() {
    Icon(
        painter = painterResource(R.drawable.gh_quiz_ic_right_arrow),
        contentDescription = "",
        tint = Theme.colors.neutral.ui06
    )
}
