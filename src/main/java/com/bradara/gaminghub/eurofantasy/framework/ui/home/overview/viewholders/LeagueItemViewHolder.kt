/*
 * Binds one joined league: the league name plus either the current rank with a trend icon, or the
 * member count with a members icon when there is no rank. Tapping the item passes the league, its
 * new-joinee flag and the current adapter position to the listener.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.TrendEnum
import com.bradara.gaminghub.eurofantasy.business.domain.overview.LeagueItem
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvLeagueItemBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hide
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setStartDrawable
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.OverviewClickListener

class LeagueItemViewHolder(private val binding: EurofantasyLayoutOvLeagueItemBinding, private val listener: OverviewClickListener?) : BaseViewHolder<LeagueItem>(binding.root) {

    companion object {
        fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): EurofantasyLayoutOvLeagueItemBinding {
            return EurofantasyLayoutOvLeagueItemBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun load(data: LeagueItem) {
        // Only LeagueItem.League is expected here, and any other subtype throws
        // ClassCastException.
        val league = data as LeagueItem.League
        // Both branches set the start drawable and the trend icon's visibility. A recycled view
        // therefore never keeps the icons from the previous league.
        if (league.gamerCardLeague.curRank != null) {
            binding.ivTrend.show()
            binding.txtPosition.setStartDrawable(null)
            binding.txtPosition.text = league.gamerCardLeague.curRank.toString()
            // A trendEnum that is null or not listed maps to resource 0, which is passed to
            // loadImage unchanged.
            val trendImage = when (league.gamerCardLeague.trendEnum) {
                TrendEnum.UP -> R.drawable.eurofantasy_ic_league_trend_up
                TrendEnum.NEUTRAL -> R.drawable.eurofantasy_ic_round_horizontal_rule_24
                TrendEnum.DOWN -> R.drawable.eurofantasy_ic_league_trend_down
                else -> 0
            }
            binding.ivTrend.loadImage(trendImage)
        } else {
            binding.ivTrend.hide()
            binding.txtPosition.setStartDrawable(R.drawable.eurofantasy_ic_league_members)
            // A null or blank membersNotation falls back to the raw count; for example, members 42
            // shows "42".
            binding.txtPosition.text = if (league.gamerCardLeague.membersNotation.isNullOrBlank()) league.gamerCardLeague.members.toString() else league.gamerCardLeague.membersNotation
        }

        // A null league name clears the text instead of leaving the recycled view's old name.
        binding.txtLeague.text = league.gamerCardLeague.leagueName ?: ""
        binding.root.setOnClickListener {
            listener?.let {
                val clickedLeague = data as LeagueItem.League
                // bindingAdapterPosition is read at tap time, so it reflects the item's current
                // place in the adapter. RecyclerView reports NO_POSITION (-1) when the holder is
                // no longer bound.
                it.onViewLeagueClick(clickedLeague.gamerCardLeague, clickedLeague.isNewJoinee, bindingAdapterPosition)
            }
        }

    }

}
