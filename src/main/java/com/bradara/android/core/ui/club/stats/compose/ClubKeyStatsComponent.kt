/*
 * Renders a club's key statistics as a vertical stack: a donut chart of matches played above a
 * two-column label/value table. The public entry point hands the same KeyStats to both private
 * composables, so when the donut appears it sits above the table, and the donut's legend comes
 * from radialDataItems of that same KeyStats.
 */
package com.bradara.android.core.ui.club.stats.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bradara.android.core.component.ui.compose.stats.DonutChartWithListLegend
import com.bradara.android.core.component.ui.compose.stats.LabelValueItem
import com.bradara.android.core.ui.club.stats.ClubStats
import com.bradara.feature.common.components.stats.VerticalLabelValueTable
import com.bradara.feature.core.quanono.compose.UefaTheme

@Composable
fun ClubKeyStatsComponent(stats: ClubStats.KeyStats) {
    Column {
        // Emitted first so that, when the donut renders, it sits above the table inside the
        // Column.
        MatchesPlayedComponent(stats = stats)
        KeyStatsComponent(stats = stats)
    }
}

@Composable
private fun KeyStatsComponent(stats: ClubStats.KeyStats) {
    // Lays labelValueItems out as a table of two columns, taking their order and count from
    // KeyStats unchanged.
    VerticalLabelValueTable(data = stats.labelValueItems, columns = 2)
}

@Composable
private fun MatchesPlayedComponent(stats: ClubStats.KeyStats) {
    // The donut shows only when the appearances are present; otherwise only the table renders.
    // displayName must be non-null here, or the `!!` throws.
    stats.appearancePie?.let { matchesPlayed ->
        DonutChartWithListLegend(
            modifier = Modifier
                .padding(vertical = UefaTheme.dimensions.spacing.m),
            mainDonutData = LabelValueItem(
                label = matchesPlayed.displayName!!,
                value = matchesPlayed.formattedValue()
            ),
            items = stats.radialDataItems
        )
    }
}
