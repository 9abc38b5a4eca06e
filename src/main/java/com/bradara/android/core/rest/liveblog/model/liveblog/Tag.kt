/*
 * Name-value pair parsed by a generated Moshi adapter; name must be present, while an absent value
 * defaults to null.
 */
package com.bradara.android.core.rest.liveblog.model.liveblog

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 0)
data class Tag(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: String? = null
)
