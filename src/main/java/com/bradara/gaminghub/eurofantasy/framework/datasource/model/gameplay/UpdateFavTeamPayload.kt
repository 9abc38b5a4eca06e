package com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay

import com.google.gson.annotations.SerializedName

/** The body that sets the user's favourite team. */
data class UpdateFavTeamPayload(
    @SerializedName("optType") val optType: Int,
    @SerializedName("favTeamId") val favTeamId: String?
)
