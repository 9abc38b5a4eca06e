/*
 * Shows the date row of the matches list. load writes the item's date text into the layout and
 * does nothing when the item is not a MatchDateItem.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.viewholder

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemHomeMatchDateBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.MatchItemUiModel

class MatchDateTimeViewHolder(
    private val binding: EurofantasyItemHomeMatchDateBinding
) : BaseViewHolder<MatchItemUiModel>(binding.root) {

    override fun load(data: MatchItemUiModel) {
        // The safe cast makes it harmless to call this holder with any other match item type.
        val matchDateTimeModel = data as? MatchItemUiModel.MatchDateItem
        matchDateTimeModel?.let {
            binding.tvDateTime.text = matchDateTimeModel.date
        }
    }
}
