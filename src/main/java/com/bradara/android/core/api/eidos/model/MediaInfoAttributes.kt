/*
 * Media attributes in which both duration and credit are required.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaInfoAttributes(
    val duration: Int,
    val credit: String
)
