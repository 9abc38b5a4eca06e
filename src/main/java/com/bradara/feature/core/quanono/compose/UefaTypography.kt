/*
 * Builds the app's Compose font families from font resources. Three families hold one font each.
 * multiWeightFontFamily combines four fonts, and getDefaultFontFamily returns it.
 */
package com.bradara.feature.core.quanono.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.bradara.ucl.R

val regularFontFamily = FontFamily(
	Font(
		resId = R.font.uefa_sans_regular,
		weight = FontWeight.Normal
	)
)

val boldFontFamily = FontFamily(
	Font(
		resId = R.font.uefa_sans_bold,
		weight = FontWeight.Bold
	)
)

val mediumFontFamily = FontFamily(
	Font(
		resId = R.font.uefa_sans_semibold,
		weight = FontWeight.Bold
	)
)

/**
 * Gets the multi-weight font family for the UEFA theme.
 */
fun getDefaultFontFamily(): FontFamily {
	return multiWeightFontFamily
}

/**
 * Compose picks the entry that matches the requested weight and style; the italic entry keeps
 * Font's default Normal weight.
 */
val multiWeightFontFamily = FontFamily(
	Font(
		resId = 2131296269,
		weight = FontWeight.Medium
	),
	Font(
		resId = R.font.uefa_sans_bold,
		weight = FontWeight.Bold
	),
	Font(
		resId = R.font.uefa_sans_semibold,
		weight = FontWeight.SemiBold
	),
	Font(
		resId = R.font.uefa_sans_regular_italic,
		style = FontStyle.Italic
	)
)
