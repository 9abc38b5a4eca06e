/*
 * Five support colour groups, each a base colour with A and B variants, plus two card-colour
 * aliases.
 */
package com.bradara.feature.core.quanono.compose

import androidx.compose.ui.graphics.Color

/**
 * Equality and copy cover all fifteen colours; the aliases are getters, so they always follow
 * support03 and support02.
 */
data class UefaSupportColors(
	val support01: Color,
	val support01A: Color,
	val support01B: Color,
	val support02: Color,
	val support02A: Color,
	val support02B: Color,
	val support03: Color,
	val support03A: Color,
	val support03B: Color,
	val support04: Color,
	val support04A: Color,
	val support04B: Color,
	val support05: Color,
	val support05A: Color,
	val support05B: Color
) {
	/** The card colours: support03 is the theme's yellow, support02 its red. */
	val yellow: Color get() = support03
	val red: Color get() = support02
}
