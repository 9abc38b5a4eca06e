/*
 * Holds component dimensions, with defaults of 48dp for button height and 84dp for app bar height.
 */
package com.bradara.feature.core.quanono.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class UefaComponentSizes(
    val buttonHeight: Dp = 48.dp,
    val appBarHeight: Dp = 84.dp,
)
