package com.bradara.feature.common.datamodels.general

/**
 * The banner-ad configuration of a sponsor.
 */
class SponsorBannerConfig
