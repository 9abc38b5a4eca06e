/*
 * Shows one dismissible overview card: it sets the title and description text, shows the
 * full-width button and the close icon according to the card's flags, and adjusts the bottom
 * padding. Both click handlers pass the card to the listener inherited from BaseCardsViewHolder.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvDismissibleCardBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.px
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder

class DismissibleCardViewHolder(private val binding: EurofantasyLayoutOvDismissibleCardBinding) :
    BaseCardsViewHolder<Card>(binding.root) {
    companion object {
        fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): EurofantasyLayoutOvDismissibleCardBinding {
            return EurofantasyLayoutOvDismissibleCardBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun load(data: Card) {
        // The cast fails with ClassCastException for any other Card subtype, so this holder must
        // only be bound to dismissible cards.
        val card = data as Card.DismissibleCard
        binding.run {
            tvTitle.setText(card.title)
            tvDesc1.setText(card.desc)
            btnFullCta.isVisible = card.hasButton
            // The three small buttons are hidden on every bind; this card only ever uses the
            // full-width button.
            btnSmallPrimary.isVisible = false
            btnSmallSecondary.isVisible = false
            btnSmallTertiary.isVisible = false
            clButtonViews.isVisible = card.hasButton
            // With a button, the button row ends the card, so the bottom padding is 0. Without
            // one, the padding is 20.px so the description does not touch the card's edge.
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight,
                if (card.hasButton) 0
                else 20.px)
            iBtnClose.isVisible = card.isDismissible
            // The listener is read when the click happens, so a null listener makes the tap a
            // no-op.
            iBtnClose.setOnClickListener { listener?.onCloseDismissibleCardClick(data as Card.DismissibleCard) }
            // The text is set even when hasButton is false, because the button is then simply
            // hidden.
            btnFullCta.text = card.buttonText
            btnFullCta.setOnClickListener { listener?.onDismissibleCardButtonClick(data as Card.DismissibleCard) }
        }
    }
}
