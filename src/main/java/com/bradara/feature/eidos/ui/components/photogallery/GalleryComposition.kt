package com.bradara.feature.eidos.ui.components.photogallery

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.bradara.features.eidos.api.models.gallery.GalleryPhotoItem

/**
 * The sponsor a gallery is presented by: its name, its logo and where its logo leads.
 */
data class UiGallerySponsorData(
    val sponsor: String?,
    val logoUrl: String?,
    val url: String?,
)

/**
 * A photo as the gallery shows it.
 */
data class UiGalleryImage(
    val id: String,
    val imageUrl: String?,
    val caption: String?,
)

fun List<GalleryPhotoItem>.toUiGalleryImages(): List<UiGalleryImage> = map { UiGalleryImage(it.id, it.imageUrl, it.caption) }

/**
 * A post's photos side by side, each opening the gallery at its index when tapped, with the sponsor's logo over them.
 */
@Composable
fun GalleryComposition(
    modifier: Modifier,
    images: List<UiGalleryImage>,
    sponsorData: UiGallerySponsorData?,
    onImageClick: (Int) -> Unit,
) {
    Box(modifier = modifier) {
        LazyRow(modifier = Modifier.fillMaxHeight()) {
            itemsIndexed(images) { index, image ->
                Image(
                    painter = rememberAsyncImagePainter(image.imageUrl),
                    contentDescription = image.caption,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.fillMaxHeight().size(240.dp).padding(end = 4.dp).clickable { onImageClick(index) },
                )
            }
        }
        sponsorData?.logoUrl?.let {
            Image(
                painter = rememberAsyncImagePainter(it),
                contentDescription = sponsorData.sponsor,
                contentScale = ContentScale.Fit,
                modifier = Modifier.align(Alignment.BottomStart).padding(8.dp).size(50.dp, 30.dp),
            )
        }
    }
}
