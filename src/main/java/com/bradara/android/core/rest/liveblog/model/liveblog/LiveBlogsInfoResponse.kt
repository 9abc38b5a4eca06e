/*
 * A Moshi-generated adapter parses the items array of a live blog list response; a missing key
 * leaves items null.
 */
package com.bradara.android.core.rest.liveblog.model.liveblog

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)

@StabilityInferred(parameters = 0)
data class LiveBlogsInfoResponse(
    @Json(name = "items") val items: List<Item>? = null
)
