/*
 * Gson models for a season statistics response, where each SeasonStatsE card holds a category and
 * its list of PlayerInfoE entries. Every field is nullable, so a key missing from the JSON arrives
 * as null instead of failing the parse.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.stats

import com.google.gson.annotations.SerializedName

/**
 * A season statistics entry: a card of one category with its ranked players.
 */
data class SeasonStatsE(
    @SerializedName("cardName") val cardName: String?,
    @SerializedName("categoryId") val categoryId: Int?,
    @SerializedName("players") val players: List<PlayerInfoE>?
)

/**
 * The JSON key decides the match, not the property name: aTCCode reads the key "atCCode".
 */
data class PlayerInfoE(
    @SerializedName("pId") val pId: Int?,
    @SerializedName("pDName") val pDName: String?,
    @SerializedName("tId") val tId: Int?,
    @SerializedName("tName") val tName: String?,
    @SerializedName("cCode") val cCode: String?,
    @SerializedName("htCCode") val htCCode: String?,
    @SerializedName("atCCode") val aTCCode: String?,
    @SerializedName("skill") val skill: String?,
    @SerializedName("stats") val stats: String?,
    @SerializedName("orderPosition") val orderPosition: Int?
)
