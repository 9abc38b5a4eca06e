package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config

import com.google.gson.annotations.SerializedName

/**
 * Image cache-busting versions from the config feed.
 */
data class ImgVersionsEntity(
    @SerializedName("eOTBannerImg") val eOTBannerImg: Int?,
    @SerializedName("flags") val flags: Int?,
    @SerializedName("jersies") val jersies: Double?,
    @SerializedName("players") val players: Double?
)
