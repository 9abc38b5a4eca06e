package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.viewholders

import android.os.Bundle
import com.bradara.gaminghub.core.library.tracking.GamingHubTracking
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemNonStickySponsorBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hide
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show

/**
 * Shows the sponsor's banner (its intro text and image) in a non-sticky sponsor item, tracks its
 * impression and hands the sponsor's link to onClick when tapped; with no sponsor the item is
 * hidden. A value of a function type with receiver, so callers write it either as
 * `binding.bindSponsor(sponsor, ...)` or as `bindSponsor(binding, sponsor, ...)`.
 */
val bindSponsor: EurofantasyItemNonStickySponsorBinding.(
    sponsor: Sponsor?,
    track: Track,
    screenParams: Bundle,
    onClick: (String) -> Unit,
) -> Unit = { sponsor, track, screenParams, onClick ->
    if (sponsor == null) {
        root.hide()
    } else {
        root.show()
        tvSponsorIntro.text = sponsor.introText.orEmpty()
        ivSponsorLogo.loadImage(sponsor.imageUrl) {
            placeholder(R.drawable.eurofantasy_bg_srp_placeholder)
            error(R.drawable.eurofantasy_bg_srp_placeholder)
        }
        track.trackSponsorBannerImpression(GamingHubTracking.BannerCreativeSlot.Header, screenParams)
        root.setOnClickListener { sponsor.hyperLink?.let(onClick) }
    }
}
