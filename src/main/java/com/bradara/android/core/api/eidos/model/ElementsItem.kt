/*
 * A typed HTML fragment: "_type" gives its kind, currently only SUMMARY, and "_html" its markup.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ElementsItem(
    @Json(name = "_type") val type: Type,
    @Json(name = "_html") val html: String,
) {
    enum class Type {
        SUMMARY,
    }
}
