/*
 * Gson model for one penalty entry in live-score JSON, with four string fields read by their exact
 * JSON keys.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.live.live_scores

import com.google.gson.annotations.SerializedName

data class PenaltyE(
    @SerializedName("phase")
    val phase: String,
    @SerializedName("pId")
    val pId: String,
    @SerializedName("tId")
    val tId: String,
    @SerializedName("type")
    val type: String
)
