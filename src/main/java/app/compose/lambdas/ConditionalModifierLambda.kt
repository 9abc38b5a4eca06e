/*
 * Maps a Modifier through one call picked by variant, passing measurements.columnWidth or
 * measurements.compactColumnWidth either to SizeKt.u or, as the third float, to PaddingKt.j.
 * Callers here keep instances in the composition and hand them to ModifierExtKt.conditional.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.Modifier

import com.bradara.feature.standings.compose.league.LeagueStandingsMeasurementsData

import kotlin.jvm.functions.Function1

class ConditionalModifierLambda(
    val measurements: LeagueStandingsMeasurementsData,
    val variant: Int
) : Function1<Modifier, Modifier> {

    /**
     * Variants 0, 4, 6 and 7 give the same call, as do 3 and 5, and 1 and 8; variant 2, every
     * value above 8 and any negative value take else.
     */
    override fun invoke(modifier: Modifier): Modifier = when (variant) {
        0 -> SizeKt.u(modifier, measurements.columnWidth)
        1 -> PaddingKt.j(modifier, 0.0f, 0.0f, measurements.compactColumnWidth, 0.0f, 11)
        2 -> PaddingKt.j(modifier, 0.0f, 0.0f, measurements.columnWidth, 0.0f, 11)
        3 -> SizeKt.u(modifier, measurements.compactColumnWidth)
        4 -> SizeKt.u(modifier, measurements.columnWidth)
        5 -> SizeKt.u(modifier, measurements.compactColumnWidth)
        6 -> SizeKt.u(modifier, measurements.columnWidth)
        7 -> SizeKt.u(modifier, measurements.columnWidth)
        8 -> PaddingKt.j(modifier, 0.0f, 0.0f, measurements.compactColumnWidth, 0.0f, 11)
        else -> PaddingKt.j(modifier, 0.0f, 0.0f, measurements.columnWidth, 0.0f, 11)
    }
}
