package com.bradara.feature.common.datamodels.clublogo

/**
 * Builds a club's logo from the pictures its team data has, the biggest first; the competition's logo path from the
 * remote settings is taken only when the team has none.
 */
object ClubLogoDataBuilder {

    fun buildDataModel(
        logoUrl: String?,
        badgeUrl: String?,
        bigLogoUrl: String?,
        countryCode: String?,
        imagePath: String?
    ): ClubLogoData = ClubLogoData(
        url = listOf(bigLogoUrl, logoUrl, badgeUrl, imagePath).firstOrNull { !it.isNullOrEmpty() },
        countryCode = countryCode
    )
}
