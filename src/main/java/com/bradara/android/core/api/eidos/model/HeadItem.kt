package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * One head item: its _type tag, parsed as an enum, and its _html text.
 */
@JsonClass(generateAdapter = true)
data class HeadItem(
    @Json(name = "_type") val type: Type,
    @Json(name = "_html") val html: String
) {
    enum class Type {
        HEADLINE
    }
}
