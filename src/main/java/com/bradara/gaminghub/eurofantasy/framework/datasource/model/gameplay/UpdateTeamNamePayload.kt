package com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay

import com.google.gson.annotations.SerializedName

/** The body that renames the user's team. */
data class UpdateTeamNamePayload(
    @SerializedName("optType") val optType: Int,
    @SerializedName("teamName") val teamName: String?
)
