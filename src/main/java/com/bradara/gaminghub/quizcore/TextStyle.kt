/*
 * Maps each TextStyleType to a fixed Compose TextStyle of color, size, weight, optional alignment
 * and line height, with white text in most branches. The single function is one when expression
 * with no shared state. Three branches, L_MEDIUM_20, XS_REGULAR_12 and MIXED_STYLES, read their
 * color from Theme rather than a fixed value.
 */
package com.bradara.gaminghub.quizcore

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.bradara.gaminghub.bracket.core.db.dao.loaderText
import com.bradara.gaminghub.molcore.TextStyleType
import com.bradara.gaminghub.bracket.core.db.dao.tertiary
import com.bradara.gaminghub.bracket.core.db.dao.textFieldFocusedTextColor
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

@Composable
fun getTextStyle(textStyleType: TextStyleType): TextStyle {
    return when (textStyleType) {
        // Line height 24 over size 16 gives 1.5x spacing; FontWeight(600) is semi-bold.
        TextStyleType.DEFAULT -> {
            TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp, // Uses sp for line-height
            )
        }

        // 30 over 20 keeps the same 1.5x ratio as DEFAULT, at bold weight 700.
        TextStyleType.L_BOLD_20 -> {
            TextStyle(
                color = Color.White,
                fontSize = 20.sp, // sp based
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
                lineHeight = 30.sp, // sp based
            )
        }

        // Line height 22 over 20 is a tight 1.1x; no textAlign is set, so alignment is left
        // unspecified.
        TextStyleType.L_MEDIUM_20 -> {
            TextStyle(
                color = Theme.tertiary,
                fontSize = 20.sp, // sp based
                fontWeight = FontWeight(600),
                lineHeight = 22.sp, // sp based
            )
        }

        // 0xB2FFFFFF is ARGB white at alpha 0xB2, 178 of 255 or about 70% opaque; 20.8 over 16 is
        // 1.3x.
        TextStyleType.M_REGULAR_16 -> {
            TextStyle(
                color = Color(0xB2FFFFFF),
                fontSize = 16.sp,
                fontWeight = FontWeight(400),
                lineHeight = 20.8.sp, // sp based
            )
        }

        // The only fixed non-white color here; alpha 0xFF makes it fully opaque.
        TextStyleType.M_MEDIUM_16 -> {
            TextStyle(
                color = Color(0xFF00004B),
                fontSize = 16.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
                lineHeight = 24.sp, // sp based
            )
        }

        // Same 1.5x ratio as DEFAULT but bold and without center alignment.
        TextStyleType.M_BOLD_16 -> {
            TextStyle(
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
                lineHeight = 24.sp, // sp based
            )
        }

        // 31.2 over 24 is 1.3x, the same ratio as M_REGULAR_16.
        TextStyleType.XL_MEDIUM_24 -> {
            TextStyle(
                color = Color.White,
                fontSize = 24.sp,
                fontWeight = FontWeight(600),
                lineHeight = 31.2.sp, // sp based
            )
        }

        // 21 over 14 gives 1.5x; S_BOLD_14 below differs only by weight 700 and right alignment.
        TextStyleType.S_MEDIUM_14 -> {
            TextStyle(
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight(600),
                lineHeight = 21.sp, // sp based
            )
        }

        TextStyleType.S_BOLD_14 -> {
            TextStyle(
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Right,
                lineHeight = 21.sp, // sp based
            )
        }

        // 19.6 over 14 is 1.4x, the only branch with that ratio.
        TextStyleType.S_REGULAR_14 -> {
            TextStyle(
                color = Color.White,
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                lineHeight = 19.6.sp, // sp based
            )
        }

        // 35.2 over 32 is 1.1x, as tight as L_MEDIUM_20, and centered.
        TextStyleType.XL_MEDIUM_32 -> {
            TextStyle(
                color = Color.White,
                fontSize = 32.sp,
                fontWeight = FontWeight(600),
                textAlign = TextAlign.Center,
                lineHeight = 35.2.sp, // sp based
            )
        }

        // 15.6 over 12 is 1.3x; the color comes from Theme, so it follows the active theme.
        TextStyleType.XS_REGULAR_12 -> {
            TextStyle(
                color = Theme.loaderText,
                fontSize = 12.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Center,
                lineHeight = 15.6.sp, // sp based
            )
        }

        // Same size and line height as XS_REGULAR_12 but bold, white and not centered.
        TextStyleType.XS_BOLD_12 -> {
            TextStyle(
                color = Color.White,
                fontSize = 12.sp,
                fontWeight = FontWeight(700),
                lineHeight = 15.6.sp, // sp based
            )
        }

        // No lineHeight is set, so line spacing stays unspecified and comes from the font or a
        // merged style.
        TextStyleType.S_BOLD_8 -> {
            TextStyle(
                color = Color.White,
                fontSize = 8.sp,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
            )
        }

        // Bold 16 at 1.3x spacing, colored from Theme like XS_REGULAR_12.
        TextStyleType.MIXED_STYLES -> {
            TextStyle(
                color = Theme.textFieldFocusedTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight(700),
                textAlign = TextAlign.Center,
                lineHeight = 20.8.sp,
            )
        }

        // Like S_BOLD_8 it sets no lineHeight; text aligns right at regular weight 400.
        TextStyleType.GLOBAL_IOS_SYSTEM_10 -> {
            TextStyle(
                color = Color.White,
                fontSize = 10.sp,
                fontWeight = FontWeight(400),
                textAlign = TextAlign.Right,
            )
        }
    }
}
