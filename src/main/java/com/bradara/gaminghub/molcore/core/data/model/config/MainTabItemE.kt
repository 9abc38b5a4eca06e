package com.bradara.gaminghub.molcore.core.data.model.config

import com.google.gson.annotations.SerializedName

/** A main tab of the remote config. */
data class MainTabItemE(
    @SerializedName("title") val title: String?,
)
