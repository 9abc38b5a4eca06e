/*
 * Model for a JSON object whose required mediagroup key holds a PhotoContentItem list.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoDetailDocument(

    val mediagroup: List<PhotoContentItem>
)
