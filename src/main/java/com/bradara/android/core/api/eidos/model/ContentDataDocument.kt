/*
 * Holds the required mediagroup list of photo items for Moshi's JSON adapter.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentDataDocument(
    val mediagroup: List<PhotoContentItem>
)
