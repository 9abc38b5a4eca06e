/*
 * Holds small stateless composables that each draw one icon for the leaderboard ranking screen,
 * plus one that throws when composed. The share icon renders a drawable at a fixed 24 dp. The
 * previous and next arrows are Material vector icons tinted with the theme's neutral ui06 colour.
 */
package com.bradara.gaminghub.molcore.leaderboard.presentation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.molcore.R
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
fun shareIconContent() {
    Image(
        painter = painterResource(id = R.drawable.gh_quiz_ic_share),
        contentDescription = "Share",
        modifier = Modifier.size(24.dp)
    )
}

@Composable
fun notImplementedContent() {
    // Composing this content throws NotImplementedError, so any caller that renders it fails
    // during composition.
    throw NotImplementedError()
}

@Composable
fun previousIconContent() {
    Image(
        imageVector = Icons.Filled.KeyboardArrowLeft,
        contentDescription = "Previous",
        contentScale = ContentScale.None,
        colorFilter = ColorFilter.tint(color = Theme.colors.neutral.ui06)
    )
}

@Composable
fun nextIconContent() {
    Image(
        imageVector = Icons.Filled.KeyboardArrowRight,
        contentDescription = "Next",
        contentScale = ContentScale.None,
        colorFilter = ColorFilter.tint(color = Theme.colors.neutral.ui06)
    )
}
