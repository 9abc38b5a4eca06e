/*
 * Turns a match's raw stats into row models for the stats list, keeping input order. Stats whose
 * id matches no StatsEnum entry are skipped. The man-of-the-match id becomes a one-player row, and
 * other known ids become rows that split players by home and away side. A stat with no players
 * gives no row.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail

import androidx.annotation.DrawableRes
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.matchdetails.MatchDetail
import com.bradara.gaminghub.eurofantasy.business.domain.matchdetails.Stat
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MatchStatsUiModelMapper @Inject constructor(val store: Store) {

    @DrawableRes
    private fun getIconResId(statEnum: StatsEnum): Int? {
        return when (statEnum) {
            StatsEnum.MOM -> null
            StatsEnum.GS -> R.drawable.eurofantasy_ic_stats_goal_regular
            StatsEnum.OG -> R.drawable.eurofantasy_ic_stats_own_goal
            StatsEnum.GA -> R.drawable.eurofantasy_ic_stats_assists
            StatsEnum.PM -> R.drawable.eurofantasy_ic_stats_goal_penalty_missed
            StatsEnum.PS -> R.drawable.eurofantasy_ic_fantasy_stats_shot_saved
            StatsEnum.SS -> R.drawable.eurofantasy_ic_fantasy_stats_shot_saved
            StatsEnum.RC -> R.drawable.eurofantasy_ic_stats_red_card
            StatsEnum.YC -> R.drawable.eurofantasy_ic_stats_yellow_card
        }
    }

    /**
     * Only the first player is kept, a missing statId becomes -1, and the label comes from a store
     * translation rather than from the stat.
     */
    private fun toManOfTheMatchUiModel(stat: Stat): MatchStatsUiModel? {
        //Don't care about an empty list
        return stat.players?.firstOrNull()?.let { player ->
            MatchStatsUiModel.ManOfTheMatch(
                statsId = stat.statId ?: -1,
                statsCode = stat.statCode,
                statsName = stat.statName,
                player = player,
                bottomLabel = store.getTranslation("matchesPlayerOfTheMatch")
            )
        }
    }

    private fun toOtherStatUiModel(homeTeamId: String, awayTeamId: String, stat: Stat,
                                   store: Store): MatchStatsUiModel? {
        if (stat.players.isNullOrEmpty())
            return null
        val statId = stat.statId ?: -1
        // The shown name is the translation keyed by statCode, taken from the store parameter, not
        // the stat's own statName; it is null when statCode is null.
        val statName = stat.statCode?.let { statCode -> store.getTranslation(statCode) }
        // The entry is matched by name against statCode, unlike the caller's match on statsId, so
        // an unmatched code leaves iconId null but still builds the row.
        val statEnum = StatsEnum.values().firstOrNull { se -> se.name == stat.statCode }
        val iconId = statEnum?.let { se -> getIconResId(se) }
        // Team ids are compared as strings, and a player whose teamId matches neither side lands
        // in neither list.
        val homePlayers = stat.players.filter { it.teamId == homeTeamId }
        val awayPlayers = stat.players.filter { it.teamId == awayTeamId }
        return MatchStatsUiModel.OtherStat(statId, stat.statCode, statName, iconId, homePlayers,
            awayPlayers)
    }

    fun toMatchStatsUiModel(matchDetail: MatchDetail, stats: List<Stat>,
                            store: Store): List<MatchStatsUiModel> {
        val matchStats = mutableListOf<MatchStatsUiModel>()
        stats.forEach { stat ->
            val statsEnum = StatsEnum.values().firstOrNull { it.statsId == stat.statId }
            val matchStatsUiModel = statsEnum?.let {
                if (stat.statId != StatsEnum.MOM.statsId) {
                    // Stat id 10 is listed with the home and away teams swapped
                    val homeTeamId = if (stat.statId == 10) matchDetail.atId
                        else matchDetail.htId
                    val awayTeamId = if (stat.statId == 10) matchDetail.htId
                        else matchDetail.atId

                    // With htId 5 and atId 7, stat 10 treats players with teamId "7" as home, and
                    // any other stat treats "5" as home.
                    toOtherStatUiModel(homeTeamId.toString(),
                        awayTeamId.toString(),
                        stat, store)
                } else toManOfTheMatchUiModel(stat)
            }

            matchStatsUiModel?.let {
                matchStats.add(it)
            }
        }
        // When nothing was mapped, this returns emptyList() rather than the mutable list.
        return matchStats.ifEmpty { emptyList() }
    }
}
