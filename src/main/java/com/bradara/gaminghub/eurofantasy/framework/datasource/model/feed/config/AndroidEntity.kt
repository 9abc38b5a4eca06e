package com.bradara.gaminghub.eurofantasy.framework.datasource.model.feed.config

import com.google.gson.annotations.SerializedName

/**
 * An Android item of the config feed's tutorial carousel, which the config table keeps as JSON
 * (see ConfigTypeConverter); a missing key parses as null.
 */
data class AndroidEntity(
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("imgVersion") val imgVersion: Double? = null,
    @SerializedName("linkText") val linkText: String? = null,
    @SerializedName("showLink") val showLink: Boolean? = null,
    @SerializedName("subHeading1") val subHeading1: String? = null,
    @SerializedName("subHeading2") val subHeading2: String? = null,
    @SerializedName("uri") val uri: String? = null
)
