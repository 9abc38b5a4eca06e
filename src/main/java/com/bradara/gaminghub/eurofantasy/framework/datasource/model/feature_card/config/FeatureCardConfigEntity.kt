/*
 * Gson fills this configuration from JSON, each property reading the key named in its
 * SerializedName, upper-case keys included. Every property is nullable, so callers must handle any
 * key the feed leaves out. cardImageName maps text to text, and cardConstants nests a second
 * text-to-text map under each of its keys.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feature_card.config

import com.google.gson.annotations.SerializedName

/** The feature card's configuration as the feed (config/card.json) sends it (see FeatureCardConfig). */
data class FeatureCardConfigEntity(
    @SerializedName("TOURID") val TOURID: Int?,
    @SerializedName("FEEDBASEURL") val FEEDBASEURL: String?,
    @SerializedName("PLATFORMIDANDROID") val PLATFORMIDANDROID: Int?,
    @SerializedName("ENDPOINTTEAMIMAGE") val ENDPOINTTEAMIMAGE: String?,
    @SerializedName("ENDPOINTPLAYERPOPUPIMAGE") val ENDPOINTPLAYERPOPUPIMAGE: String?,
    @SerializedName("imgVersions") val imgVersions: ImgVersionsEntity?,
    @SerializedName("competitionClientId") val competitionClientId: Int?,
    @SerializedName("cardTransUrl") val cardTransUrl: String?,
    @SerializedName("uefaCardUrl") val uefaCardUrl: String?,
    @SerializedName("playerByIdsUrl") val playerByIdsUrl: String?,
    @SerializedName("playerScoring") val playerScoring: String?,
    @SerializedName("fallbackToPlayerUrl") val fallbackToPlayerUrl: Boolean?,
    @SerializedName("cardImageName") val cardImageName: Map<String, String>?,
    @SerializedName("gkJerseyImgUrl") val gkJerseyImgUrl: String?,
    @SerializedName("playerCardJerseyImgUrl") val playerCardJerseyImgUrl: String?,
    @SerializedName("uefaGHCardBackground") val uefaGHCardBackground: String?,
    @SerializedName("playerUrl") val playerUrl: String?,
    @SerializedName("cardConstants") val cardConstants: Map<String, Map<String, String>>?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("winnerTeam") val winnerTeam: String?
)

/**
 * Image version numbers are read as Double, so a JSON 3 becomes 3.0 and appears as "3.0" when
 * written into text.
 */
data class ImgVersionsEntity(
    @SerializedName("flags") val flags: Double?,
    @SerializedName("jersies") val jersies: Double?,
    @SerializedName("players") val players: Double?
)
