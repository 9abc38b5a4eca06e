/*
 * Holds a background colour and three elevation colours; all four are required and have no
 * defaults.
 */
package com.bradara.feature.core.quanono.compose

import androidx.compose.ui.graphics.Color

data class UefaElevationColors(
    val background: Color,
    val elevation01: Color,
    val elevation02: Color,
    val elevation03: Color,
)
