/*
 * Binds a dismissible notification prompt card: load shows the card's text and button label, and
 * sends close and enable clicks to listener with the holder's adapter position.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bradara.gaminghub.uclfantasy.business.domain.overview.Card
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyLayoutOvNotificationCardBinding
import com.bradara.gaminghub.uclfantasy.framework.ui.home.overview.BaseCardsViewHolder

internal class NotificationCardViewHolder(
    private val binding: UclfantasyLayoutOvNotificationCardBinding
) : BaseCardsViewHolder<Card>(binding.root) {

    companion object {
        fun createBinding(
            layoutInflater: LayoutInflater, parent: ViewGroup
        ) = UclfantasyLayoutOvNotificationCardBinding.inflate(layoutInflater, parent, false)

    }

    override fun load(data: Card) {
        // Precondition: only NotificationMessageCard is bound here. Another Card subtype throws
        // ClassCastException.
        val card = data as Card.NotificationMessageCard
        binding.tvTitle.text = card.desc
        binding.btnTurnOnNoti.text = card.buttonText
        binding.ivClose.setOnClickListener {
            // The position is read at click time, not at bind time, so it reflects moves since
            // load. It is NO_POSITION (-1) if the holder is no longer bound.
            listener?.onCloseNotificationMessageCardClick(bindingAdapterPosition)
        }
        binding.btnTurnOnNoti.setOnClickListener {
            listener?.onEnableNotificationClick(bindingAdapterPosition)

        }
    }
}
