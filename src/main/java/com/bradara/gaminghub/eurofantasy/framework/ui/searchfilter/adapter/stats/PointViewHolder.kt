/*
 * Shows a plain text stat value for default and percent columns, sized to the header width and
 * faded by the item's alpha.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter.stats

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterStatsColBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPx
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setViewWidth
import com.bradara.gaminghub.eurofantasy.framework.ui.team.FilterValue

class PointViewHolder(private val binding: EurofantasyItemNewFilterStatsColBinding) :
    BaseViewHolder<FilterValue>(binding.root) {


    override fun load(data: FilterValue) {
        // Unlike the other column holders, this one sets the width on the text view rather than
        // the root.
        binding.tvCol3.setViewWidth(data.filterHeader.width.getPx())
        binding.tvCol3.text = data.value
        binding.root.alpha = data.alpha
    }
}
