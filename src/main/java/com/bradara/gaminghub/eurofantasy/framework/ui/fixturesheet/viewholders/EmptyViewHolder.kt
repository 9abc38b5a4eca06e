/*
 * Placeholder view holder for MatchItemUiModel rows: it shows its layout as inflated, and load
 * ignores the data, so every item looks the same.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.viewholders

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemRowEmptyLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseViewHolder
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.MatchItemUiModel

class EmptyViewHolder(binding: EurofantasyItemRowEmptyLayoutBinding) :
    BaseViewHolder<MatchItemUiModel>(binding.root) {

    override fun load(data: MatchItemUiModel) {
        // Nothing to bind.
    }
}
