/*
 * Gives a toolbar background as either an Int drawable id or a Color that defaults to Transparent.
 */
package com.bradara.gaminghub.quizcore

import androidx.compose.ui.graphics.Color

sealed class ToolbarBackground {
    data class ImageBackground(val drawableResId: Int) : ToolbarBackground()
    data class ColorBackground(val colorCode: Color = Color.Transparent) : ToolbarBackground()
}
