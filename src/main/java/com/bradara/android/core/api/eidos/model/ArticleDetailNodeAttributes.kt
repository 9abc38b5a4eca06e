/*
 * Node attributes mapping the JSON key firstPublicationDate onto publicationDate, alongside the
 * main attributes.
 */
package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ArticleDetailNodeAttributes(
    @Json(name = "firstPublicationDate")
    val publicationDate: Date,
    val main: MainAttributes,
)
