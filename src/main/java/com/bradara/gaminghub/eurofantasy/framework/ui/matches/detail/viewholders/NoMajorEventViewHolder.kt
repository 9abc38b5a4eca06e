/*
 * Row shown when there are no major events. load binds nothing, and the row's height is set from
 * outside through updateSize.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.viewholders

import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutNoMajorEventBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setViewHeight
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.MatchStatsUiModel

class NoMajorEventViewHolder(private val binding: EurofantasyLayoutNoMajorEventBinding) :
    BaseViewHolder<MatchStatsUiModel>(binding.root) {
    override fun load(data: MatchStatsUiModel) {
    }

    /**
     * Sets the root height to the given height minus the how-to view dimension, passed on without
     * clamping. For example, 800 px with a 200 px dimension gives 600 px.
     */
    fun updateSize(height: Int) {
        val howToViewHeight = context.resources
            .getDimensionPixelSize(R.dimen.eurofantasy_match_details_how_to_view_height)
        binding.root.setViewHeight(height - howToViewHeight)
    }
}
