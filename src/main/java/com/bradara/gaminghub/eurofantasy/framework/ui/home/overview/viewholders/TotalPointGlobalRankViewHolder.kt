/*
 * Fills the overview card for the team's total points and global rank from a
 * Card.TotalPointAndGlobalRankCard. Labels come from Store translations, each with an English
 * default in its lambda, and values come from the card. The trend arrow is picked per TrendEnum
 * value. A tap anywhere on the card asks the shared listener to show the point summary.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.TrendEnum
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvTotalPtsGlobalRankBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.scaleTo
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder

/**
 * The team's total points and global rank: the rank's movement (up, down or level) by how many
 * places, the top percentage, and the average points of all players.
 */
class TotalPointGlobalRankViewHolder(
    private val binding: EurofantasyLayoutOvTotalPtsGlobalRankBinding,
    private val store: Store,
) : BaseCardsViewHolder<Card>(binding.root) {

    override fun load(item: Card) {
        // The cast throws ClassCastException if the adapter binds another Card subtype to this
        // holder.
        val card = item as Card.TotalPointAndGlobalRankCard
        binding.tvTitle.text = card.title
        binding.tvTotalPtsLabel.text = store.getTranslation("totalpts") { "Total points" }
        binding.tvTotalPts.text = card.totalPts
        binding.tvGlobalRankLabel.text = store.getTranslation("globalRank") { "Global rank" }
        binding.tvGlobalRank.text = card.globalRank
        // If card.top.scaleTo() gives "5", the text reads "Top 5%" (translation, a space, the
        // value, then a percent sign).
        binding.tvTop.text = "${store.getTranslation("top") { "Top" }} ${card.top.scaleTo()}%"
        // Only the number of places is shown, with no sign. The arrow below carries the direction.
        binding.tvRankFluctuation.text = card.rankFluctuation.toString()
        // This when is used as an expression, so it must cover every TrendEnum value. A new value
        // will not compile until it has a drawable here.
        binding.ivTrend.setImageResource(
            when (card.globalRankTrend) {
                TrendEnum.UP -> R.drawable.eurofantasy_ic_league_trend_up
                TrendEnum.DOWN -> R.drawable.eurofantasy_ic_league_trend_down
                TrendEnum.NEUTRAL -> R.drawable.eurofantasy_ic_gaming_league_trend_neutral
            }
        )
        binding.tvAveragePts.text = "${store.getTranslation("ps_avgAllPlayers") { "Avg. all players" }} ${card.averagePts.scaleTo()}"
        // The listener is nullable, so with none attached the tap does nothing.
        binding.root.setOnClickListener { listener?.onViewPointSummary() }
    }

    companion object {
        fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
            EurofantasyLayoutOvTotalPtsGlobalRankBinding.inflate(layoutInflater, parent, false)
    }
}
