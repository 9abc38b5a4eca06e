/*
 * One recommendation of the constraints feed: a key naming it and an Int isActive flag.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.constraint

import com.google.gson.annotations.SerializedName

data class RecommendationEntity(
    @SerializedName("isActive") val isActive: Int?,
    @SerializedName("key") val key: String?
)
