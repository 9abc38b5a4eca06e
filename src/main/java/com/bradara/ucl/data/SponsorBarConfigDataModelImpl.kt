/*
 * Turns a REST Sponsor into the sponsor-bar model, or null when the image URL or any of the
 * presented-by title, title color or background color is missing. The companion factory reads each
 * value once and checks it; the data class only carries the results as SponsorBarConfigDataModel
 * overrides.
 */
package com.bradara.ucl.data

import com.bradara.android.core.component.data.sponsor.SponsorBarConfigDataModel
import com.bradara.ucl.rest.settings.model.Sponsor

data class SponsorBarConfigDataModelImpl(override val trackingName: String,
                                         override val title: String,
                                         override val logoUrl: String,
                                         override val titleColor: Int,
                                         override val backgroundColor: Int
) : SponsorBarConfigDataModel {
    companion object {

        fun from(sponsor: Sponsor): SponsorBarConfigDataModel? =
                with(sponsor) {
                    // Declared as a non-null String, so the tracking name is not part of the null
                    // check below.
                    val trackingName: String = trackingName
                    val imageUrl = imageUrl
                    val title = presentedByConfig?.getTitle()
                    val titleColor = presentedByConfig?.getTitleColor()
                    val backgroundColor = presentedByConfig?.getBackgroundColor()
                    // One missing value drops the whole bar: a sponsor with an image but no
                    // presentedByConfig gives null, because all three config values become null.
                    if (imageUrl == null ||
                            title == null ||
                            titleColor == null ||
                            backgroundColor == null) {
                        null
                    } else {
                        SponsorBarConfigDataModelImpl(
                                trackingName,
                                title,
                                imageUrl,
                                titleColor,
                                backgroundColor
                        )
                    }
                }
    }
}
