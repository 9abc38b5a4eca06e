package com.bradara.android.core.component.ui.liveblog.matchevent.bold

import com.bradara.android.core.component.ui.imageview.AspectRatioImageViewModel
import com.bradara.feature.eidos.ui.components.photogallery.UiGallerySponsorData
import com.bradara.features.eidos.api.models.gallery.GalleryPhotoItem

/**
 * The media of a live blog post: one photo, or a gallery of photos.
 */
sealed interface MatchImageData

/**
 * One photo: the image at its ratio, and the photo that the gallery opens on a tap.
 */
class SingleMatchImageData(
    val image: AspectRatioImageViewModel,
    val photoId: String,
    val photoUrl: String?,
    val photoCaption: String?,
) : MatchImageData

/**
 * A gallery: its photos and the sponsor it is presented by.
 */
class GalleryMatchImageData(
    val images: List<GalleryPhotoItem>,
    val sponsorData: UiGallerySponsorData?,
) : MatchImageData
