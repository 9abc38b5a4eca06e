package com.bradara.android.core.ui.club.stats.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.bradara.android.core.component.ui.compose.informativecard.InformativeCard
import com.bradara.android.core.component.ui.compose.informativecard.InformativeCardData
import com.bradara.android.core.component.ui.compose.playerlist.ListItemModel
import com.bradara.android.core.ui.club.stats.ClubStats
import com.bradara.feature.common.components.stats.VerticalLabelValueTable
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.stats.common.models.StatsSection

/**
 * The statistics of a team in one phase, section by section under their titles: the key statistics, the goalscorers
 * (a tapped one goes to [onPlayerSelected]), then the attacking, distribution, defending, goalkeeping and disciplinary
 * tables; the card of the statistics hub closes it. A section the team has no statistics for is left out.
 */
@Composable
fun ClubStatsComponent(
    stats: ClubStats,
    informativeCardData: InformativeCardData,
    onPlayerSelected: (ListItemModel) -> Unit
) {
    Column(Modifier.padding(horizontal = UefaTheme.dimensions.spacing.m)) {
        stats.clubKeyStats?.let {
            SectionTitle(it.title)
            ClubKeyStatsComponent(it)
        }
        stats.goalScorersStats?.takeIf { it.players.isNotEmpty() }?.let {
            SectionTitle(it.title)
            GoalscorersList(it, onPlayerSelected)
        }
        listOfNotNull(
            stats.attackingStats,
            stats.distributionStats,
            stats.defendingStats,
            stats.goalkeepingStats,
            stats.disciplinaryStats
        ).forEach { Section(it) }
        InformativeCard(informativeCardData)
    }
}

@Composable
private fun Section(section: StatsSection) {
    SectionTitle(section.title)
    VerticalLabelValueTable(data = section.items, columns = 2)
}

@Composable
private fun SectionTitle(title: Int) {
    Text(
        text = stringResource(title),
        modifier = Modifier.padding(vertical = UefaTheme.dimensions.spacing.s),
        color = UefaTheme.colors.text.primary,
        fontWeight = FontWeight.Bold
    )
}
