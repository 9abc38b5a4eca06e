package com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay

import com.google.gson.annotations.SerializedName

/**
 * One player's place in a team as the gameplay API sends it: bench slot, captain, auto-substitution and man of the
 * match flags, points and value, his match's opponent, whether he played and is active.
 */
data class PlayerIdEntity(
    @SerializedName("id") val id: Int?,
    @SerializedName("benchposition") val benchposition: Int?,
    @SerializedName("iscaptain") val iscaptain: Int?,
    @SerializedName("autosubflag") val autosubflag: Int?,
    @SerializedName("momflag") val momflag: Int?,
    @SerializedName("overallpoints") val overallpoints: Double?,
    @SerializedName("overallpointsnew") val overallpointsnew: Double?,
    @SerializedName("value") val value: Double?,
    @SerializedName("vscountrycode") val vscountrycode: String?,
    @SerializedName("vsteamloc") val vsteamloc: String?,
    @SerializedName("isplayed") val isplayed: Int?,
    @SerializedName("isActive") val isActive: Int?,
    @SerializedName("capchgflag") val capchgflag: Int?,
    @SerializedName("lineupStatus") val lineupStatus: String? = null,
    @SerializedName("RC") val RC: Int? = null,
    @SerializedName("mhdate") val mhdate: String? = null
)
