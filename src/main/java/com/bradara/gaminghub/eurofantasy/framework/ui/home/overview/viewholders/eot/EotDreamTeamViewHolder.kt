/*
 * Shows the dream team image for a Card.EotDreamTeam by loading its url into the single image
 * view.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders.eot

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyLayoutOvEotDreamTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder

/** The season's dream team image at the end of the tournament. */
class EotDreamTeamViewHolder(private val binding: EurofantasyLayoutOvEotDreamTeamBinding) :
    BaseCardsViewHolder<Card>(binding.root) {

    override fun load(item: Card) {
        // Any other Card subtype makes this cast throw.
        binding.ivDreamTeam.loadImage((item as Card.EotDreamTeam).url)
    }

    companion object {
        fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
            EurofantasyLayoutOvEotDreamTeamBinding.inflate(layoutInflater, parent, false)
    }
}
