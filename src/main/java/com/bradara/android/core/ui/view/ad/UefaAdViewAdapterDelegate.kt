package com.bradara.android.core.ui.view.ad

import androidx.recyclerview.widget.RecyclerView

/**
 * Ad view adapter delegate that only handles ad items matching its targeting position
 */
class UefaAdViewAdapterDelegate(private val bannerTargetingPosition: String) :
    AbsBannerAdapterDelegate() {

    /**
     * Several delegates with different positions can share one list; each claims only ad items
     * whose targetingPos equals its own.
     */
    override fun isForViewType(item: Any, items: List<Any>, position: Int): Boolean {
        return item is UefaAdViewModel && item.targetingPos == bannerTargetingPosition
    }

    override fun onBindViewHolder(
        item: UefaAdViewModel,
        viewHolder: AdViewHolder,
        payloads: List<Any>
    ) {
        viewHolder.bind(item)
    }
}
