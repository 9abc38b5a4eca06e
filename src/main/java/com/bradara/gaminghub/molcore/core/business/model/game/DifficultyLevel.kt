package com.bradara.gaminghub.molcore.core.business.model.game

import com.google.gson.annotations.SerializedName

/** One difficulty a quiz offers. */
data class DifficultyLevel(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
)
