/*
 * Groups a universal link with its nullable UTM and source-app values.
 */
package com.bradara.feature.core.tracking

data class UniversalLinkTrackingParameters(
    @JvmField val link: String?,
    @JvmField val utmSource: String?,
    @JvmField val sourceApp: String?,
    @JvmField val utmMedium: String?,
    @JvmField val utmCampaign: String?
)
