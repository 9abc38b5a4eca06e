/*
 * Wraps a Sponsor's image URL in an SRP sponsor config, giving null when the sponsor has no image
 * URL.
 */
package com.bradara.ucl.data

import com.bradara.android.core.component.data.sponsor.SRPSponsorConfigDataModel
import com.bradara.ucl.rest.settings.model.Sponsor

data class SRPSponsorConfigDataModelImpl(
    override val imageUrl: String
) : SRPSponsorConfigDataModel {

    companion object {
        fun from(sponsor: Sponsor): SRPSponsorConfigDataModel? =
            sponsor.imageUrl?.let { SRPSponsorConfigDataModelImpl(it) }
    }
}
