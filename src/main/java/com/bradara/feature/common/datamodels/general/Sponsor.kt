package com.bradara.feature.common.datamodels.general

/**
 * A sponsor of the remote settings: its names, logo, banner and "presented by" configurations.
 */
data class Sponsor(
    val eidosSponsorName: String,
    val trackingName: String,
    val imageUrl: String? = null,
    val banner: SponsorBannerConfig? = null,
    val presentedBy: PresentedByConfig? = null,
    val bannerConfig: SponsorBannerConfig? = null,
    val presentedByConfig: PresentedByConfig? = null
)
