/*
 * Binds nothing: load ignores its argument, so this row only ever shows the static content of its
 * inflated layout, whatever model item the adapter passes in.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.viewholders

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemEmptyLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail.MatchStatsUiModel

class EmptyViewHolder(binding: EurofantasyItemEmptyLayoutBinding) :
    BaseViewHolder<MatchStatsUiModel>(binding.root) {
    override fun load(data: MatchStatsUiModel) {

    }
}
