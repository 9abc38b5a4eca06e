/*
 * Wraps an optional pagelink value decoded from a JSON object.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Links(
    val pagelink: PageLink?
)
