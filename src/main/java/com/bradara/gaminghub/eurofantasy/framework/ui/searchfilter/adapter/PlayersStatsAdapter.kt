/*
 * Shows a paged list of player rows, each holding a nested list of stat columns. The inner
 * RecyclerView of every outer row is given one pool owned by this adapter. Each time an outer row
 * holder is created, one point, one price and one star column holder are inflated into that pool
 * ahead of use, so inner lists can take column views without inflating them while scrolling.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterStatsColBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterStatsColPriceBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterStatsColStarBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPlayerRevampedBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.ItemClickListener
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.PlayerStatsItemViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter.stats.PointViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter.stats.PriceViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter.stats.StarViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState
import com.bradara.gaminghub.eurofantasy.framework.ui.team.adapter.playerUiStateComparator

class PlayersStatsAdapter(private val itemClickListener: ItemClickListener) :
    PagingDataAdapter<PlayerUiState, PlayerStatsItemViewHolder>(playerUiStateComparator) {
    /**
     * Shared by all inner stat lists this adapter binds, and lives as long as the adapter.
     */
    private val recyclerViewPool = RecyclerView.RecycledViewPool()
    override fun onBindViewHolder(holder: PlayerStatsItemViewHolder, position: Int) {
        // Attached on every bind, before the row data is loaded, so the inner list already draws
        // from the shared pool when bind fills its columns.
        holder.binding.rvPlayerStats.setRecycledViewPool(recyclerViewPool)
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PlayerStatsItemViewHolder {
        // The column holders below are inflated against this row's inner RecyclerView, so they get
        // its context and layout parameters, but they are not attached to it.
        val playerStatsHolder = PlayerStatsItemViewHolder(
            EurofantasyItemPlayerRevampedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), itemClickListener
        )

        //pre cache views
        recyclerViewPool.putRecycledView(
            PointViewHolder(
                EurofantasyItemNewFilterStatsColBinding.inflate(
                    LayoutInflater.from(playerStatsHolder.binding.rvPlayerStats.context),
                    playerStatsHolder.binding.rvPlayerStats,
                    false
                )
            )
        )
        recyclerViewPool.putRecycledView(
            PriceViewHolder(
                EurofantasyItemNewFilterStatsColPriceBinding.inflate(
                    LayoutInflater.from(playerStatsHolder.binding.rvPlayerStats.context),
                    playerStatsHolder.binding.rvPlayerStats,
                    false
                )
            )
        )
        // A pool keeps only a limited number of holders per view type and drops extra ones, so
        // creating many rows does not make it grow without end.
        recyclerViewPool.putRecycledView(
            StarViewHolder(
                EurofantasyItemNewFilterStatsColStarBinding.inflate(
                    LayoutInflater.from(playerStatsHolder.binding.rvPlayerStats.context),
                    playerStatsHolder.binding.rvPlayerStats,
                    false
                )
            )
        )

        return playerStatsHolder
    }
}
