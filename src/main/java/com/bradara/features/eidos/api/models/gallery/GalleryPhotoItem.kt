package com.bradara.features.eidos.api.models.gallery

/**
 * One photo of a gallery: its id, its image and its caption.
 */
data class GalleryPhotoItem(
    val id: String,
    val imageUrl: String?,
    val caption: String?,
)
