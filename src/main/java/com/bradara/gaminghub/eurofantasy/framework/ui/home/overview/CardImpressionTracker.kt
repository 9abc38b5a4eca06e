/*
 * Turns each (cardName, variant, position) call into a card-impression tracking event built from
 * the fragment's context, store config and screen params.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview

import com.bradara.gaminghub.eurofantasy.business.domain.feature_card.getOverviewCardTrackParams

class CardImpressionTracker(
    private val fragment: OverviewFragment
) : (String, String, Int) -> Unit {
    override operator fun invoke(cardName: String, variant: String, position: Int) {
        // With no config loaded, the constants fall back to an empty map and the track params to
        // null.
        fragment.track.cardImpression(
            fragment.requireContext(),
            cardName,
            fragment.store.config?.cardConstants ?: mapOf(),
            variant,
            fragment.store.config?.let { getOverviewCardTrackParams(it) },
            position,
            fragment.screenParams
        )
    }
}
