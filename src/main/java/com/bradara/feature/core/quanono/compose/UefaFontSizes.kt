/*
 * Defines a scale of text sizes in sp, from 48 down to 8, plus a separate navigation bar size.
 * Each default can be replaced through the constructor or copy.
 */
package com.bradara.feature.core.quanono.compose

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

data class UefaFontSizes(
    val xl4: TextUnit = 48.sp,
    val xl3: TextUnit = 40.sp,
    val xl2: TextUnit = 32.sp,
    val xl: TextUnit = 24.sp,
    val l: TextUnit = 20.sp,
    val m: TextUnit = 16.sp,
    val s: TextUnit = 14.sp,
    val xs: TextUnit = 12.sp,
    val xs2: TextUnit = 10.sp,
    val xs3: TextUnit = 8.sp,
    val navigationBar: TextUnit = 20.sp
) {
    /**
     * small, medium and large are computed aliases of s, m and l, so overriding s also changes
     * small.
     */
    val small: TextUnit get() = s
    val medium: TextUnit get() = m
    val large: TextUnit get() = l
}
