/*
 * List data made of a required title and nullable links.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentListModelData(
    val title: String,
    val links: Links?
)
