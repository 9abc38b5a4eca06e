/*
 * Draws a full-width header made of a cropped background image with a row on top of it. The image
 * is loaded asynchronously from the core UI resources. The row holds the title at the start and
 * the caller's toolbar actions at the end. The image is as tall as the status bar inset plus the
 * toolbar height. The row sits below the status bar and is only the toolbar height, so the bottom
 * edges of the two line up.
 */
package com.bradara.feature.match.ui.match

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign

import coil.compose.rememberAsyncImagePainter

import com.bradara.android.core.component.ui.compose.LocalDependencies
import com.bradara.android.core.component.ui.compose.toolbar.ToolbarSize
import com.bradara.feature.core.quanono.compose.UefaTheme

@Composable
fun StaticHeader(
    headerTitle: String,

    profileLinkToolbarActionComponent: @Composable RowScope.() -> Unit,
) {
    // One size drives both the image height and the row height, so changing it here keeps the two
    // matched.
    val toolbarSize = ToolbarSize.NORMAL

    val coreUiResources = LocalDependencies.current.coreUiResourcesProvider.get()
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Background image spans the status bar plus the toolbar height
        Image(
            painter = rememberAsyncImagePainter(coreUiResources.headerImage()),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + toolbarSize.height),
            contentScale = ContentScale.Crop,
        )
        // Composed after the image inside the Box, so it is drawn on top of it. The status bar
        // padding is applied before the height, so the row is the inset plus the toolbar height
        // tall.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .height(toolbarSize.height),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = headerTitle,
                modifier = Modifier.padding(start = UefaTheme.spacing.start),
                color = UefaTheme.colors.primary,
                textAlign = TextAlign.Center,
                style = UefaTheme.typography.title,
            )
            // The weighted spacer takes all the leftover width and pushes the action slot to the
            // end of the row.
            Spacer(Modifier.weight(1f))

            profileLinkToolbarActionComponent()
        }
    }
}
