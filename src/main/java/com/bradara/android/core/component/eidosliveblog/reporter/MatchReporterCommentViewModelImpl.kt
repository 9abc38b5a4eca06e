/*
 * Everything beyond the text is left empty: there is no article, video, top image, tag list or
 * feedback info. The like, count, gallery and image-click callbacks do nothing, so the card only
 * shows its title, paragraphs, author and time. Links in the paragraphs stay tappable through
 * LinkMovementMethod.
 */
package com.bradara.android.core.component.eidosliveblog.reporter

import android.content.Context
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.view.View
import com.bradara.android.core.component.ui.compose.likeDislike.LikeDislikeButtonData
import com.bradara.android.core.component.ui.imageloader.ImageLoader
import com.bradara.android.core.component.ui.liveblog.reporter.comment.MatchReporterCommentViewModel
import com.bradara.android.core.component.ui.liveblog.reporter.commentary.MatchReporterCommentaryViewModel
import com.bradara.feature.eidos.ui.components.photogallery.UiGallerySponsorData
import com.bradara.features.eidos.api.models.gallery.GalleryPhotoItem

/**
 * A reporter's post of an Eidos live blog: its heading as the title, its paragraphs as commentaries, its author in the
 * header and its time in the footer.
 */
class MatchReporterCommentViewModelImpl(
    override val postId: String?,
    private val title: String?,
    private val paragraphs: List<String>,
    private val author: String?,
    private val time: String?,
) : MatchReporterCommentViewModel {

    override fun article(): MatchReporterCommentViewModel.Article? = null

    override fun video(): MatchReporterCommentViewModel.Video? = null

    override fun topImage(): Any? = null

    override fun tagIds(): List<String> = emptyList()

    override fun title(): String? = title

    override fun articleCard(): MatchReporterCommentViewModel.ArticleCard? = null

    override fun videoCard(): MatchReporterCommentViewModel.VideoCard? = null

    /**
     * The paragraphs are mapped anew on each call, one Commentary per paragraph in order, and no
     * paragraphs gives an empty list.
     */
    override fun items(): List<Any> = paragraphs.map { Commentary(it) }

    /**
     * With no author there is no header at all, rather than a header without a name.
     */
    override fun header(): MatchReporterCommentViewModel.Header? = author?.let { Header(it) }

    override fun time(): String? = time

    /**
     * Without like info, updateLikeState and updateLikeCount below have nothing to change and
     * ignore their input.
     */
    override fun likeDislikeInfo(): MatchReporterCommentViewModel.LikeDislikeInfo? = null

    override fun updateLikeState(state: LikeDislikeButtonData.State) {}

    override fun updateLikeCount(count: Int) {}

    override fun onGalleryImageClick(context: Context, clickedIndex: Int, images: List<GalleryPhotoItem>, sponsorData: UiGallerySponsorData?) {}

    override fun createImageClickListener(view: View, item: GalleryPhotoItem): View.OnClickListener? = null

    /**
     * A paragraph's text together with LinkMovementMethod, so the links in it can be tapped.
     */
    private class Commentary(private val text: String) : MatchReporterCommentaryViewModel {
        override fun text(): String = text
        override fun linkMovementMethod(): MovementMethod? = LinkMovementMethod.getInstance()
    }

    /**
     * A header that holds only the author's name, with no highlight, logo, avatar or subtitle.
     */
    private class Header(private val name: String) : MatchReporterCommentViewModel.Header {
        override fun shouldHighlightCard(): Boolean = false
        override fun clubLogoImageLoader(): ImageLoader? = null
        override fun imageLoader(circleBackGroundColor: Int): ImageLoader? = null
        override fun name(): CharSequence = name
        override fun subtitle(): CharSequence? = null
    }
}
