/*
 * Layers caller content over a decorative image that fills the Box; the image is drawn first, so
 * the content sits on top, and the modifier sets the size.
 */
package com.bradara.gaminghub.molcore.core.ui.utils.customcompose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun ImageWithText(
    modifier: Modifier = Modifier,
    image: Painter,
    content: @Composable () -> Unit
) {
    Box(
        modifier = modifier
    ) {
        Image(
            image, contentDescription = null, modifier = Modifier.fillMaxSize()
        )
        content()
    }
}
