/*
 * Wraps the content stored under the JSON key "content.json", generic in its payload type.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Files<T>(
    @Json(name = "content.json") val contentDotJson: ContentDotJson<T>
)
