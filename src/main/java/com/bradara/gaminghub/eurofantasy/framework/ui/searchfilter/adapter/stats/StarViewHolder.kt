/*
 * Fills one star-rating cell of the stats filter list from a FilterValue. The rating bar shows
 * data.star, its container is sized from the header width, and the root takes the item's alpha.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter.stats

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterStatsColStarBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPx
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setViewWidth
import com.bradara.gaminghub.eurofantasy.framework.ui.team.FilterValue

class StarViewHolder(private val binding: EurofantasyItemNewFilterStatsColStarBinding) :
    BaseViewHolder<FilterValue>(binding.root) {
    override fun load(data: FilterValue) {
        binding.rating.rating = data.star
        binding.flRatingChild.run {
            // Only the rating's container is resized from the header width, not the rating bar
            // itself.
            setViewWidth(getPx(data.filterHeader.width))
        }
        binding.root.alpha = data.alpha
    }
}
