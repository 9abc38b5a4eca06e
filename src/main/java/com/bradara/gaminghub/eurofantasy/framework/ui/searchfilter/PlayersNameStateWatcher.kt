/*
 * Watches the name adapter's load states and acts once each time a refresh settles to NotLoading.
 * On each such refresh it scrolls both player lists to the top and shows either the list or the
 * no-result placeholder, based on the loaded snapshot. It also picks the placeholder text by
 * search mode and tells the view model whether headers should be disabled.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import android.view.View

import androidx.paging.LoadState

import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter.PlayersNameAdapter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

/**
 * Drives the no-result placeholder visibility and scroll-to-top whenever the paging
 * data refreshes to NotLoading.
 */
internal class PlayersNameStateWatcher(
    private val nameAdapter: PlayersNameAdapter,
    private val fragment: TransferSearchFilterFragment
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Filtering on changes of refresh alone drops emissions where only append or prepend
        // changed, so loading later pages does not jump the lists back to top.
        nameAdapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh is LoadState.NotLoading }
            .collect {
                fragment.binding.rvPlayersName.scrollToPosition(0)
                fragment.binding.rvPlayersStats.scrollToPosition(0)

                // The snapshot holds only loaded items, so zero after a refresh means no matches.
                val isListEmpty = nameAdapter.snapshot().size == 0
                fragment.binding.llPlayerList.visibility =
                    if (isListEmpty) View.INVISIBLE else View.VISIBLE
                fragment.binding.tvNoResultPlaceholderText.visibility =
                    if (isListEmpty) View.VISIBLE else View.GONE
                // Search mode and filter mode use different placeholder texts.
                fragment.binding.tvNoResultPlaceholderText.text =
                    if (fragment.viewModel.searchExpanded.value == true)
                        fragment.viewModel.store.getTranslation("search_no_result")
                    else
                        fragment.viewModel.store.getTranslation("filter_no_result")
                // Headers are disabled exactly while the placeholder is showing.
                fragment.viewModel.setDisableHeaders(isListEmpty)
            }
    }
}
