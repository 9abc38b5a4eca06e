/*
 * Gson request body naming a member by user id and team id, plus a separate id; all three are
 * required strings.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues

import com.google.gson.annotations.SerializedName

data class SuspensionRequestPayload(
    @SerializedName("memberUserId") val memberUserId: String,
    @SerializedName("memberTeamId") val memberTeamId: String,
    @SerializedName("id") val id: String
)
