package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that sets each emitted [TransInOutPlayer] as the view model's current card.
 */
internal class CurrentCardCollector(
    private val fragment: TransferSearchFilterFragment,
) : FlowCollector<TransInOutPlayer?> {
    /**
     * Null values are passed to setCurrentCard as they are, not filtered out.
     */
    override suspend fun emit(value: TransInOutPlayer?): Unit =
        fragment.viewModel.setCurrentCard(value)
}
