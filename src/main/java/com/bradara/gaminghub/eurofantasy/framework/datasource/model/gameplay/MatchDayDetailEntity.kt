/*
 * A value of GameDayEntity's mdDetails map, which keys these by match day id.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay

import com.google.gson.annotations.SerializedName

data class MatchDayDetailEntity(
    @SerializedName("mds") val mds: Int?,
    @SerializedName("phId") val phId: Int?,
    @SerializedName("pts") val pts: Double?
)
