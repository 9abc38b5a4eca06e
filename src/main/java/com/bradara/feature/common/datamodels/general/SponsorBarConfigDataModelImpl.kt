/*
 * Builds a sponsor bar model from a Sponsor. It keeps the tracking name, uses the image URL as the
 * logo, and takes the title and both colors from the sponsor's presented-by config. It returns
 * null unless all four of those values are present.
 */
package com.bradara.feature.common.datamodels.general

import com.bradara.android.core.component.data.sponsor.SponsorBarConfigDataModel

data class SponsorBarConfigDataModelImpl(
    override val trackingName: String,
    override val title: String,
    override val logoUrl: String,
    override val titleColor: Int,
    override val backgroundColor: Int
) : SponsorBarConfigDataModel {

    companion object {

        fun from(sponsor: Sponsor): SponsorBarConfigDataModel? {

            val trackingName = sponsor.trackingName
            val logoUrl = sponsor.imageUrl
            val title = sponsor.presentedByConfig?.title
            val titleColor = sponsor.presentedByConfig?.titleColor
            val backgroundColor = sponsor.presentedByConfig?.backgroundColor

            // A sponsor with no presentedByConfig has a null title and null colors, so it yields
            // no bar model here.
            if (logoUrl == null || title == null || titleColor == null || backgroundColor == null) {
                return null
            }

            return SponsorBarConfigDataModelImpl(
                trackingName = trackingName,
                title = title,
                logoUrl = logoUrl,
                titleColor = titleColor,
                backgroundColor = backgroundColor
            )
        }
    }
}
