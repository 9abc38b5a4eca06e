/*
 * Carries one team's count in a stat category, read by Gson from JSON through the @SerializedName
 * keys.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.details.matchday

import com.google.gson.annotations.SerializedName

/**
 * Nullable fields leave any absent key as null.
 */
data class TeamStatsE(
    @SerializedName("categoryId")
    val categoryId: String?,
    @SerializedName("categoryName")
    val categoryName: String?,
    @SerializedName("count")
    val count: Int?,
    @SerializedName("teamId")
    val teamId: String?,
    @SerializedName("teamName")
    val teamName: String?
)
