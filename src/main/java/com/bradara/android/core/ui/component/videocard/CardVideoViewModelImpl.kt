/*
 * Adapts a content teaser to the video card. Its video asset, derived once from the teaser,
 * decides every lock-dependent answer, so duration, login button, icon and click target always
 * agree. fromFeed switches between feed cards, which show a title and borders, and cards with
 * neither. Java code builds it through create, which hands back the interface type.
 */
package com.bradara.android.core.ui.component.videocard

import android.view.View
import android.widget.ImageView
import com.bradara.android.core.R
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.ui.card.video.CardVideoViewModel
import com.bradara.android.core.component.ui.editorspick.EditorsPickLabelViewModel
import com.bradara.android.core.component.ui.imageloader.ImageLoader
import com.bradara.android.core.component.ui.imageloader.PicassoImageLoader
import com.bradara.android.core.helper.CardTitleStyleHelper
import com.bradara.android.core.helper.ContextHelper
import com.bradara.android.core.picasso.PicassoProvider
import com.bradara.android.core.rest.model.ContentTeaser
import com.bradara.android.core.ui.video.VideoPlayerActivity
import com.bradara.android.videoplayer.VideoAsset

/**
 * Video card model over a content teaser. A locked video (a highlight the user may not watch yet) shows the login
 * button and opens the highlights login; an unlocked one opens the player with the other teasers as its playlist.
 */
internal class CardVideoViewModelImpl(
    private val teaser: ContentTeaser,
    private val teasersForPlaylist: List<ContentTeaser>?,
    private val sectionTeaserTitle: String?,
    private val fromFeed: Boolean,
) : CardVideoViewModel {

    /**
     * Derived once here, so a lock change after construction shows only in a new model.
     */
    private val asset: VideoAsset = VideoPlayerActivity.getVideoAssetFromTeaser(teaser)

    override fun id(): String = teaser.id

    override fun videoAsset(): VideoAsset = asset

    /**
     * Each call returns a new loader, which scales the image to fill the view and crops the
     * overflow, with a placeholder while it loads.
     */
    override fun imageLoader(): ImageLoader = object : PicassoImageLoader() {
        override fun loadInto(view: ImageView) {
            PicassoProvider.with(view.context)
                .load(teaser.imageUrl)
                .placeholder(R.drawable.placeholder)
                .fit()
                .centerCrop()
                .into(view)
        }
    }

    /**
     * The current competition is read on each call, so the title follows the competition selected
     * at that moment.
     */
    override fun title(): CharSequence =
        CardTitleStyleHelper.getCompetitionStyledText(UefaCoreConfiguration.get().currentCompetition, teaser.title)

    /** Feed cards show their title; a live blog's video post has the post's text around it. */
    override fun showTitle(): Boolean = fromFeed

    /**
     * Borders are the inverse of showTitle: a feed card shows a title and borders, any other card
     * neither.
     */
    override fun hideBorders(): Boolean = !fromFeed

    /**
     * Duration and login are exclusive: exactly one of them shows, chosen by the lock.
     */
    override fun showDuration(): Boolean = !asset.isLocked

    override fun duration(): String? = teaser.durationInMinutes

    override fun editorsPick(): EditorsPickLabelViewModel? = null

    override fun showLogin(): Boolean = asset.isLocked

    override fun icon(): Int = if (asset.isLocked) R.drawable.ic_locked else R.drawable.ic_play

    /**
     * The activity is looked up from the clicked view's context at tap time.
     */
    override fun clickListener(): View.OnClickListener = View.OnClickListener { view ->
        val activity = ContextHelper.getBaseActivity(view.context)
        if (asset.isLocked) {
            UefaCoreConfiguration.get().videosOpener.displayHighlightsLoginView(activity, teaser, teasersForPlaylist)
        } else {
            VideoPlayerActivity.show(activity, teaser.id, sectionTeaserTitle, teasersForPlaylist)
        }
    }

    companion object {
        @JvmStatic
        fun create(
            teaser: ContentTeaser,
            teasersForPlaylist: List<ContentTeaser>?,
            sectionTeaserTitle: String?,
            fromFeed: Boolean,
        ): CardVideoViewModel = CardVideoViewModelImpl(teaser, teasersForPlaylist, sectionTeaserTitle, fromFeed)
    }
}
