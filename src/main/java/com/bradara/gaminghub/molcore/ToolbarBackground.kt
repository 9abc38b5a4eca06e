/*
 * A toolbar background is either a single colour, transparent by default, or a drawable resource
 * id.
 */
package com.bradara.gaminghub.molcore

import androidx.compose.ui.graphics.Color

sealed class ToolbarBackground {
    data class ColorBackground(
        val colorCode: Color = Color.Transparent
    ) : ToolbarBackground()

    data class ImageBackground(
        val drawableResId: Int
    ) : ToolbarBackground()
}
