package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config

import com.google.gson.annotations.SerializedName

/**
 * The config feed's tutorial carousel: its Android items.
 */
data class TutorialCarouselEntity(
    @SerializedName("android") val android: List<AndroidEntity>? = null
)
