/*
 * Holds the two cookie values of a login response, which Gson reads from keys named unlike the
 * properties.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.auth

import com.google.gson.annotations.SerializedName

data class AuthEntity(
    @SerializedName("EUROS_CLASSIC_007")
    val uCLCLASSIC007: String,
    @SerializedName("EUROS_CLASSIC_RAW")
    val uCLCLASSICRAW: RawCookieEnitty
)
