/*
 * Binds a transfer-window row in the fixture popup list, showing its title and deadline text
 * exactly as given.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.viewholders

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemPopupMatchTransWindowLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.MatchItemUiModel

class PopupTransWindowViewHolder(
    private val binding: EurofantasyItemPopupMatchTransWindowLayoutBinding
) : BaseViewHolder<MatchItemUiModel>(binding.root) {

    override fun load(data: MatchItemUiModel) {

        // Any other MatchItemUiModel subtype passed here throws ClassCastException.
        val item = data as MatchItemUiModel.TransferWindowItem

        binding.txtWindowName.text = item.title
        binding.txtWindowDeadline.text = item.deadlineDateTime
    }
}
