/*
 * Defines a scale of spacing values in dp, from 2 to 72, with descriptive aliases for the middle
 * steps.
 */
package com.bradara.feature.core.quanono.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class UefaSpacingSizes(
    val xs3: Dp = 2.dp,
    val xs2: Dp = 4.dp,
    val xs: Dp = 8.dp,
    val s: Dp = 12.dp,
    val m: Dp = 16.dp,
    val l: Dp = 24.dp,
    val xl: Dp = 32.dp,
    val xl2: Dp = 48.dp,
    val xl3: Dp = 72.dp
) {
    /**
     * xxs points at xs2 (4.dp), not xs3. Each alias reads its target on every access, so
     * overriding a step also changes its alias.
     */
    val xxs: Dp get() = xs2
    val extraSmall: Dp get() = xs
    val small: Dp get() = s
    val medium: Dp get() = m
    val large: Dp get() = l
    val extraLarge: Dp get() = xl
}
