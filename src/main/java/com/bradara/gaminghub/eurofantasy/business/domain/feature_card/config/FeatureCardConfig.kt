package com.bradara.gaminghub.eurofantasy.business.domain.feature_card.config

/**
 * The gaming-hub card's configuration (config/card.json): its feed base, addresses, image paths
 * and ids, the players feed's template, the tracking names of the cards, the brand and the tournament's winner. Absent values stay null.
 */
data class FeatureCardConfig(
    val TOURID: Int? = null,
    val FEEDBASEURL: String? = null,
    val PLATFORMIDANDROID: Int? = null,
    val ENDPOINTTEAMIMAGE: String? = null,
    val ENDPOINTPLAYERPOPUPIMAGE: String? = null,
    val imgVersions: ImgVersions? = null,
    val competitionClientId: Int? = null,
    val cardTransUrl: String? = null,
    val uefaCardUrl: String? = null,
    val playerByIdsUrl: String? = null,
    val playerScoring: String? = null,
    val fallbackToPlayerUrl: Boolean = false,
    val cardImageName: Map<String, String>? = null,
    val gkJerseyImgUrl: String? = null,
    val playerCardJerseyImgUrl: String? = null,
    val uefaGHCardBackground: String? = null,
    val playerUrl: String? = null,
    val cardConstants: Map<String, Map<String, String>>? = null,
    val brand: String? = null,
    val winnerTeam: String? = null
)
