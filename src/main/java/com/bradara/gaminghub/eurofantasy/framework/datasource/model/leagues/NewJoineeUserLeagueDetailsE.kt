/*
 * Gson-mapped wrapper holding a nullable list read from the JSON key userLeagueDets.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues

import com.google.gson.annotations.SerializedName

data class NewJoineeUserLeagueDetailsE (
    @SerializedName("userLeagueDets")
    val userLeagueDets: List<NewJoineeLeagueInfoE>?,
)
