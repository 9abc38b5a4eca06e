/*
 * Gson model that maps the short JSON keys legcode, legid, legname and retp onto nullable
 * properties, so absent keys read as null.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.create

import com.google.gson.annotations.SerializedName

data class LeagueInfoEntity(
    @SerializedName("legcode")
    val legcode: String?,

    @SerializedName("legid")
    val legid: Int?,

    @SerializedName("legname")
    val legname: String?,

    @SerializedName("retp")
    val retp: Int?
)
