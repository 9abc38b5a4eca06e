/*
 * Builds a banner config from a Sponsor by filling the current banner language and the sponsor's
 * ad unit id into a format string. The result is null when either the ad unit id or the first
 * banner targeting position is missing.
 */
package com.bradara.ucl.data

import com.bradara.android.core.component.data.sponsor.BannerConfigDataModel
import com.bradara.android.core.helper.language.LanguageHelper
import com.bradara.ucl.rest.settings.model.Sponsor

data class BannerConfigDataModelImpl(
    override val trackingName: String,
    override val adUnitId: String,
    override val firstbannerTargetingPos: String
) : BannerConfigDataModel {

    companion object {
        /**
         * Substitutes the "{language}" and "{adUnitId}" placeholders in the format, and a null
         * adUnitId gives null without using the format.
         */
        private fun languageBannerId(adUnitIdFormat: String, adUnitId: String?): String? {
            return adUnitId?.let {
                adUnitIdFormat.replace("{language}", LanguageHelper.getBannerLanguage()).replace("{adUnitId}", adUnitId)
            }
        }


        fun from(sponsor: Sponsor, adUnitIdFormat: String): BannerConfigDataModel? {
            val trackingName = sponsor.trackingName
            val adUnitId = languageBannerId(adUnitIdFormat, sponsor.bannerConfig?.adUnitId)
            val firstbannerTargetingPos = sponsor.bannerConfig?.firstBannerTargetingPos

            // The tracking name is passed through unchecked, so only the ad unit id and targeting
            // position decide whether a model is created.
            return if (adUnitId != null && firstbannerTargetingPos != null) {
                BannerConfigDataModelImpl(
                    trackingName,
                    adUnitId,
                    firstbannerTargetingPos
                )
            } else {
                null
            }
        }
    }
}
