/*
 * Holds the optional metadata of a liveblog content item. Every field is nullable, so absent keys
 * become null.
 */
package com.bradara.android.core.api.eidos.model.liveblog

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.bradara.android.core.api.eidos.model.MainAttributes
import com.bradara.android.core.api.eidos.model.MediaInfoAttributes
import java.util.Date

@JsonClass(generateAdapter = true)
data class LiveBlogContentDataAttributes(
        @Json(name = "firstPublicationDate")
    val publicationDate: Date?,
    val main: MainAttributes?,
    val language: String?,
    val webReference: String?,
    val mediaInfo: MediaInfoAttributes?,
    val hideFromApp : Boolean?,

)
