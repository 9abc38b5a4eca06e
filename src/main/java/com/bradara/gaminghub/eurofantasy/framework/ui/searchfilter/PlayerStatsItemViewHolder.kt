/*
 * View holder for the stats version of a player row. It keeps the latest PlayerUiState so that
 * taps inside its nested stats list are reported as row clicks. The stats adapter is created once
 * and reused across binds, and each bind only submits new values to it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerRevampedBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter.stats.PlayerStatsRowAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState

class PlayerStatsItemViewHolder(
    val binding: EurofantasyItemPlayerRevampedBinding,
    private val itemClickListener: ItemClickListener
) : RecyclerView.ViewHolder(binding.root) {
    private var player: Player? = null
    private var playerUiState: PlayerUiState? = null
    /**
     * The callback reads playerUiState when it is tapped, so it reports the most recent bind.
     * Before the first bind the state is null, and a tap does nothing.
     */
    val adapter: PlayerStatsRowAdapter by lazy {
        PlayerStatsRowAdapter {
            playerUiState?.let { itemClickListener.onPlayerRowClick(it) }
        }
    }

    init {
        binding.rvPlayerStats.adapter = adapter
    }

    fun bind(playerUiState: PlayerUiState) {
        this.playerUiState = playerUiState
        this.player = playerUiState.player

        // Background reflects the player's UI state
        binding.root.handleBackgroundState(playerUiState)

        // The adapter is attached again if the list lost it after init. Otherwise it is left in
        // place, so the lazily created adapter is reused.
        if (binding.rvPlayerStats.adapter == null) {
            binding.rvPlayerStats.adapter = adapter
        }
        adapter.submitList(playerUiState.statValues)
    }
}
