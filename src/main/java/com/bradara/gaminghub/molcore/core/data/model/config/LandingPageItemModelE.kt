package com.bradara.gaminghub.molcore.core.data.model.config

import com.google.gson.annotations.SerializedName

/** One section of the overview page, as the remote config lists it. */
data class LandingPageItemModelE(
    @SerializedName("displayTitle") val displayTitle: String,
    @SerializedName("enabled") val enabled: Boolean,
    @SerializedName("itemId") val itemId: Int,
    @SerializedName("order") val order: Int,
    @SerializedName("visible") val visible: Boolean,
)
