package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import com.bradara.gaminghub.eurofantasy.framework.ui.common.invisible
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show

/**
 * Submits the transfer in/out players and restores the current card afterwards.
 */
private class TransferInOutListUpdater(
    private val fragment: TransferSearchFilterFragment
) : (List<TransInOutPlayer>) -> Unit {

    override fun invoke(list: List<TransInOutPlayer>) {
        // Swap the visibility of llRvTransfersAndIndicator against
        // inclNoTransOutPlaceholder.root based on whether the list has entries.
        if (list.isEmpty()) {
            fragment.binding.llRvTransfersAndIndicator.invisible()
            fragment.binding.inclNoTransOutPlaceholder.root.show()
        } else {
            fragment.binding.llRvTransfersAndIndicator.show()
            fragment.binding.inclNoTransOutPlaceholder.root.invisible()
        }

        // The callback runs once the submitted list is committed, so currentCard is set only after
        // the new items are in place.
        fragment.transInOutPlayerAdapter.submitList(list) {
            restoreCurrentCard(fragment)
        }
    }

    companion object {

        fun restoreCurrentCard(fragment: TransferSearchFilterFragment) {
            fragment.viewModel.currentCard = fragment.viewModel.scrollToPlayerPosition
        }
    }
}
