package com.bradara.android.core.component.ui.liveblog.reporter.comment

import android.content.Context
import android.view.View
import com.bradara.android.core.component.ui.compose.likeDislike.LikeDislikeButtonData
import com.bradara.android.core.component.ui.imageloader.ImageLoader
import com.bradara.android.videoplayer.VideoAsset
import com.bradara.feature.eidos.ui.components.photogallery.UiGallerySponsorData
import com.bradara.features.eidos.api.models.gallery.GalleryPhotoItem

/**
 * A reporter's comment in a match live blog, with the article, video or picture it may carry.
 */
interface MatchReporterCommentViewModel {

    /** The article the comment links, or null. */
    fun article(): Article?

    /** The video the comment carries, or null. */
    fun video(): Video?

    /** The picture at the top of the comment, or null. */
    fun topImage(): Any?

    /** The post's id; a post without one takes no feedback. */
    val postId: String?

    /** The ids of the tags the post carries. */
    fun tagIds(): List<String>

    fun title(): String?

    /** The article card the comment shows, or null. */
    fun articleCard(): ArticleCard?

    /** The video card the comment shows, or null. */
    fun videoCard(): VideoCard?

    /** The comment's content in order: commentaries, single photos and galleries. */
    fun items(): List<Any>

    /** The reporter who wrote the comment, or null. */
    fun header(): Header?

    /** When the comment was posted, as shown in its footer. */
    fun time(): String?

    fun likeDislikeInfo(): LikeDislikeInfo?

    fun updateLikeState(state: LikeDislikeButtonData.State)

    fun updateLikeCount(count: Int)

    fun onGalleryImageClick(context: Context, clickedIndex: Int, images: List<GalleryPhotoItem>, sponsorData: UiGallerySponsorData?)

    /** What a tap on one of the comment's photos does. */
    fun createImageClickListener(view: View, item: GalleryPhotoItem): View.OnClickListener?

    /** An article linked from a comment. */
    interface Article {
        fun id(): String
        fun title(): CharSequence
    }

    /** A video carried by a comment. */
    interface Video {
        val isUnlocked: Boolean
        fun id(): String
        fun title(): CharSequence
        fun subTypeAsString(): String?
    }

    /** An article card in a comment. */
    interface ArticleCard {
        fun imageUrl(): String?
        fun title(): CharSequence
        fun overlineText(): String?
        fun competitionLabel(): String?
        fun publicationDate(): String?
        fun contentId(): String?
        fun onCardClick(context: Context)
        fun onWatchlistClick(): (() -> Unit)?
    }

    /** A video card in a comment. */
    interface VideoCard {
        fun videoAsset(): VideoAsset
        fun isFreeCard(): Boolean
        fun sponsorImageUrl(): String?
        fun sponsorHexColor(): String?
        fun overlineText(): String?
        fun title(): CharSequence
        fun iconEnd(): Int?
        fun iconStart(): Int?
        fun onCardClick(context: Context)
    }

    /** The reporter of a comment: picture, name, subtitle, club logo, and whether the comment is highlighted. */
    interface Header {
        fun shouldHighlightCard(): Boolean
        fun clubLogoImageLoader(): ImageLoader?
        fun imageLoader(circleBackGroundColor: Int): ImageLoader?
        fun name(): CharSequence?
        fun subtitle(): CharSequence?
    }

    /** The feedback a comment has: its likes and dislikes and the user's choice. */
    class LikeDislikeInfo(
        val id: String?,
        val likes: Int,
        val dislikes: Int,
        val state: LikeDislikeButtonData.State,
    )
}
