/*
 * Draws the back-arrow image, tinted with the theme's neutral text01 color, and makes it clickable
 * with an unbounded ripple so that a tap runs the given navigation callback.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.ui.shared.theme.euro.getTheme

internal class MatchDetailScreenBackIcon(private val navigationIconClick: () -> Unit) {

    @Composable
    operator fun invoke() {
        Image(painter = painterResource(id = R.drawable.eurofantasy_ic_back_arrow),
            contentDescription = "Back button",
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .clickable(
                    indication = ripple(bounded = false),
                    interactionSource = remember { MutableInteractionSource() },
                    onClick = remember(navigationIconClick) { MatchDetailScreenBackClick(navigationIconClick) }
                ),
            colorFilter = ColorFilter.tint(getTheme().colors.neutral.text01))
    }
}
