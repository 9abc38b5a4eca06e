/*
 * Shows one match statistic row: a stat name, an icon and two player lists, away and home, each
 * backed by its own SimpleListAdapter. The adapters are attached to their RecyclerViews once in
 * init, and each load call only submits new lists to them, so a recycled holder keeps the same
 * adapters. Player taps are passed to the shared listener with the player's id.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.viewholders

import android.view.View

import androidx.databinding.DataBindingUtil

import com.bradara.gaminghub.eurofantasy.business.domain.matchdetails.Player
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemMatchStatsLayoutBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemMatchStatsPlayerNameEndBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemMatchStatsPlayerNameStartBinding
import com.bradara.gaminghub.eurofantasy.framework.helper.views.setOnSingleClickListener
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.SimpleListAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.MatchStatsUiModel
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.StatsAdapterListener
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.detailPlayerModelComparator

class OtherMatchStatsViewHolder(
    root: View,
    listener: StatsAdapterListener
) : BaseViewHolder<MatchStatsUiModel>(root) {
    /**
     * The binding is nullable, and every view access below uses ?., so those steps are skipped
     * when it is null.
     */
    private val binding = DataBindingUtil.a<EurofantasyItemMatchStatsLayoutBinding>(root)

    private val hTeamPlayerAdapter by lazy {
        SimpleListAdapter<EurofantasyItemMatchStatsPlayerNameEndBinding, Player>(
            inflateFn = EurofantasyItemMatchStatsPlayerNameEndBinding::inflate,
            comparator = detailPlayerModelComparator,
            onBindItemViewHolder = { position, binding, item ->
                binding.tvPlayer.run {
                    // A count above one is added after a space: playerName Ana with count 2 gives
                    // "Ana (2)", while count 1 or null gives "Ana " with a trailing space.
                    text = "${item.playerName} %s".format(
                        if ((item.count ?: 0) > 1) {
                            "(${item.count})"
                        } else ""
                    )
                    setOnSingleClickListener {
                        // Players without an id are still shown, but tapping them does nothing.
                        item.playerId?.let { id ->
                            listener.onPlayerClick(id)
                        }
                    }
                }
            }
        )
    }

    private val aTeamPlayerAdapter by lazy {
        SimpleListAdapter<EurofantasyItemMatchStatsPlayerNameStartBinding, Player>(
            inflateFn = EurofantasyItemMatchStatsPlayerNameStartBinding::inflate,
            comparator = detailPlayerModelComparator,
            onBindItemViewHolder = { position, binding, item ->
                binding.tvPlayer.run {
                    // Unlike the home list, there is no space before the count here, so Ana with
                    // count 2 shows as "Ana(2)".
                    text = "${item.playerName}%s".format(
                        if ((item.count ?: 0) > 1) {
                            "(${item.count})"
                        } else ""
                    )
                    setOnSingleClickListener {
                        item.playerId?.let { id ->
                            listener.onPlayerClick(id)
                        }
                    }
                }
            }
        )
    }

    /**
     * Reading the lazy adapters here creates them when the holder is built, so both RecyclerViews
     * have an adapter before the first load.
     */
    init {
        binding?.rvAteamPlayer?.adapter = aTeamPlayerAdapter
        binding?.rvHteamPlayer?.adapter = hTeamPlayerAdapter
    }

    override fun load(data: MatchStatsUiModel) {
        // Passing any MatchStatsUiModel subtype other than OtherStat makes this cast throw.
        val modelData = data as MatchStatsUiModel.OtherStat
        binding?.tvStatsName?.text = modelData.statsName
        binding?.ivStatsIcon?.loadImage(modelData.iconId ?: 0)
        // Away players go to the PlayerNameStart adapter and home players go to the PlayerNameEnd
        // adapter.
        aTeamPlayerAdapter.submitList(modelData.awayPlayers)
        hTeamPlayerAdapter.submitList(modelData.homePlayers)
    }
}
