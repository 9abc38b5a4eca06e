/*
 * Holds a score card as Gson reads it, and every field is nullable, so a key missing from the JSON
 * stays null.
 */
package com.bradara.gaminghub.molcore.gamemol.data.model.scorecard

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other score figures, totpoints is a String rather than an Int, so it has to be parsed
 * before any arithmetic.
 */
data class MOLScoreCardResponseModelE(
    @SerializedName("outofscore") val outofscore: Int?,
    @SerializedName("pctl") val pctl: Int?,
    @SerializedName("rank") val rank: Int?,
    @SerializedName("rightans") val rightans: Int?,
    @SerializedName("totpoints") val totpoints: String?,
    @SerializedName("avgScore") val avgScore: Int?,
    @SerializedName("highScore") val highScore: Int?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("heading") val heading: String?,
    @SerializedName("description") val description:String?

    )
