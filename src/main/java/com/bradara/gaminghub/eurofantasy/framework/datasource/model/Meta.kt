package com.bradara.gaminghub.eurofantasy.framework.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * Outcome of a feed or API call: retVal 1 means success, message tells why otherwise.
 */
data class Meta(
    @SerializedName("retVal") val retVal: Int?,
    @SerializedName("message") val message: String?
)
