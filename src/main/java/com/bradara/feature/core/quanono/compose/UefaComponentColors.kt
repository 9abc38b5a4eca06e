/*
 * Holds colours for the navigation bar, the bottom navigation background and the simulator
 * background; all three are required.
 */
package com.bradara.feature.core.quanono.compose

import androidx.compose.ui.graphics.Color

data class UefaComponentColors(
    val navigationBar: Color,
    val bottomNavigationBg: Color,
    val simulatorBg: Color,
)
