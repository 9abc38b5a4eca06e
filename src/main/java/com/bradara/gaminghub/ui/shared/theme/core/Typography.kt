/*
 * Builds every size-and-weight style on demand from one helper, and each style carries this
 * instance's fontFamily, so a copy with another family changes all of them at once. The getters
 * make a new TextStyle on each read, and the provider's Theme.typography fills a null family from
 * the theme.
 */
package com.bradara.gaminghub.ui.shared.theme.core

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Text styles by size (XS2, XS, S, M, L, XL, XL3, XL4) and weight (R regular, M medium, B bold).
 * [fontFamily] is set by [Theme] from its own font family.
 */
data class Typography(
    val heading01: TextStyle = TextStyle(fontSize = 56.sp, fontWeight = FontWeight.Bold),
    val isUppercase: Boolean = true,
    val fontFamily: FontFamily? = null,
    val splashTitle: TextStyle = heading01,
    val splashSubtitle: TextStyle = splashTitle,
) {
    /**
     * A null fontFamily leaves the family unset in the style, so the default or inherited font
     * applies.
     */
    private fun style(size: TextUnit, weight: FontWeight) =
        TextStyle(fontSize = size, fontWeight = weight, fontFamily = fontFamily)

    val XS2: TextStyle get() = style(10.sp, FontWeight.Medium)
    val XSR: TextStyle get() = style(12.sp, FontWeight.Normal)
    val XSM: TextStyle get() = style(12.sp, FontWeight.Medium)
    val XSB: TextStyle get() = style(12.sp, FontWeight.Bold)
    /**
     * Names read as size and then weight letter; for example, SR is 14 sp Normal and LB is 20 sp
     * Bold.
     */
    val SR: TextStyle get() = style(14.sp, FontWeight.Normal)
    val SM: TextStyle get() = style(14.sp, FontWeight.Medium)
    val SB: TextStyle get() = style(14.sp, FontWeight.Bold)
    val MR: TextStyle get() = style(16.sp, FontWeight.Normal)
    val MM: TextStyle get() = style(16.sp, FontWeight.Medium)
    val MB: TextStyle get() = style(16.sp, FontWeight.Bold)
    val LM: TextStyle get() = style(20.sp, FontWeight.Medium)
    val LB: TextStyle get() = style(20.sp, FontWeight.Bold)
    val XLR: TextStyle get() = style(24.sp, FontWeight.Normal)
    val XLM: TextStyle get() = style(24.sp, FontWeight.Medium)
    val XLB: TextStyle get() = style(24.sp, FontWeight.Bold)
    val XL3M: TextStyle get() = style(32.sp, FontWeight.Medium)
    val XL4B: TextStyle get() = style(40.sp, FontWeight.Bold)
    val headerTitle: TextStyle get() = style(17.sp, FontWeight.Bold)
    /**
     * Keeps heading01's other attributes but sets 32 sp and this family; with the default
     * heading01 (56 sp Bold) it gives 32 sp Bold.
     */
    val headerTitleExpanded: TextStyle get() = heading01.copy(fontSize = 32.sp, fontFamily = fontFamily)
}
