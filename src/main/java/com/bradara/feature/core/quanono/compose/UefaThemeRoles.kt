package com.bradara.feature.core.quanono.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * The colour roles that the screens read by name (colors.text.primary, colors.background.surface,
 * ...), each being one of the theme's palette colours.
 */
class UefaRoleColors internal constructor(private val c: UefaColors) {
	val primary: Color get() = c.neutral.text01
	val secondary: Color get() = c.neutral.text02
	val tertiary: Color get() = c.neutral.text03
	val inverted: Color get() = c.neutral.textInverse
	val accent: Color get() = c.brand.accent01
	/** The colour of what warns or removes (e.g. log out): the support red. */
	val negative: Color get() = c.support.support02
	val text: Color get() = c.neutral.text01
	val main: Color get() = c.neutral.text01
	val icon: Color get() = c.neutral.text02
	val placeholder: Color get() = c.neutral.ui03
	val divider: Color get() = c.neutral.ui02
	val overlay: Color get() = c.neutral.ui06
	val surface: Color get() = c.elevation.elevation01
	val surfaceContainer: Color get() = c.neutral.ui01
	val onSurface: Color get() = c.neutral.text01
	val onSurfaceVariant: Color get() = c.neutral.text02
	val highlight: Color get() = c.brand.interaction
	val ripple: Color get() = c.neutral.ui03
	val link: Color get() = c.brand.interaction
	val background: Color get() = c.elevation.background
	val foreground: Color get() = c.neutral.text01
	val start: Color get() = c.data.data01
	val end: Color get() = c.data.data02
}

/**
 * Text styles over the theme's font sizes, line heights and text colours.
 */
internal fun UefaTypography.style(size: TextUnit, lineHeight: TextUnit, weight: FontWeight, color: Color = colors.neutral.text01) =
	TextStyle(fontFamily = multiWeightFontFamily, fontWeight = weight, fontSize = size, lineHeight = lineHeight, color = color)
