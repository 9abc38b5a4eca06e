/*
 * Reports a laid-out element's height to a callback in dp. It reads the integer pixel height from
 * the LayoutCoordinates, converts it with the supplied Density, adds extraSize, and hands the sum
 * to the callback as a Dp.
 */
package com.bradara.feature.match.ui.match.matchunit.horizontal

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

public class LayoutHeightDpListener(
    public val density: Density,
    public val callback: Function1<Dp, Unit>,
    public val extraSize: Float,
    public val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(coordinates: Any?): Any? {
        return when (kind) {
            0 -> {
                val layoutCoordinates = coordinates as LayoutCoordinates
                val height = layoutCoordinates.size.height
                // extraSize is added after conversion, so it counts in dp: if toDp yields 40
                // and extraSize is 8, callback receives Dp(48).
                val dp = with(density) { height.toDp() }.value + extraSize
                callback.invoke(Dp(dp))
                Unit
            }
            else -> {
                val layoutCoordinates = coordinates as LayoutCoordinates
                val height = layoutCoordinates.size.height
                val dp = with(density) { height.toDp() }.value + extraSize
                callback.invoke(Dp(dp))
                Unit
            }
        }
    }
}
