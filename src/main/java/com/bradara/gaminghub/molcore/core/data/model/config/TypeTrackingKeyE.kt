package com.bradara.gaminghub.molcore.core.data.model.config

import com.google.gson.annotations.SerializedName

/** Tracking keys of one quiz type, as the remote config gives them. */
data class TypeTrackingKeyE(
    @SerializedName("category") val category: String?,
    @SerializedName("label") val label: String?,
)
