package com.bradara.gaminghub.eurofantasy.framework.datasource.model.player

import com.google.gson.annotations.SerializedName

/**
 * The players feed's value: the list may hold null entries.
 */
data class PlayerResponse(
    @SerializedName("playerList") val playerList: List<PlayerEntity?>?
)
