/*
 * Tells RecyclerView's DiffUtil how to match and compare old and new entries for season stats,
 * player info and overview cards. Each callback decides row identity from one key field, then uses
 * equals to spot changed content. For three card kinds, the card callback also returns a Bundle of
 * the new values as a change payload, so a bound holder can patch those fields instead of doing a
 * full rebind.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.item_comparator

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil

import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.business.domain.stats.PlayerInfo
import com.bradara.gaminghub.eurofantasy.business.domain.stats.SeasonStats

/**
 * Entries that share a cardName count as the same row.
 */
val SeasonStatsItemComparator = object : DiffUtil.ItemCallback<SeasonStats>() {
    override fun areItemsTheSame(oldItem: SeasonStats, newItem: SeasonStats): Boolean {
        return oldItem.cardName == newItem.cardName
    }

    override fun areContentsTheSame(oldItem: SeasonStats, newItem: SeasonStats): Boolean {
        return oldItem == newItem
    }
}
val StatsPlayerInfoItemComparator = object : DiffUtil.ItemCallback<PlayerInfo>() {
    override fun areItemsTheSame(oldItem: PlayerInfo, newItem: PlayerInfo): Boolean {
        return oldItem.pId == newItem.pId
    }

    override fun areContentsTheSame(oldItem: PlayerInfo, newItem: PlayerInfo): Boolean {
        return oldItem == newItem
    }
}

val CardItemDiffCallback = object : DiffUtil.ItemCallback<Card>() {

    // Cards are matched by view type, so a new card with the same overviewViewType is treated as
    // an update of the old card.
    override fun areItemsTheSame(oldItem: Card, newItem: Card): Boolean {
        return oldItem.overviewViewType == newItem.overviewViewType
    }

    override fun areContentsTheSame(oldItem: Card, newItem: Card): Boolean {
        return oldItem == newItem
    }

    // DiffUtil asks for this only when items match but their contents differ. When old and new are
    // not both the same one of the three kinds, the default null payload causes a full rebind.
    override fun getChangePayload(oldItem: Card, newItem: Card): Any? {
        return when {
            oldItem is Card.LeagueCard && newItem is Card.LeagueCard ->
                bundleOf(
                    "leagueItems" to newItem.leagueItems,
                    "trEot" to newItem.trEot
                )

            oldItem is Card.TotalPointAndGlobalRankCard && newItem is Card.TotalPointAndGlobalRankCard ->
                bundleOf(
                    "totalPts" to newItem.totalPts,
                    "globalRank" to newItem.globalRank,
                    "top" to newItem.top,
                    "rankFluctuation" to newItem.rankFluctuation,
                    "globalRankTrend" to newItem.globalRankTrend
                )

            oldItem is Card.StatsCarouselCard && newItem is Card.StatsCarouselCard ->
                bundleOf(
                    "seasonStats" to newItem.seasonStats,
                    "matchDay" to newItem.matchDay
                )

            else -> super.getChangePayload(oldItem, newItem)
        }
    }
}
