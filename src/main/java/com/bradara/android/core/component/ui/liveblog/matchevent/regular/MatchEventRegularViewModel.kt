package com.bradara.android.core.component.ui.liveblog.matchevent.regular

import android.content.Context
import android.text.method.MovementMethod
import com.bradara.android.core.component.ui.liveblog.matchevent.bold.MatchImageData
import com.bradara.android.core.component.ui.liveblog.matchevent.minute.MatchEventMinuteViewModel
import com.bradara.feature.core.network.misc.Environment
import com.bradara.feature.eidos.ui.components.photogallery.UiGallerySponsorData
import com.bradara.features.eidos.api.models.gallery.GalleryPhotoItem

/**
 * A match event of a live blog in its plain form: its text (HTML) with the minute, and its photo or gallery.
 */
interface MatchEventRegularViewModel {
    fun isHighlighted(): Boolean
    fun getImageData(environment: Environment): MatchImageData?
    fun onGalleryImageClick(context: Context, clickedIndex: Int, images: List<GalleryPhotoItem>, sponsorData: UiGallerySponsorData?)
    fun getText(): String
    fun getMovementMethod(): MovementMethod?
    fun getMinuteModel(): MatchEventMinuteViewModel?
}
