/*
 * Parcelable photo entry holding an id, a URL and optional text.
 */
package com.bradara.feature.core.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenerGalleryPhotoItem(
    val photoId: String,
    val url: String,
    val text: String?
) : Parcelable
