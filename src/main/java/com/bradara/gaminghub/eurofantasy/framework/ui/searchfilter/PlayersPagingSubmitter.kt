package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import androidx.paging.PagingData

import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter.PlayersNameAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter.PlayersStatsAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.team.PlayerUiState

/**
 * Submits the paged players to both player name + stats adapters and posts a
 * scroll-to-top on each list.
 */
internal class PlayersPagingSubmitter(
    private val nameAdapter: PlayersNameAdapter,
    private val fragment: TransferSearchFilterFragment,
    private val statsAdapter: PlayersStatsAdapter
) : (PagingData<PlayerUiState>?) -> Unit {

    override fun invoke(data: PagingData<PlayerUiState>?) {
        // A null value is submitted as empty paging data, so both lists are cleared instead of
        // keeping old rows.
        nameAdapter.submitData(
            fragment.viewLifecycleOwner.lifecycle,
            data ?: PagingData.empty()
        )
        // Both adapters get the same data so name and stats rows stay aligned.
        statsAdapter.submitData(
            fragment.viewLifecycleOwner.lifecycle,
            data ?: PagingData.empty()
        )
        // Posted so the scrolls run on a later pass of the view's message queue, when the fragment
        // view may already be gone.
        fragment.binding.rvPlayersName.post { scrollNameListToTop(fragment) }
        fragment.binding.rvPlayersStats.post { scrollStatsListToTop(fragment) }
    }

    companion object {

        /**
         * Scrolls the name list to top, if the fragment still has a view.
         */
        fun scrollNameListToTop(fragment: TransferSearchFilterFragment) {
            // The posted runnable can run after the view is destroyed, so it stops when there is
            // no view.
            if (fragment.view == null) return
            fragment.binding.rvPlayersName.scrollToPosition(0)
        }

        /**
         * Scrolls the stats list to top, if the fragment still has a view.
         */
        fun scrollStatsListToTop(fragment: TransferSearchFilterFragment) {
            if (fragment.view == null) return
            fragment.binding.rvPlayersStats.scrollToPosition(0)
        }
    }
}
