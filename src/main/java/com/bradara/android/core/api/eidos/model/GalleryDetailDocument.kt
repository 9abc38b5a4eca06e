package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

/**
 * One gallery document: its photo content items, read from the content key.
 */
@JsonClass(generateAdapter = true)
data class GalleryDetailDocument(val content: List<PhotoContentItem>)
