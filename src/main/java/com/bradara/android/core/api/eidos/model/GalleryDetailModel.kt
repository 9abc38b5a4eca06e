package com.bradara.android.core.api.eidos.model

import com.squareup.moshi.JsonClass

/**
 * Top-level wrapper whose single data key holds the gallery detail.
 */
@JsonClass(generateAdapter = true)
data class GalleryDetailModel(val data: GalleryDetailData)
