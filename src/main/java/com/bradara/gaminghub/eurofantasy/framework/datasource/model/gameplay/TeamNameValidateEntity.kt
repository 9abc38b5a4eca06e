package com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay

import com.google.gson.annotations.SerializedName

/** The body of a team-name check. */
data class TeamNameValidateEntity(
    @SerializedName("optType") val optType: String,
    @SerializedName("teamName") val teamName: String
)
