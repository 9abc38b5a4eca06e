/*
 * Holds a Gson-deserialized authentication response: a cookie string, its raw cookie entity, a
 * first-season flag as an Int, and two Long points values.
 */
package com.bradara.gaminghub.uclfantasy.framework.datasource.model.auth

import com.google.gson.annotations.SerializedName

data class AuthEntity(
    @SerializedName("UCL_CLASSIC_007")
    val uCLCLASSIC007: String,
    @SerializedName("UCL_CLASSIC_RAW")
    val uCLCLASSICRAW: RawCookieEnitty,
    @SerializedName("IsFirstSeason")
    val isFirstSeason: Int,
    @SerializedName("LsTrPoints")
    val lsTrPoints: Long,
    @SerializedName("LsTrTpPercent")
    val lsTrTpPercent: Long,
    )
