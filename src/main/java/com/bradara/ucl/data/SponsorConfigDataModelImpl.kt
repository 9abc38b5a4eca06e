/*
 * Builds the combined sponsor config from one Sponsor by asking both the banner factory and the
 * sponsor-bar factory, so each part can be absent on its own.
 */
package com.bradara.ucl.data

import com.bradara.android.core.component.data.sponsor.BannerConfigDataModel
import com.bradara.android.core.component.data.sponsor.SponsorBarConfigDataModel
import com.bradara.android.core.component.data.sponsor.SponsorConfigDataModel
import com.bradara.ucl.rest.settings.model.Sponsor

data class SponsorConfigDataModelImpl(override val bannerConfig: BannerConfigDataModel?,
                                      override val sponsorBarConfig: SponsorBarConfigDataModel?)
    : SponsorConfigDataModel {
    companion object {
        @JvmStatic
        fun from(sponsor: Sponsor, adUnitIdFormat: String): SponsorConfigDataModel? {
            val banner = BannerConfigDataModelImpl.from(sponsor, adUnitIdFormat)
            val sponsorBarConfig = SponsorBarConfigDataModelImpl.from(sponsor)
            // Null only when both parts are missing; a sponsor with only a banner still gives an
            // object whose sponsorBarConfig is null.
            return if (banner == null && sponsorBarConfig == null) null
            else SponsorConfigDataModelImpl(banner, sponsorBarConfig)
        }
    }
}
