/*
 * Defines a scale of corner radii in dp, from 1 to 36, with descriptive aliases for the middle
 * steps.
 */
package com.bradara.feature.core.quanono.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class UefaRoundCornersSizes(
    val xs3: Dp = 1.dp,
    val xs2: Dp = 2.dp,
    val xs: Dp = 4.dp,
    val s: Dp = 8.dp,
    val m: Dp = 10.dp,
    val l: Dp = 14.dp,
    val xl: Dp = 20.dp,
    val xl2: Dp = 26.dp,
    val xl3: Dp = 36.dp
) {
    /**
     * xxs points at xs2 (2.dp), not xs3. Each alias reads its target on every access, so
     * overriding a step also changes its alias.
     */
    val xxs: Dp get() = xs2
    val extraSmall: Dp get() = xs
    val small: Dp get() = s
    val medium: Dp get() = m
    val large: Dp get() = l
    val extraLarge: Dp get() = xl
}
