/*
 * Groups the brand palette colours into primary, secondary, tertiary, accent and interaction sets.
 * Any colour left unset falls back to DefaultColor, so a theme can override only the ones it
 * needs.
 */
package com.bradara.feature.core.quanono.compose

import androidx.compose.ui.graphics.Color

/**
 * Because this is a data class, copy can replace a few colours and keep the rest, and equality
 * compares every colour field.
 */
data class UefaBrandColors(
    // Primary
    val primary01: Color = DefaultColor,
    val primary02: Color = DefaultColor,
    val primary03: Color = DefaultColor,
    val primary04: Color = DefaultColor,

    // Secondary
    val secondary01: Color = DefaultColor,
    val secondary02: Color = DefaultColor,
    val secondary03: Color = DefaultColor,
    val secondary04: Color = DefaultColor,

    // Tertiary
    val tertiary01: Color = DefaultColor,
    val tertiary02: Color = DefaultColor,
    val tertiary03: Color = DefaultColor,
    val tertiary04: Color = DefaultColor,

    // Accent
    val accent01: Color = DefaultColor,
    val accent02: Color = DefaultColor,
    val accent03: Color = DefaultColor,
    val accentAlt01: Color = DefaultColor,
    val accentAlt02: Color = DefaultColor,
    val accentAlt03: Color = DefaultColor,

    // Interactions
    val interaction: Color = DefaultColor,
    val interactionCompl: Color = DefaultColor,
    val interactionHighContrast: Color = DefaultColor,
    val interactionInverse: Color = DefaultColor,
    val live: Color = DefaultColor,
) {
    /**
     * accent is an alias that always returns accent01, so changing accent01 also changes accent,
     * and accent is not part of equals or copy.
     */
    val accent: Color get() = accent01
}
