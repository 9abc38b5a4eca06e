package com.bradara.feature.common.datamodels.clublogo

/**
 * The logo a club is shown with: the picture's address (null when the club has none) and the club's country code.
 */
data class ClubLogoData(
    val url: String?,
    val countryCode: String?
)
