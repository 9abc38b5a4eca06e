package com.bradara.android.core.component.ui.liveblog.matchevent.bold

import android.content.Context
import com.bradara.android.core.component.ui.compose.likeDislike.LikeDislikeButtonData
import com.bradara.android.core.component.ui.liveblog.matchevent.playerdetails.MatchEventPlayerDetailsViewModel
import com.bradara.android.core.component.ui.liveblog.matchevent.regular.MatchEventRegularViewModel
import com.bradara.feature.core.network.misc.Environment
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.feature.eidos.ui.components.photogallery.UiGallerySponsorData
import com.bradara.features.eidos.api.models.gallery.GalleryPhotoItem

/**
 * A key match event of a live blog (a goal, a card, a substitution, a phase): its title row, its photo or gallery,
 * its comment, the players it names and, for a highlighted event, its headline with the feedback buttons.
 */
interface MatchEventBoldViewModel {
    fun isHighlighted(): Boolean
    fun isPinned(): Boolean
    fun showCompetitionDivider(): Boolean
    fun getImageData(environment: Environment): MatchImageData?
    fun onGalleryImageClick(context: Context, clickedIndex: Int, images: List<GalleryPhotoItem>, sponsorData: UiGallerySponsorData?)
    fun getTitleViewModel(): MatchEventBoldTitleViewModel
    fun getCommentViewModel(theme: Theme): MatchEventRegularViewModel?
    fun getPlayerDetailsHome(): MatchEventPlayerDetailsViewModel?
    fun getPlayerDetailsAway(): MatchEventPlayerDetailsViewModel?
    fun getLikeDislikeInfo(): LikeDislikeButtonData?
    fun getHeadline(): String?
}
