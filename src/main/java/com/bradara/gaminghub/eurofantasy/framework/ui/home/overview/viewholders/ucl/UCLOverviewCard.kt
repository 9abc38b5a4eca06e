/*
 * Binds the shared card layout for three host-app cards: matches, rules and settings. Each card
 * type gives its label, and a tap calls that type's listener method. Any other Card gets an empty
 * title and a tap does nothing.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.ucl

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvUclCardBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder

/** The host app's matches, rules and settings cards: the card's label, a tap opens its screen. */
class UCLOverviewCard(private val binding: EurofantasyLayoutOvUclCardBinding) :
    BaseCardsViewHolder<Card>(binding.root) {

    override fun load(item: Card) {
        // Every type handled here has a label, and anything else falls back to "".
        binding.tvTitle.text = when (item) {
            is Card.UCLMatchesCard -> item.label
            is Card.UCLRulesCard -> item.label
            is Card.UCLSettingsCard -> item.label
            else -> ""
        }
        // The click lambda captures this item, so each tap uses the card from the latest bind.
        binding.root.setOnClickListener {
            when (item) {
                is Card.UCLMatchesCard -> listener?.onUCLMatchClick()
                is Card.UCLRulesCard -> listener?.onUCLRulesClick()
                is Card.UCLSettingsCard -> listener?.onUCLSettingsClick()
                else -> {}
            }
        }
    }

    companion object {
        fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
            EurofantasyLayoutOvUclCardBinding.inflate(layoutInflater, parent, false)
    }
}
