/*
 * Media details in which mediaUrl is required and credit and duration may be null.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaInfo(
    val credit: String?,
    val duration: String?,
    val mediaUrl: String
)
