/*
 * Shows the date header in the popup match list; load needs a MatchDateItem, and any other item
 * fails the cast.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.viewholders

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPopupMatchDateBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.MatchItemUiModel

class PopupMatchDateViewHolder(private val binding: EurofantasyItemPopupMatchDateBinding) :
    BaseViewHolder<MatchItemUiModel>(binding.root) {

    override fun load(data: MatchItemUiModel) {
        with(data as MatchItemUiModel.MatchDateItem) {
            binding.tvDate.text = date
            // Applies the binding at once, so the date appears in this frame.
            binding.executePendingBindings()
        }
    }
}
