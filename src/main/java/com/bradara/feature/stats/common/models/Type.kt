package com.bradara.feature.stats.common.models

import androidx.annotation.StringRes
import com.bradara.android.core.rest.model.Statistic
import com.bradara.android.core.ui.club.stats.ClubStatsStatisticModel
import com.bradara.ucl.R

/**
 * The statistics the statistics screens show, each with the statistic of the statistics service it is read from
 * (null where the service has none) and, where that statistic has no name of its own, the name shown.
 */
enum class Type(val source: Statistic.Type?, val isPercentage: Boolean = false, @StringRes val titleRes: Int = 0) {
    matches_appearance(Statistic.Type.MATCHES_PLAYED),
    matches_win(Statistic.Type.MATCHES_WON, titleRes = R.string.club_stats_matches_won),
    matches_draw(Statistic.Type.MATCHES_DRAWN, titleRes = R.string.club_stats_matches_drawn),
    matches_loss(Statistic.Type.MATCHES_LOST, titleRes = R.string.club_stats_matches_lost),
    goals(Statistic.Type.GOALS_SCORED),
    goals_conceded(Statistic.Type.GOALS_CONCEDED),
    own_goals(Statistic.Type.OWN_GOALS),
    attempts(Statistic.Type.ATTEMPTS),
    attempts_on_target(Statistic.Type.ATTEMPTS_ON),
    corners(Statistic.Type.CORNERS),
    offsides(Statistic.Type.OFFSIDES),
    ball_possession(Statistic.Type.BALL_POSSESSION_PERC, true),
    passes_attempted(Statistic.Type.PASSES_ATTEMPTED, titleRes = R.string.club_stats_passes_attempted),
    passes_completed(Statistic.Type.PASSES_COMPLETED),
    passes_accuracy(Statistic.Type.PASSES_ACCURACY, true),
    recovered_ball(Statistic.Type.RECOVERED_BALLS),
    tackles_won(Statistic.Type.TACKLES_WON),
    clean_sheet(null),
    saves(Statistic.Type.SAVES),
    distance_covered(Statistic.Type.DISTANCE_COVERED),
    fouls_committed(Statistic.Type.FOULS_COMMITTED),
    yellow_cards(Statistic.Type.YELLOW_CARDS, titleRes = R.string.club_stats_yellow_cards),
    red_cards(Statistic.Type.RED_CARDS, titleRes = R.string.club_stats_red_cards),
    minutes_played_official(Statistic.Type.MINUTES_PLAYED),
    assists(Statistic.Type.ASSISTS),
    tackles(Statistic.Type.TACKLES),
    top_speed(null),
    claims(null),
    title_win(Statistic.Type.TITLE_WIN);

    companion object {
        /** The type read from [source], or null when the screens show no such statistic. */
        fun of(source: Statistic.Type?): Type? = entries.firstOrNull { it.source != null && it.source == source }
    }
}

/** The statistics of [types] that the list holds, in the order of [types]. */
fun List<ClubStatsStatisticModel>.compileStats(types: List<Type>): List<ClubStatsStatisticModel> =
    types.mapNotNull { type -> firstOrNull { it.type == type } }

/** The statistic of [type] in [stats], if there is one. */
fun find(type: Type, stats: List<ClubStatsStatisticModel>): ClubStatsStatisticModel? = stats.firstOrNull { it.type == type }

/** The share (0..1) of this value in [total]; 0 when the total is 0. */
fun Float.getRadialPercent(total: Float): Float = if (total == 0f) 0f else this / total

/** The sum of the values of the list. */
fun List<ClubStatsStatisticModel>.totalValue(): Float = sumOf { it.value.toDouble() }.toFloat()
