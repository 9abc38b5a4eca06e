/*
 * Shows the sponsor's pitch banner image in this ImageView when the shared sponsor view model
 * holds a sponsor, and reports a header banner impression; otherwise it hides the view.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.bradara.gaminghub.core.library.tracking.GamingHubTracking
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.Track
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hide
import com.bradara.gaminghub.eurofantasy.framework.ui.common.loadImage
import com.bradara.gaminghub.eurofantasy.framework.ui.common.show

fun ImageView.loadPitchBannerImage(viewModel: SharedSponsorViewModel, track: Track, screenParams: Bundle) {
    // The current sponsor value is read once; when it is null, the elvis branch hides the view
    // instead.
    viewModel.sponsor.value?.let { sponsor ->
        show()
        loadImage(sponsor.pitchSponsorImageUrl) {
            // Placeholder and error use the same drawable, so a failed load looks the same as a
            // pending one.
            placeholder(R.drawable.eurofantasy_bg_srp_placeholder)
            error(R.drawable.eurofantasy_bg_srp_placeholder)
        }
        // The impression is tracked only if the view is VISIBLE at this point, after show and the
        // image request.
        if (visibility == View.VISIBLE) {
            track.trackSponsorBannerImpression(
                GamingHubTracking.BannerCreativeSlot.Header,
                screenParams
            )
        }
    } ?: hide()
}
