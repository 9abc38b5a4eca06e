package com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay

import com.google.gson.annotations.SerializedName

/** The gameplay API's answer to a created team. */
data class TeamCreateAckEntity(
    @SerializedName("teamId") val teamId: Int?
)
