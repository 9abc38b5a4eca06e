/*
 * One entry of the constraints feed's priceFilter list: an id, its label text and its min-to-max
 * price bounds.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.constraint

import com.google.gson.annotations.SerializedName

data class PriceFilterEntity(
    @SerializedName("id") val id: Int?,
    @SerializedName("text") val text: String?,
    @SerializedName("min") val min: Float?,
    @SerializedName("max") val max: Float?
)
