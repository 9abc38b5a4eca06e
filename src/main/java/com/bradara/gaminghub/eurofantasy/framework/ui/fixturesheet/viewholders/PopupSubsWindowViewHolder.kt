/*
 * Binds a substitution-window row in the fixture popup list, showing its title and deadline text
 * exactly as given.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.viewholders

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPopupMatchSubsWindowLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.MatchItemUiModel

class PopupSubsWindowViewHolder(
    private val binding: EurofantasyItemPopupMatchSubsWindowLayoutBinding
) : BaseViewHolder<MatchItemUiModel>(binding.root) {

    override fun load(data: MatchItemUiModel) {

        // Any other MatchItemUiModel subtype passed here throws ClassCastException.
        val item = data as MatchItemUiModel.SubstitutionWindowItem

        binding.txtWindowName.text = item.title
        binding.txtWindowDeadline.text = item.deadlineDateTime
    }
}
