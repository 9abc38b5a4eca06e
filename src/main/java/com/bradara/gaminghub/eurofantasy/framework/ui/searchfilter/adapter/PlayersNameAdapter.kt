/*
 * Shows a paged list of player names: each row binds one PlayerUiState through a
 * PlayerNameItemViewHolder that also receives the shared click listener.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerNameRevampedBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.ItemClickListener
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.PlayerNameItemViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState
import com.bradara.gaminghub.eurofantasy.framework.ui.team.adapter.playerUiStateComparator

/**
 * Uses playerUiStateComparator to decide which paged items changed.
 */
class PlayersNameAdapter(private val itemClickListener: ItemClickListener) :
    PagingDataAdapter<PlayerUiState, PlayerNameItemViewHolder>(playerUiStateComparator) {

    override fun onBindViewHolder(holder: PlayerNameItemViewHolder, position: Int) {
        // getItem returns null for a placeholder not yet loaded, and such a holder is left
        // unbound, keeping whatever it showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlayerNameItemViewHolder {
        return PlayerNameItemViewHolder(
            EurofantasyItemPlayerNameRevampedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), itemClickListener
        )
    }
}
