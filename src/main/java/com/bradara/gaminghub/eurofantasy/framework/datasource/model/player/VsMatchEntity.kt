/*
 * A player's match of one match day: vsCCode, tLoc and its date, which Gson reads from the JSON
 * key matchDate into matchDateLocalWithOffset.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.player

import com.google.gson.annotations.SerializedName

data class VsMatchEntity(
    @SerializedName("mdId") val mdId: Int?,
    @SerializedName("vsCCode") val vsCCode: String?,
    @SerializedName("tLoc") val tLoc: String?,
    @SerializedName("matchDate") val matchDateLocalWithOffset: String?
)
