/*
 * Pairs each team statistic section's title string with the Type values it holds, and compileStats
 * returns a section's statistics in the order of its list.
 */
package com.bradara.feature.stats.common.models

import androidx.annotation.StringRes
import com.bradara.ucl.R

/**
 * The sections of a team's statistics, each with its title and the statistics it shows.
 */
enum class TeamStatsTypeGroup(@StringRes val titleRes: Int, val types: List<Type>) {
    /**
     * Key repeats types that also belong to other sections, such as goals and yellow_cards, so one
     * statistic can appear under more than one title.
     */
    Key(
        R.string.club_stats_group_key,
        listOf(
            Type.matches_appearance, Type.matches_win, Type.matches_draw, Type.matches_loss, Type.goals,
            Type.goals_conceded, Type.ball_possession, Type.passes_accuracy, Type.recovered_ball, Type.tackles_won,
            Type.clean_sheet, Type.saves, Type.distance_covered, Type.yellow_cards, Type.red_cards
        )
    ),
    /**
     * This list is empty, so compileStats always yields an empty list for this section.
     */
    Goalscorers(R.string.club_stats_group_goalscorers, emptyList()),
    Attacking(R.string.club_stats_group_attacking, listOf(Type.goals, Type.attempts, Type.attempts_on_target, Type.corners, Type.offsides)),
    Distribution(R.string.club_stats_group_distribution, listOf(Type.passes_attempted, Type.passes_completed, Type.passes_accuracy, Type.ball_possession)),
    Defending(R.string.club_stats_group_defending, listOf(Type.goals_conceded, Type.own_goals, Type.tackles_won, Type.recovered_ball)),
    Goalkeeping(R.string.club_stats_group_goalkeeping, listOf(Type.saves, Type.clean_sheet)),
    Disciplinary(R.string.club_stats_group_disciplinary, listOf(Type.fouls_committed, Type.yellow_cards, Type.red_cards))
}
