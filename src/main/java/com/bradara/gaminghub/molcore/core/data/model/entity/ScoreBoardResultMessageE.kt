package com.bradara.gaminghub.molcore.core.data.model.entity

import com.google.gson.annotations.SerializedName

/** A result message of the remote config for a score range. */
data class ScoreBoardResultMessageE(
    @SerializedName("description") val description: String?,
    @SerializedName("heading") val heading: String?,
    @SerializedName("maxScore") val maxScore: Int?,
    @SerializedName("minScore") val minScore: Int?,
    @SerializedName("showConfetti") val showConfetti: Boolean?,
)
