/*
 * Gson request body with a code, an Int gamedayId, a string id and a name, all nullable; gamedayId
 * is an Int here but a String in ShareAchievementRequestBody.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.create

import com.google.gson.annotations.SerializedName

data class LeagueRequestPayload(
    @SerializedName("code")
    val code: String?,
    @SerializedName("gamedayId")
    val gamedayId: Int?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?
)
