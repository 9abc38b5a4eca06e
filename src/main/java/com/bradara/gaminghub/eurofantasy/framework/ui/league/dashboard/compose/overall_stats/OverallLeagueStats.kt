/*
 * Lays out the dashboard's overall stats section: a title over a row of 320dp cards that scrolls
 * sideways. Each OverallStatsCardUiModel becomes a Material card. A top performer card gives one
 * group of label, value and caption. A match day record card gives two groups, highest then
 * lowest. The private StatLine emits these three texts straight into its caller's Column. Two
 * top-level card models with fixed texts are also declared here.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.overall_stats

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.screens.dialogs.DialogColors
import com.bradara.gaminghub.eurofantasy.framework.helper.compose.getTranslation
import com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard.compose.overall_stats.model.OverallStatsCardUiModel
import com.bradara.gaminghub.ui.shared.theme.euro.theme

/**
 * A top-performer model with a set manager name and message.
 */
val topPerformerStatsCardDummyData = OverallStatsCardUiModel.TopPerformerStatsCardUiModel(
    playerName = "Manager 1",
    bottomMessage = "3 x highest MD score"
)

/**
 * A match day record model with fixed highest and lowest points, managers and rounds.
 */
val matchDayRecordCardDummyData = OverallStatsCardUiModel.MatchDayRecordCard(
    highestPoints = "98 pts",
    lowestPoints = "12 pts",
    highestScoringManagerName = "Manager 1",
    lowestScoringManagerName = "Manager 2",
    highestScoringMatchDay = "Round 3",
    lowestScoringMatchDay = "Round 1"
)

/** The dashboard's overall stats: the section title over its cards side by side. */
@Composable
fun OverallLeagueStats(uiModel: OverallLeagueStatsUiModel) {
    // The title and the card row are 12dp apart.
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(
            text = uiModel.title,
            modifier = Modifier.padding(horizontal = 16.dp),
            style = theme.typography.XLB.copy(color = DialogColors.primaryTextColor())
        )
        // As in the match day section, the padding sits inside the scroll, so the 16dp edge inset
        // moves with the cards.
        Row(
            modifier = Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // Every card has the same width and the elevation01 colour, whatever its type.
            uiModel.cards.forEach { card ->
                Card(
                    modifier = Modifier.width(320.dp),
                    colors = CardDefaults.cardColors(containerColor = theme.colors.elevation.elevation01)
                ) {
                    // The 8dp spacing applies between each Text that StatLine emits, because
                    // StatLine adds no layout of its own.
                    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // A when with no else covers the two card types used here.
                        when (card) {
                            is OverallStatsCardUiModel.TopPerformerStatsCardUiModel -> {
                                // The label is translated with "Top performer" as its default. The
                                // name and message come from the card.
                                StatLine(getTranslation("top_performer", "Top performer"), card.playerName, card.bottomMessage)
                            }

                            is OverallStatsCardUiModel.MatchDayRecordCard -> {
                                // The value joins manager and points with a middle dot. With the
                                // fixed record card above, it reads "Manager 1 · 98 pts" with the
                                // caption "Round 3".
                                StatLine(
                                    getTranslation("highest_md_score", "Highest MD score"),
                                    "${card.highestScoringManagerName} · ${card.highestPoints}",
                                    card.highestScoringMatchDay
                                )
                                // This group has the same shape as the highest line but uses the
                                // lowest fields, for example "Manager 2 · 12 pts" with the caption
                                // "Round 1".
                                StatLine(
                                    getTranslation("lowest_md_score", "Lowest MD score"),
                                    "${card.lowestScoringManagerName} · ${card.lowestPoints}",
                                    card.lowestScoringMatchDay
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Emits three Texts with no container, so they stack in whatever Column calls it and take that
 * Column's spacing.
 */
@Composable
private fun StatLine(label: String, value: String, caption: String) {
    // The label uses the secondary colour, above the value in the primary colour.
    Text(label, style = DialogColors.labelStyle().copy(color = DialogColors.secondaryTextColor()))
    Text(value, style = theme.typography.MB.copy(color = DialogColors.primaryTextColor()))
    // The caption uses the small XSR style in the secondary colour, under the value.
    Text(caption, style = theme.typography.XSR.copy(color = DialogColors.secondaryTextColor()))
}
