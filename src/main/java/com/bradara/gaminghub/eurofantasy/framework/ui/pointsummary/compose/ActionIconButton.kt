package com.bradara.gaminghub.eurofantasy.framework.ui.pointsummary.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * An icon-only button of the game's bars and cards. A drawable keeps its own colours unless a
 * tint is given.
 */
@Composable
fun ActionIconButton(
    modifier: Modifier = Modifier,
    icon: Painter,
    tint: Color = Color.Unspecified,
    onClick: () -> Unit
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painter = icon, contentDescription = null, tint = tint)
    }
}

/**
 * The same button for a vector icon, drawn in the surrounding content colour unless a tint is
 * given.
 */
@Composable
fun ActionIconButton(
    modifier: Modifier = Modifier,
    icon: ImageVector,
    tint: Color = LocalContentColor.current,
    onClick: () -> Unit
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(imageVector = icon, contentDescription = null, tint = tint)
    }
}
