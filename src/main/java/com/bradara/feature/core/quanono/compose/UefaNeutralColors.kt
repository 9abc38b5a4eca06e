/*
 * Groups text and UI colors into one value, with readable aliases mapped onto the numbered
 * entries.
 */
package com.bradara.feature.core.quanono.compose

import androidx.compose.ui.graphics.Color

/**
 * No entry has a default, so every one of the thirteen colors must be supplied.
 */
data class UefaNeutralColors(
    val text01: Color,
    val text02: Color,
    val text03: Color,
    val text04: Color,
    val text05: Color,
    val textInverse: Color,
    val ui00: Color,
    val ui01: Color,
    val ui02: Color,
    val ui03: Color,
    val ui04: Color,
    val ui05: Color,
    val ui06: Color,
) {
    val textPrimary: Color get() = text01
    val textSecondary: Color get() = text02
    val textTertiary: Color get() = text03
    val divider: Color get() = ui02
    /**
     * icon and text both read text05, so they always resolve to the same color.
     */
    val icon: Color get() = text05
    val text: Color get() = text05
    val placeholder: Color get() = ui03
    val surface: Color get() = ui00
}
