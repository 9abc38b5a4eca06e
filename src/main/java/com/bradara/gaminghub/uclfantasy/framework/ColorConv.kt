/*
 * Blends two ARGB colors by converting both to HSV, linearly mixing each hue, saturation and value
 * component and the alpha at one proportion, then rebuilding a color int.
 */
package com.bradara.gaminghub.uclfantasy.framework

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Helpful class for handling functions related to color conversions
 */
object ColorConv {
    fun interpolateColor(@ColorInt from: Int, @ColorInt to: Int, proportion: Float): Int {
        // Only proportions from 0 to 1 inclusive pass; anything else throws
        // IllegalArgumentException.
        require(!(proportion > 1.0f || proportion < 0.0f)) { "proportion must be [0 - 1] $proportion" }
        val hsvFrom = FloatArray(3)
        val hsvTo = FloatArray(3)
        val hsv = FloatArray(3)
        Color.colorToHSV(from, hsvFrom)
        Color.colorToHSV(to, hsvTo)
        // Hue is mixed as a plain number, so hues 350 and 10 at 0.5 give 180.
        for (i in 0..2) {
            hsv[i] = interpolate(hsvFrom[i], hsvTo[i], proportion)
        }
        return Color.HSVToColor(
            interpolate(Color.alpha(from).toFloat(), Color.alpha(to).toFloat(), proportion).toInt(),
            hsv
        )
    }

    private fun interpolate(a: Float, b: Float, proportion: Float): Float {
        return a + (b - a) * proportion
    }
}
