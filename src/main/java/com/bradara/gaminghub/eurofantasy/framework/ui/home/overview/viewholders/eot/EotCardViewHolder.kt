/*
 * Binds the end-of-tournament card from a Card.EotLoginCard: title, description, an optional
 * background and an optional button. The button's action depends on the card's EotUserState when
 * it is tapped. A signed-out user is asked to sign in, and a user with a team opens that team's
 * points.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.eot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.business.domain.overview.EotUserState
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvEotCardBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder

/**
 * The end-of-tournament card: a signed-out user is asked to sign in, a user with a team sees his
 * final team, a user without one only the text.
 */
class EotCardViewHolder(private val binding: EurofantasyLayoutOvEotCardBinding) :
    BaseCardsViewHolder<Card>(binding.root) {

    override fun load(item: Card) {
        val card = item as Card.EotLoginCard
        binding.tvTitle.text = card.title
        binding.tvDesc.text = card.desc
        card.bgImageUri?.let { binding.ivBackground.loadImage(it) }
        // The button shows only when buttonText is set. Its text is still assigned when buttonText
        // is null.
        binding.btnCta.isVisible = card.buttonText != null
        binding.btnCta.text = card.buttonText
        binding.btnCta.setOnClickListener {
            when (card.state) {
                EotUserState.ANONYMOUS -> listener?.onLogin()
                // The holder's adapter position is passed with the match day and code.
                EotUserState.LOGGED_IN_WITH_TEAM -> listener?.onViewPoints(
                    card.mdId, card.trCode, bindingAdapterPosition, false, false, false
                )
                // A tap does nothing for a user without a team.
                EotUserState.LOGGED_IN_WO_TEAM -> {}
            }
        }
    }

    companion object {
        fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
            EurofantasyLayoutOvEotCardBinding.inflate(layoutInflater, parent, false)
    }
}
