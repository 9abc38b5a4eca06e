/*
 * Binds the notification prompt card: it shows the card's description and button text, and it
 * forwards close and enable clicks to the listener along with the holder's adapter position.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvNotificationCardBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder

class NotificationCardViewHolder(private val binding: EurofantasyLayoutOvNotificationCardBinding) :
    BaseCardsViewHolder<Card>(binding.root) {
    override fun load(data: Card) {
        // Any other Card subtype makes this cast throw.
        data as Card.NotificationMessageCard
        binding.tvTitle.text = data.desc
        binding.btnTurnOnNoti.text = data.buttonText
        binding.ivClose.setOnClickListener {
            // The position is read when the click happens, not at bind time, so it follows later
            // moves. It is RecyclerView.NO_POSITION (-1) while the holder is not bound to an
            // adapter item.
            listener?.onCloseNotificationMessageCardClick(bindingAdapterPosition)
        }
        binding.btnTurnOnNoti.setOnClickListener {
            listener?.onEnableNotificationClick(bindingAdapterPosition)
        }
    }

    companion object {
        fun createBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): EurofantasyLayoutOvNotificationCardBinding {
            return EurofantasyLayoutOvNotificationCardBinding.inflate(layoutInflater, parent, false)
        }
    }
}
