package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemRowEmptyLayoutBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder

/** The empty row the overview shows for a card type it has no holder for. */
class EmptyOverviewCardViewHolder(binding: EurofantasyItemRowEmptyLayoutBinding) :
    BaseCardsViewHolder<Card>(binding.root) {
    override fun load(item: Card) {}
}
