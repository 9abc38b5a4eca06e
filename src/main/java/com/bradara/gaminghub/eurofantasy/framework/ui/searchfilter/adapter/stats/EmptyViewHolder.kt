/*
 * Fills a stats column whose type is unknown with a blank cell of the column's width, keeping it
 * aligned with its header.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.adapter.stats

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemEmptyLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.common.getPx
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setViewWidth
import com.bradara.gaminghub.eurofantasy.framework.ui.team.FilterValue

class EmptyViewHolder(private val binding: EurofantasyItemEmptyLayoutBinding) :
    BaseViewHolder<FilterValue>(binding.root) {


    override fun load(data: FilterValue) {
        // getPx converts the header width before use; nothing else is drawn, and alpha is not
        // applied.
        binding.root.setViewWidth(data.filterHeader.width.getPx())
    }
}
