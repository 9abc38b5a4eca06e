/*
 * Gathers rail helpers: a view-model key builder, a color-string parser and a
 * competition-id-to-theme lookup backed by private getters.
 */
package com.bradara.gaminghub.ui.rail

import android.graphics.Color as AndroidColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.bradara.gaminghub.ui.shared.theme.core.Theme

/**
 * Joins the ints in iteration order after the prefix, so [3, 7] gives "GamingRail_3_7" and an
 * empty collection gives just the prefix.
 */
@Composable
fun Collection<Int>.asViewModelKey(): String = "${FILE_KEY_PREFIX}${joinToString(separator = "_")}"

/**
 * Strings beginning with "rgb" whose inner text splits into exactly three parts become integer
 * channels, so "rgb(10, 20, 30)" gives red 10, green 20, blue 30; anything else, including other
 * part counts, goes to Android's parser.
 */
fun String.parseColor(): Color {
    if (indexOf(COLOR_RGB_PREFIX) == 0) {
        // Skips the leading "rgb(" and the closing ")".
        val rgb = substring(4, length - 1).split(COLOR_DELIMITER)
        if (rgb.size == 3) {
            return Color(
                red = rgb[0].trim().toInt(),
                green = rgb[1].trim().toInt(),
                blue = rgb[2].trim().toInt(),
            )
        }
    }

    return Color(AndroidColor.parseColor(this))
}

// Maps a competition id to its theme; unknown ids fall back to the UCL theme.
fun Int?.getTheme(): Theme = when (this) {
    1 -> UclTheme
    28 -> UwclTheme
    14 -> UelTheme
    2019 -> UeclTheme
    3 -> EuroTheme
    18 -> WeuroTheme
    else -> UclTheme
}

private val UclTheme get() = com.bradara.gaminghub.ui.shared.theme.ucl.Theme
private val UwclTheme get() = com.bradara.gaminghub.ui.shared.theme.uwcl.Theme
private val UelTheme get() = com.bradara.gaminghub.ui.shared.theme.uel.Theme
private val UeclTheme get() = com.bradara.gaminghub.ui.shared.theme.uecl.Theme
private val EuroTheme get() = com.bradara.gaminghub.ui.shared.theme.euro.Theme
private val WeuroTheme get() = com.bradara.gaminghub.ui.shared.theme.weuro.Theme

private const val FILE_KEY_PREFIX = "GamingRail_"

private const val COLOR_RGB_PREFIX = "rgb"
private const val COLOR_DELIMITER = ","
