/*
 * Presents a plain match event post: the text exactly as passed in, with no image and no
 * highlight, and a minute label parsed from the display minute. LinkMovementMethod makes the links
 * in the text tappable.
 */
package com.bradara.android.core.component.eidosliveblog.matchevent.regular

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import com.bradara.android.core.component.eidosliveblog.matchevent.minute.MatchEventMinuteViewModelImpl
import com.bradara.android.core.component.ui.liveblog.matchevent.bold.MatchImageData
import com.bradara.android.core.component.ui.liveblog.matchevent.minute.MatchEventMinuteViewModel
import com.bradara.android.core.component.ui.liveblog.matchevent.regular.MatchEventRegularViewModel
import com.bradara.feature.core.network.misc.Environment
import com.bradara.feature.eidos.ui.components.photogallery.UiGallerySponsorData
import com.bradara.features.eidos.api.models.gallery.GalleryPhotoItem

/**
 * A match event post of an Eidos live blog in its plain form: its paragraphs (HTML) under the event's minute.
 */
class MatchEventRegularViewModelImpl(
    private val text: String,
    private val displayMinute: String?,
) : MatchEventRegularViewModel {

    override fun isHighlighted(): Boolean = false

    /**
     * This plain post carries no image for any environment, and gallery clicks are ignored.
     */
    override fun getImageData(environment: Environment): MatchImageData? = null

    override fun onGalleryImageClick(context: Context, clickedIndex: Int, images: List<GalleryPhotoItem>, sponsorData: UiGallerySponsorData?) {}

    override fun getText(): String = text

    /**
     * LinkMovementMethod lets a tap follow a link inside the HTML text, and getInstance returns a
     * shared instance.
     */
    override fun getMovementMethod(): MovementMethod? = LinkMovementMethod.getInstance()

    /**
     * A null display minute gives no minute model. Otherwise MatchEventMinuteViewModelImpl.parse
     * turns the string into one.
     */
    override fun getMinuteModel(): MatchEventMinuteViewModel? = displayMinute?.let { MatchEventMinuteViewModelImpl.parse(it) }
}
