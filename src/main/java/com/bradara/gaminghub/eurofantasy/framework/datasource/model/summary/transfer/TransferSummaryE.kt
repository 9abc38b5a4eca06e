/*
 * Gson models for the transfer history: TransferSummaryE wraps one MDTransferSummaryE per match
 * day, and each of those lists the players moved in and out. All fields are nullable, so absent
 * keys become null.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.summary.transfer

import com.google.gson.annotations.SerializedName

/** The user's transfers match day by match day, as the API sends them. */
data class TransferSummaryE(
    @SerializedName("summaryHistory") val summaryHistory: List<MDTransferSummaryE>?
)

/**
 * Players moved in and out appear twice, as plain strings (inPlayer, outPlayer) and as id-and-name
 * objects (playerIn, playerOut), and each is read from its own key.
 */
data class MDTransferSummaryE(
    @SerializedName("deducted") val deducted: Int?,
    @SerializedName("inPlayer") val inPlayer: List<String>?,
    @SerializedName("isUnlimited") val isUnlimited: Int?,
    @SerializedName("limitless") val limitless: Int?,
    @SerializedName("matchDay") val matchDay: Int?,
    @SerializedName("outPlayer") val outPlayer: List<String>?,
    @SerializedName("playerIn") val playerIn: List<TransferSummaryPlayerE>?,
    @SerializedName("playerOut") val playerOut: List<TransferSummaryPlayerE>?,
    @SerializedName("total") val total: Int?,
    @SerializedName("transfersAllowed") val transfersAllowed: Int?,
    @SerializedName("wildcard") val wildcard: Int?
)

/**
 * playerId is a String here, while the stats model keeps player ids as Int.
 */
data class TransferSummaryPlayerE(
    @SerializedName("playerId") val playerId: String?,
    @SerializedName("playerName") val playerName: String?
)
