package com.bradara.feature.match.ui.match.matchunit.horizontal

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Reports a measured size to callback in dp with extraSize added. Both kinds run the same code.
 */
public class LayoutWidthDpListener(
    public val density: Density,
    public val callback: Function1<Dp, Unit>,
    public val extraSize: Float,
    public val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        return when (kind) {
            0 -> {
                val layoutCoordinates = p0 as LayoutCoordinates
                // the low 32 bits of the packed layout size hold the height
                val height = (layoutCoordinates.a() and 0xffffffffL).toInt()
                // extraSize is added after conversion, so it counts in dp: if density.A0 yields 40
                // and extraSize is 8, callback receives Dp(48).
                val dp = density.A0(height) + extraSize
                callback.invoke(Dp(dp))
                Unit
            }
            else -> {
                val layoutCoordinates = p0 as LayoutCoordinates
                val height = (layoutCoordinates.a() and 0xffffffffL).toInt()
                val dp = density.A0(height) + extraSize
                callback.invoke(Dp(dp))
                Unit
            }
        }
    }
}
