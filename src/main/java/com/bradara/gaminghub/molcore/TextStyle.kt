/*
 * Maps each TextStyleType entry to a fixed Compose TextStyle built fresh on every call. Three
 * entries (L_MEDIUM_20, XS_REGULAR_12 and MIXED_STYLES) take their colour from ThemeColors for the
 * current Theme. The others use fixed colours. The @Composable marker means callers must invoke it
 * from inside a composition.
 */
package com.bradara.gaminghub.molcore

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.bradara.gaminghub.bracket.core.db.dao.ThemeColors
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
fun getTextStyle(textStyleType: TextStyleType): TextStyle {
    // The when is used as an expression over the enum, so it must be exhaustive: a new
    // TextStyleType entry will not compile until it gets a branch here.
    return when (textStyleType) {
        // The line height is 1.5 times the font size: 20sp × 1.5 = 30sp.
        TextStyleType.L_BOLD_20 -> TextStyle(
            color = Color.White,
            fontSize = 20.sp,
            fontWeight = FontWeight(700),
            textAlign = TextAlign.Center,
            lineHeight = 30.sp
        )

        // The colour comes from ThemeColors for the current Theme, so this style follows the theme
        // instead of using a fixed colour.
        TextStyleType.L_MEDIUM_20 -> TextStyle(
            color = ThemeColors.largeMediumTextColor(Theme),
            fontSize = 20.sp,
            fontWeight = FontWeight(600),
            lineHeight = 22.sp
        )

        // 24sp × 1.3 gives the 31.2sp line height.
        TextStyleType.XL_MEDIUM_24 -> TextStyle(
            color = Color.White,
            fontSize = 24.sp,
            fontWeight = FontWeight(600),
            lineHeight = 31.2.sp
        )

        // 32sp × 1.1 gives the 35.2sp line height.
        TextStyleType.XL_MEDIUM_32 -> TextStyle(
            color = Color.White,
            fontSize = 32.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center,
            lineHeight = 35.2.sp
        )

        TextStyleType.M_BOLD_16 -> TextStyle(
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight(700),
            lineHeight = 24.sp
        )

        TextStyleType.M_MEDIUM_16 -> TextStyle(
            color = Color(0xFF00004B),
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )

        // 16sp × 1.3 gives the 20.8sp line height.
        TextStyleType.M_REGULAR_16 -> TextStyle(
            color = Color(0xB2FFFFFF),
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            lineHeight = 20.8.sp
        )

        // Text is right aligned, and 14sp × 1.5 gives the 21sp line height.
        TextStyleType.S_BOLD_14 -> TextStyle(
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight(700),
            textAlign = TextAlign.Right,
            lineHeight = 21.sp
        )

        TextStyleType.S_MEDIUM_14 -> TextStyle(
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight(600),
            lineHeight = 21.sp
        )

        // 14sp × 1.4 gives the 19.6sp line height.
        TextStyleType.S_REGULAR_14 -> TextStyle(
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            lineHeight = 19.6.sp
        )

        // No lineHeight is set, so it stays unspecified and comes from whatever style this is
        // merged with.
        TextStyleType.S_BOLD_8 -> TextStyle(
            color = Color.White,
            fontSize = 8.sp,
            fontWeight = FontWeight(700),
            textAlign = TextAlign.Center
        )

        // 12sp × 1.3 gives the 15.6sp line height.
        TextStyleType.XS_BOLD_12 -> TextStyle(
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight(700),
            lineHeight = 15.6.sp
        )

        TextStyleType.XS_REGULAR_12 -> TextStyle(
            color = ThemeColors.extraSmallRegularTextColor(Theme),
            fontSize = 12.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Center,
            lineHeight = 15.6.sp
        )

        // Like S_BOLD_8, this style leaves lineHeight unspecified.
        TextStyleType.GLOBAL_IOS_SYSTEM_10 -> TextStyle(
            color = Color.White,
            fontSize = 10.sp,
            fontWeight = FontWeight(400),
            textAlign = TextAlign.Right
        )

        // The block's last expression, the TextStyle, is the branch result, just as in the
        // single-expression branches.
        TextStyleType.MIXED_STYLES -> {
            TextStyle(
                color = ThemeColors.mixedStylesTextColor(Theme),
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
                lineHeight = 20.8.sp
            )
        }

        // DEFAULT gets no fallback role here and is mapped like any other entry. Its size, weight,
        // alignment and line height match M_MEDIUM_16, and only the colour differs.
        TextStyleType.DEFAULT -> TextStyle(
            color = Color.White,
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            textAlign = TextAlign.Center,
            lineHeight = 24.sp
        )
    }
}
