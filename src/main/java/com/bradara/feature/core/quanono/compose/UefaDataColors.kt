package com.bradara.feature.core.quanono.compose

import androidx.compose.ui.graphics.Color

/**
 * All four data colours are required because none have defaults.
 */
data class UefaDataColors(
    val data01: Color,
    val data02: Color,
    val data03: Color,
    val data04: Color,
) {
    /** The data colours in the order charts use them. */
    val primary: Color get() = data01
    val secondary: Color get() = data02
    val tertiary: Color get() = data03
}
