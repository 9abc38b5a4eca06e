package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter

import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.framework.ui.common.scaleTo
import com.bradara.gaminghub.eurofantasy.framework.ui.filter.FilterOptions

/**
 * Handles price filter selection: applies the selected filter options and tracks the
 * selected price.
 */
internal class PriceFilterSelectHandler(
    private val fragment: TransferSearchFilterFragment,
) : (FilterOptions) -> Unit {

    override fun invoke(filterOptions: FilterOptions): Unit {
        // The filter is applied before tracking, so a missing tracking key only skips the event,
        // never the filter change.
        fragment.viewModel.filterManager.setFilterApplied(filterOptions)
        // When Affordable is enabled, that key wins over any max value, which is then ignored for
        // tracking.
        val params = filterOptions.newValueMax
        // When the Affordable toggle is active use "Affordable" as the tracking key;
        // otherwise format the numeric max value (0 when unset) as a scaled string.
        val paramKey =
            if (filterOptions.isAffordableEnabled) "Affordable" else (params ?: 0f).scaleTo()
        // Fire the "Select Price filter - <parameter>" analytics event, substituting the
        // resolved price parameter from the store's trackingKeys map; skipped when none is found.
        fragment.track.event(
                "Select {filter_name} filter - {parameter}"
                    .replace("{filter_name}", "Price")
                    .replace(
                        "{parameter}",
                        fragment.viewModel.store
                            .config
                            ?.trackingKeys
                            ?.get("Price")
                            ?.get(paramKey) ?: return,
                    ),
                EventName.Transfer,
                screenParams = fragment.screenParams,
            )
    }
}
