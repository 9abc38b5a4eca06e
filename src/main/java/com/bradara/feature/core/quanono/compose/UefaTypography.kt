package com.bradara.feature.core.quanono.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

val regularFontFamily = FontFamily(
	Font(
		resId = R.font.uefa_sans_regular,
		weight = FontWeight.i
	)
)

val boldFontFamily = FontFamily(
	Font(
		resId = R.font.uefa_sans_bold,
		weight = FontWeight.f
	)
)

/**
 * Medium family is backed by the semibold font file.
 */
val mediumFontFamily = FontFamily(
	Font(
		resId = R.font.uefa_sans_semibold,
		weight = FontWeight.f
	)
)

/**
 * Gets the multi-weight font family for the UEFA theme.
 */
fun getDefaultFontFamily(): FontFamily {
	return multiWeightFontFamily
}

/**
 * Compose picks the entry closest to the requested weight and style; the italic entry has the
 * default weight.
 */
val multiWeightFontFamily = FontFamily(
	Font(
		resId = 2131296269,
		weight = FontWeight.e
	),
	Font(
		resId = R.font.uefa_sans_bold,
		weight = FontWeight.f
	),
	Font(
		resId = R.font.uefa_sans_semibold,
		weight = FontWeight.g
	),
	Font(
		resId = R.font.uefa_sans_regular_italic,
		style = FontStyle.Italic
	)
)
