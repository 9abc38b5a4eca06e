/*
 * Shows the next-opponent cell of a stats row: the opposing team's logo and code, sized to its
 * column header and faded by the item's alpha.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter.stats

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNewFilterStatsColNextMatchBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPx
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setViewWidth
import com.bradara.gaminghub.eurofantasy.framework.ui.team.FilterValue

class NextMatchViewHolder(private val binding: EurofantasyItemNewFilterStatsColNextMatchBinding) :
    BaseViewHolder<FilterValue>(binding.root) {


    override fun load(data: FilterValue) {
        binding.ivTeamLogo.loadImage(data.vsTeamImageUrl)
        binding.tvCol3.text = data.vsTeamCode
        // The width goes on the root here, so logo and code share the header width; getPx converts
        // it first.
        binding.root.setViewWidth(data.filterHeader.width.getPx())
        binding.root.alpha = data.alpha
    }
}
