/*
 * Holds a user name and a count that Gson fills from the JSON key topCount, not count.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.details.overall

import com.google.gson.annotations.SerializedName

data class LeagueOverallStatsE(
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("topCount")
    val count: Int?
)
