/*
 * Binds one stat row, such as a stat that lists players per team, in the match detail stats list.
 * load writes the stat name and icon, then submits the away and home player lists to two
 * SimpleListAdapters. These adapters are created lazily and attached to their RecyclerViews in
 * init. Each player row shows the name with an optional count, and a click sends the player id to
 * the StatsAdapterListener.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.viewholders

import android.view.View

import androidx.databinding.DataBindingUtil

import com.bradara.gaminghub.uclfantasy.business.domain.matchdetails.Player
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemMatchStatsLayoutBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemMatchStatsPlayerNameEndBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemMatchStatsPlayerNameStartBinding
import com.bradara.gaminghub.uclfantasy.framework.helper.views.setOnSingleClickListener
import com.bradara.gaminghub.uclfantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.uclfantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.uclfantasy.framework.ui.common.adapter.SimpleListAdapter
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.MatchStatsUiModel
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.detailPlayerModelComparator
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.StatsAdapterListener

/**
 * listener is a plain constructor parameter, not a property; the adapter row lambdas capture it.
 */
class OtherMatchStatsViewHolder(root: View, listener: StatsAdapterListener) :
    BaseViewHolder<MatchStatsUiModel>(root) {
    private val binding = DataBindingUtil.a<UclfantasyItemMatchStatsLayoutBinding>(root)
    override fun load(data: MatchStatsUiModel) {
        val otherStat = data as MatchStatsUiModel.OtherStat
        binding?.run {
            tvStatsName?.text = otherStat.statsName
        }
        binding?.run {
            // A null iconId is passed on as 0.
            ivStatsIcon?.loadImage(otherStat.iconId ?: 0)
        }

        // Away players go to the start-aligned row layout and home players to the end-aligned one.
        aTeamPlayerAdapter.submitList(otherStat.awayPlayers)
        hTeamPlayerAdapter.submitList(otherStat.homePlayers)
    }

    /**
     * The format has no space before the count. A player with count 3 shows "Name(3)", and a count
     * of 1 or null shows just "Name".
     */
    private val aTeamPlayerAdapter: SimpleListAdapter<UclfantasyItemMatchStatsPlayerNameStartBinding, Player> by lazy {
        SimpleListAdapter(
            UclfantasyItemMatchStatsPlayerNameStartBinding::inflate,
            detailPlayerModelComparator,
            { index, rowBinding, player ->
                // The count is shown in parentheses only when it is greater than one
                rowBinding.tvPlayer.text = String.format(
                    "${player.playerName}%s",
                    "${if ((player.count ?: 0) > 1) "(${player.count})" else ""}"
                )
                // Rows whose playerId is null ignore clicks.
                rowBinding.tvPlayer.setOnSingleClickListener {
                    player.playerId?.let { listener.onPlayerClick(it) }
                }
            })
    }

    /**
     * The format puts a space before %s. Count 3 shows "Name (3)", while a count of 1 or null
     * leaves "Name " with a trailing space.
     */
    private val hTeamPlayerAdapter: SimpleListAdapter<UclfantasyItemMatchStatsPlayerNameEndBinding, Player> by lazy {
        SimpleListAdapter(
            UclfantasyItemMatchStatsPlayerNameEndBinding::inflate,
            detailPlayerModelComparator,
            { index, rowBinding, player ->
                // The count is shown in parentheses only when it is greater than one
                rowBinding.tvPlayer.text = String.format(
                    "${player.playerName} %s",
                    "${if ((player.count ?: 0) > 1) "(${player.count})" else ""}"
                )
                rowBinding.tvPlayer.setOnSingleClickListener {
                    player.playerId?.let { listener.onPlayerClick(it) }
                }
            })
    }

    /**
     * init runs after binding is assigned, because it is declared later. Reading the lazy adapters
     * here creates them, so load can submit lists to them.
     */
    init {
        binding?.rvAteamPlayer?.adapter = aTeamPlayerAdapter
        binding?.rvHteamPlayer?.adapter = hTeamPlayerAdapter
    }
}
