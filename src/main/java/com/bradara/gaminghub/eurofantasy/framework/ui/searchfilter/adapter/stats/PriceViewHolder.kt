/*
 * Fills one price cell of the stats filter list from a FilterValue. The two labels get the value
 * and skill text, the column is sized from its header, and the whole cell takes the item's alpha.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter.stats

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterStatsColPriceBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPx
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setViewWidth
import com.bradara.gaminghub.eurofantasy.framework.ui.team.FilterValue

class PriceViewHolder(private val binding: EurofantasyItemNewFilterStatsColPriceBinding) :
    BaseViewHolder<FilterValue>(binding.root) {
    override fun load(data: FilterValue) {
        binding.llCol1Label1.text = data.value
        binding.llCol1Label2.text = data.skill
        binding.llCol1.run {
            // The width comes from data.filterHeader.width passed through getPx, so the cell's
            // width follows its header rather than its text.
            setViewWidth(getPx(data.filterHeader.width))
        }
        binding.root.alpha = data.alpha
    }
}
