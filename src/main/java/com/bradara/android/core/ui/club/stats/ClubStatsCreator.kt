/*
 * Builds one ClubStats object from a list of per-phase statistic groups. Each phase's type group
 * picks how its data is turned into a display model: five groups are handed to StatsCreator, while
 * goal scorers and key stats are built here from player lists and aggregated figures. Before that,
 * the group's title resource may be replaced with a "_female" variant, found by resource name,
 * when the competition's configured gender is female. Results land in one local slot per group, so
 * a group with no phase stays null.
 */
package com.bradara.android.core.ui.club.stats

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.android.core.component.ui.compose.playerlist.ListItemModel
import com.bradara.android.core.component.ui.compose.stats.ChartLegendItem
import com.bradara.feature.common.components.stats.LabelValueTableItem
import com.bradara.feature.common.datamodels.general.Gender
import com.bradara.feature.core.language.ContextStringsHelper
import com.bradara.feature.core.language.DefType
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.feature.stats.common.models.AttakingStats
import com.bradara.feature.stats.common.models.DefendingStats
import com.bradara.feature.stats.common.models.DisciplinaryStats
import com.bradara.feature.stats.common.models.DistributionStats
import com.bradara.feature.stats.common.models.GoalkeepingStats
import com.bradara.feature.stats.common.models.StatsCreator
import com.bradara.feature.stats.common.models.TeamStatsTypeGroup
import com.bradara.feature.stats.common.models.Type
import com.bradara.feature.stats.common.models.compileStats
import com.bradara.feature.stats.common.models.find
import com.bradara.feature.stats.common.models.getRadialPercent
import com.bradara.feature.stats.common.models.totalValue
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class ClubStatsCreator @Inject constructor(@ApplicationContext private val context: Context, private val statsCreator: StatsCreator) {

    /**
     * A phase's type group decides which slot it fills; if two phases share a group, the later one
     * overwrites the earlier. An empty phaseData returns a ClubStats whose seven fields are all
     * null.
     */
    fun createClubStats(
        phaseData: List<ClubStatsCollapsibleModel>,
        theme: Theme,
        competitionId: String,
        contextHelper: ContextStringsHelper
    ): ClubStats {

        var keyStats: ClubStats.KeyStats? = null
        var goalScorersStats: ClubStats.GoalScorersStats? = null
        var attackingStats: AttakingStats? = null
        var defendingStats: DefendingStats? = null
        var disciplinaryStats: DisciplinaryStats? = null
        var distributionStats: DistributionStats? = null
        var goalkeepingStats: GoalkeepingStats? = null

        for (phase in phaseData) {
            val stats = phase.typeGroup

            var title = stats.titleRes
            // Looked up again for every phase; when competitionId is not known to the repository,
            // the current competition is used instead.
            val competition = contextHelper.competitionRepository.getCompetition(competitionId)
                ?: contextHelper.competitionProvider.getCurrentCompetition()
            // Only the first configured gender counts; an empty gender list gives null and leaves
            // the title unchanged.
            val gender = contextHelper.configRepository.getCompetitionConfig(competition)
                .configuration.gender.firstOrNull()

            // Women's competitions use the "_female" variant of the title string when one exists.
            if (gender != null) {
                // valueOf needs the string to match a Gender constant name exactly and throws
                // IllegalArgumentException otherwise.
                title = when (Gender.valueOf(gender)) {
                    Gender.MALE -> title
                    Gender.FEMALE -> {
                        // For example, a title whose entry name is key_stats becomes the name
                        // key_stats_female.
                        val femaleTitle = "${context.resources.getResourceEntryName(title)}_female"
                        val femaleTitleRes = context.resources.getIdentifier(
                            femaleTitle,
                            DefType.STRING.literal(),
                            context.packageName
                        )
                        // getIdentifier returns 0 when no string resource has that name, so the
                        // original title is kept.
                        if (femaleTitleRes != 0) femaleTitleRes else title
                    }
                }

            }

            val statsList = phase.statistics

            when (stats) {
                TeamStatsTypeGroup.Attacking -> {
                    attackingStats = statsCreator.createAttackingStats(title, statsList)
                }

                TeamStatsTypeGroup.Defending -> {
                    defendingStats = statsCreator.createDefendingStats(title, statsList)
                }

                TeamStatsTypeGroup.Disciplinary -> {
                    // Disciplinary and goalkeeping builders take the list first and also need the
                    // theme, unlike the title-first builders around them.
                    disciplinaryStats = statsCreator.createDisciplinaryStats(statsList, theme, title)
                }

                TeamStatsTypeGroup.Distribution -> {
                    distributionStats = statsCreator.createDistributionStats(
                        title,
                        statsList
                    )
                }

                TeamStatsTypeGroup.Goalkeeping -> {
                    goalkeepingStats = statsCreator.createGoalkeepingStats(statsList, theme, title)
                }

                TeamStatsTypeGroup.Goalscorers -> {
                    // A phase with no player stats still yields a GoalScorersStats, just with an
                    // empty list.
                    val players = phase.playerStats ?: emptyList()
                    val playersMapped = mutableListOf<ListItemModel>()

                    // A player is kept only when both the player and a goals stat with a value
                    // above zero exist; the first such stat found gives the right-hand text, and
                    // input order is kept.
                    val mappedData = players.map { item ->
                        val author = item.player()
                        val scoredValue =
                            item.statistics()?.find {
                                it.type == Type.goals && it.value > 0f
                            }?.formattedValue()
                        if (author != null && scoredValue != null) {
                            ListItemModel(
                                id = author.id,
                                subtitle = author.subtitle() ?: "",
                                title = author.displayName,
                                rightSubtitle = scoredValue,
                                playerPhotos = author.photoUrl()
                            )
                        } else {
                            null
                        }
                    }.filterNotNull()
                    playersMapped.addAll(mappedData)

                    goalScorersStats = ClubStats.GoalScorersStats(
                        title,
                        playersMapped
                    )
                }

                TeamStatsTypeGroup.Key -> {
                    // The fifteen key types are gathered once here; the pie, radial chart and
                    // table below each take their own subset of this result.
                    val aggregatedStats = statsList.compileStats(
                        listOf(
                            Type.matches_appearance,
                            Type.matches_win,
                            Type.matches_draw,
                            Type.matches_loss,
                            Type.goals,
                            Type.goals_conceded,
                            Type.ball_possession,
                            Type.passes_accuracy,
                            Type.recovered_ball,
                            Type.tackles_won,
                            Type.clean_sheet,
                            Type.saves,
                            Type.distance_covered,
                            Type.yellow_cards,
                            Type.red_cards
                        )
                    )

                    // Legend colours are picked by index modulo three, so win, draw and loss get
                    // primary, secondary and tertiary in the order compileStats returns them.
                    val pieColors = listOf(
                        theme.colors.data.primary,
                        theme.colors.data.secondary,
                        theme.colors.data.tertiary
                    )

                    val appearancePie = find(Type.matches_appearance, aggregatedStats)

                    // Each of win, draw and loss becomes a legend item whose value goes to
                    // getRadialPercent with the sum of all three as the base; for 6 wins, 2 draws
                    // and 2 losses, each uses a total of 10. The total is recomputed for every
                    // item, and a null displayName throws.
                    val radial =
                        aggregatedStats.compileStats(listOf(Type.matches_win, Type.matches_draw, Type.matches_loss))
                            .mapIndexed { index, item ->
                                ChartLegendItem(
                                    item.value.getRadialPercent(
                                        aggregatedStats.compileStats(
                                            listOf(
                                                Type.matches_win,
                                                Type.matches_draw,
                                                Type.matches_loss
                                            )
                                        ).totalValue()
                                    ),
                                    pieColors[index % pieColors.size],
                                    item.displayName!!,
                                    item.formattedValue()
                                )
                            }

                    val specificItem = theme.colors

                    // The remaining eleven key types, without appearances and match results,
                    // become label-value table rows.
                    aggregatedStats.compileStats(
                        listOf(
                            Type.goals,
                            Type.goals_conceded,
                            Type.ball_possession,
                            Type.passes_accuracy,
                            Type.recovered_ball,
                            Type.tackles_won,
                            Type.clean_sheet,
                            Type.saves,
                            Type.distance_covered,
                            Type.yellow_cards,
                            Type.red_cards
                        )
                    ).map { item ->
                        val showProgressIndicator = when (item.type) {
                            // These two types show no progress indicator, and therefore never get
                            // a description either.
                            Type.passes_accuracy,
                            Type.ball_possession -> false
                            else -> true
                        }
                        val description = if (showProgressIndicator && item.secondaryValue() != null) {
                            // The description is a string built from a fixed resource id with the
                            // secondary value as its text argument.
                            ComposeStringBuilder(2132019137, item.secondaryValue().toString())
                        } else {
                            null
                        }
                        // Only yellow and red cards get a colour; the flag passed below is true
                        // exactly when a colour was chosen.
                        val color = when (item.type) {
                            Type.yellow_cards -> specificItem.support.yellow
                            Type.red_cards -> specificItem.support.red
                            else -> null
                        }
                        LabelValueTableItem(
                            item.formattedValue(),
                            item.displayName!!,
                            showProgressIndicator,
                            description,
                            color != null,
                            color
                        )
                    }.also {
                        // Assigned in also, so labelValueItems is the mapped row list just built,
                        // alongside the pie and radial data.
                        keyStats = ClubStats.KeyStats(
                            title = title,
                            aggregatedStats = aggregatedStats,
                            appearancePie = appearancePie,
                            radialDataItems = radial,
                            labelValueItems = it
                        )
                    }
                }
            }
        }

        // Every group with no matching phase stays null here.
        return ClubStats(
            clubKeyStats = keyStats,
            goalScorersStats = goalScorersStats,
            attackingStats = attackingStats,
            defendingStats = defendingStats,
            disciplinaryStats = disciplinaryStats,
            distributionStats = distributionStats,
            goalkeepingStats = goalkeepingStats,
        )
    }
}
