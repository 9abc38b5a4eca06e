/*
 * Defines line heights in sp whose names pair a size step with a percentage. Each default equals
 * the matching UefaFontSizes default times that percentage.
 */
package com.bradara.feature.core.quanono.compose

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * For example, xl4_110 is 48 × 1.10 = 52.8 and m_150 is 16 × 1.5 = 24. These are fixed numbers, so
 * changing a font size does not update them. navigationBar (23) is 1.15 times its 20 font size.
 */
data class UefaLineHeightSizes(
    val xl4_110: TextUnit = 52.8.sp,
    val xl3_110: TextUnit = 44.sp,
    val xl2_130: TextUnit = 41.6.sp,
    val xl2_110: TextUnit = 35.2.sp,
    val xl_150: TextUnit = 36.sp,
    val xl_130: TextUnit = 31.2.sp,
    val xl_110: TextUnit = 26.4.sp,
    val l_150: TextUnit = 30.sp,
    val l_130: TextUnit = 26.sp,
    val l_110: TextUnit = 22.sp,
    val m_150: TextUnit = 24.sp,
    val m_130: TextUnit = 20.8.sp,
    val m_110: TextUnit = 17.6.sp,
    val s_150: TextUnit = 21.sp,
    val s_130: TextUnit = 18.2.sp,
    val s_110: TextUnit = 15.4.sp,
    val xs_150: TextUnit = 18.sp,
    val xs_130: TextUnit = 15.6.sp,
    val xs_110: TextUnit = 13.2.sp,
    val xs2_110: TextUnit = 11.sp,
    val xs2_130: TextUnit = 13.sp,
    val xs3_130: TextUnit = 10.4.sp,
    val navigationBar: TextUnit = 23.sp,
)
