/*
 * Draws a centered Material 3 top app bar over an optional background picture, which comes either
 * from the toolbarBackground setting in LocalParams or from the caller's painter. The bar lays out
 * the title, navigation icon and actions, and pads its top by the LocalGameWindowInset value. It
 * shows a solid color only when no painter is given.
 */
package com.bradara.gaminghub.molcore.core.ui.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.bradara.gaminghub.molcore.LocalGameWindowInset
import com.bradara.gaminghub.molcore.LocalParams
import com.bradara.gaminghub.molcore.ToolbarBackground

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppToolbar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    painter: Painter? = null,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
) {
    // Both lookups cast the same toolbarBackground setting, so at most one of these two values is
    // non-null: a ColorBackground gives a color here and a null image below.
    val backGroundColor =
        (LocalParams.current.drawables.toolbarBackground as? ToolbarBackground.ColorBackground)?.colorCode

    val imageBackground = (LocalParams.current.drawables.toolbarBackground as? ToolbarBackground.ImageBackground)?.drawableResId

    Box(modifier = Modifier) {
        // The setting's image takes precedence over the painter argument. matchParentSize makes
        // the picture fill whatever size the app bar gives the Box, and Crop trims any overflow.
        if (imageBackground != null) {
            Image(
                painter = painterResource(id = imageBackground),
                contentDescription = "",
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.Crop
            )
        } else {
            painter?.let {
                Image(
                    painter = it,
                    contentDescription = "",
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.Crop
                )
            }
        }
        // The container is transparent whenever a painter is passed, so the picture shows through.
        // Otherwise it takes the setting's color, or falls back to transparent, as an
        // ImageBackground with no painter does.
        CenterAlignedTopAppBar(
            title = title,
            modifier = modifier.fillMaxWidth(),
            navigationIcon = navigationIcon,
            actions = actions,
            windowInsets = WindowInsets(top = LocalGameWindowInset.current.top),
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = if (painter != null) Color.Transparent else backGroundColor
                    ?: Color.Transparent
            )
        )
    }
}
