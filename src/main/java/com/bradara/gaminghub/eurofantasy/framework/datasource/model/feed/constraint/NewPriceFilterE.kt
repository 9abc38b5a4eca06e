/*
 * The constraints feed's new price filter: its min and max bounds and step size, each null when
 * absent.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.constraint

import com.google.gson.annotations.SerializedName

data class NewPriceFilterE(
    @SerializedName("min") val min: Float?,
    @SerializedName("max") val max: Float?,
    @SerializedName("stepSize") val stepSize: Float?
)
