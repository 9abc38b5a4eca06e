package com.bradara.android.core.ui.club.stats.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bradara.android.core.component.ui.compose.stats.DonutChartWithListLegend
import com.bradara.android.core.component.ui.compose.stats.LabelValueItem
import com.bradara.android.core.component.ui.compose.stats.VerticalLabelValueTable
import com.bradara.android.core.ui.club.stats.ClubStats
import com.bradara.feature.core.quanono.compose.UefaTheme

@Composable
fun ClubKeyStatsComponent(stats: ClubStats.KeyStats) {
    Column {
        // The donut chart is placed above the table.
        MatchesPlayedComponent(stats = stats)
        KeyStatsComponent(stats = stats)
    }
}

@Composable
private fun KeyStatsComponent(stats: ClubStats.KeyStats) {
    VerticalLabelValueTable(items = stats.tableItems)
}

@Composable
private fun MatchesPlayedComponent(stats: ClubStats.KeyStats) {
    // The donut shows only when matchesPlayed is present; otherwise only the table renders.
    // displayName must be non-null here, or the `!!` throws.
    stats.matchesPlayed?.let { matchesPlayed ->
        DonutChartWithListLegend(
            modifier = Modifier
                .padding(vertical = UefaTheme.current.dimens.spacing),
            mainDonutData = LabelValueItem(
                label = matchesPlayed.displayName!!,
                value = matchesPlayed.formattedValue()
            ),
            items = stats.chartItems
        )
    }
}
