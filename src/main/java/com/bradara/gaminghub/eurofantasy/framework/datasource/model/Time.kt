package com.bradara.gaminghub.eurofantasy.framework.datasource.model

import com.google.gson.annotations.SerializedName

/**
 * When the server wrote a feed.
 */
data class Time(
    @SerializedName("UTCtime") val utcTime: String?
)
