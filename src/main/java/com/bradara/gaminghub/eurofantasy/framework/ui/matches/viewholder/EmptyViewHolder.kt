/*
 * Serves as the view holder for an empty row in the matches list; its load function ignores the
 * match item it receives, so the row shows only what its layout defines.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches.viewholder

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemRowEmptyLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.MatchItemUiModel

class EmptyViewHolder(
    binding: EurofantasyItemRowEmptyLayoutBinding
) : BaseViewHolder<MatchItemUiModel>(binding.root) {

    override fun load(data: MatchItemUiModel) {

    }
}
