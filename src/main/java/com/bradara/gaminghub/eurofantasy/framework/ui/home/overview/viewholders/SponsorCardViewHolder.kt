/*
 * Shows a sponsor banner card and reports the clicked sponsor link through onSponsorClick on the
 * listener, which may be null. track and screenParams are handed to bindSponsor unchanged.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNonStickySponsorBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.BaseCardsViewHolder

class SponsorCardViewHolder(
    private val binding: EurofantasyItemNonStickySponsorBinding,
    private val track: Track,
    private val screenParams: Bundle
) : BaseCardsViewHolder<Card>(binding.root) {
    companion object {

        fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): EurofantasyItemNonStickySponsorBinding {
            return EurofantasyItemNonStickySponsorBinding.inflate(layoutInflater, parent, false)
        }
    }

    override fun load(data: Card) {
        // The as? cast yields null for other Card types; then, as with a null sponsor, nothing is
        // bound and the views keep whatever they showed before.
        val bannerCard = data as? Card.SponsorBannerCard
        bannerCard?.sponsor?.run {
            bindSponsor(binding, this, track, screenParams) { link: String ->
                listener?.onSponsorClick(link)
            }
        }
    }
}
