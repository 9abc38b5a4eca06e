/*
 * Renders one bold live-blog match event inside a ConstraintLayout, driven by a
 * MatchEventBoldViewModel and a Theme. The sections are the background, the minute divider, an
 * image area (a swipeable gallery or a single fixed-ratio image), a title row with minute, icon
 * and team logo, a comment block, home and away player details, and a like/dislike footer.
 * bindView sets the visibility of every optional section in both of its branches, so a reused view
 * does not keep visibility left over from an earlier model. Footer taps update local Compose state
 * first and are then forwarded to the caller's onLike and onDislike callbacks. prepareLogo
 * attaches the title view's image loader, or cleans it up and detaches it.
 */
package com.bradara.android.core.component.ui.liveblog.matchevent.bold

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bradara.android.core.component.ui.R
import com.bradara.android.core.component.ui.compose.likeDislike.LikeDislikeButtonData
import com.bradara.android.core.component.ui.compose.liveblog.EditorialPostFooter
import com.bradara.android.core.component.ui.databinding.MatchEventBoldViewBinding
import com.bradara.android.core.component.ui.extensions.compactModernStyleHtml
import com.bradara.android.core.component.ui.imageloader.ImageLoader
import com.bradara.android.core.component.ui.imageview.AspectRatioView
import com.bradara.android.core.component.ui.liveblog.matchevent.title.MatchEventTitleView
import com.bradara.feature.core.network.misc.Environment
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.eidos.ui.components.photogallery.GalleryComposition
import com.bradara.feature.eidos.ui.components.photogallery.toUiGalleryImages

class MatchEventBoldView(
    context: Context,
) : ConstraintLayout(context) {
    /**
     * Inflated once in init with this view as parent, and reused on every bindView call.
     */
    val binding: MatchEventBoldViewBinding

    init {
        binding = MatchEventBoldViewBinding.inflate(
            LayoutInflater.from(context),
            this,
        ).apply {
            // Only the footer gets this strategy, so its composition survives detach and reattach
            // (for example while a list scrolls) and is disposed only when the view tree lifecycle
            // is destroyed. The gallery compose view keeps the default strategy.
            footerView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

        // Full width and content height, so the row grows with whichever optional sections are
        // visible.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Binds every section from the model; the like and dislike callbacks receive the post id and
     * the status the user just toggled to.
     */
    fun bindView(
        model: MatchEventBoldViewModel,
        theme: Theme,
        onLike: (String, LikeDislikeButtonData.State, Int) -> Unit,
        onDislike: (String, LikeDislikeButtonData.State) -> Unit,
        environment: Environment
    ) = with(binding) {
        // A highlighted event gets the highlight background; any other event gets the divider
        // colour as its background.
        root.setBackgroundColor(
            if (model.isHighlighted()) theme.colors.background.highlight.toArgb()
            else theme.colors.neutral.divider.toArgb()
        )

        // The divider visibility comes straight from the model on each bind, so a reused row never
        // keeps an earlier divider.
        minuteDividerView.isVisible = model.showCompetitionDivider()

        // A null result hides the image area entirely; otherwise the concrete type selects the
        // gallery layout or the single-image layout.
        model.getImageData(environment)?.let { galleryViewData ->
            composeViewGallery.isVisible = true
            when (galleryViewData) {
                is GalleryMatchImageData -> {
                    // The gallery fills its constraints with no ratio, clearing any ratio a
                    // previous single-image bind left on the same view.
                    composeViewGallery.layoutParams = (composeViewGallery.layoutParams as LayoutParams).apply {
                        dimensionRatio = null
                        width = LayoutParams.MATCH_PARENT
                        height = LayoutParams.MATCH_PARENT
                    }
                    composeViewGallery.setContent {
                        UefaTheme(theme) {
                            GalleryComposition(
                                modifier = Modifier.fillMaxSize(1f),
                                images = galleryViewData.images.toUiGalleryImages(),
                                onImageClick = { index ->
                                    model.onGalleryImageClick(
                                        context = context,
                                        clickedIndex = index,
                                        images = galleryViewData.images,
                                        sponsorData = galleryViewData.sponsorData
                                    )
                                },
                                sponsorData = galleryViewData.sponsorData
                            )
                        }
                    }
                }

                is SingleMatchImageData -> {
                    val aspectRatioImageViewModel = galleryViewData.image
                    composeViewGallery.layoutParams = (composeViewGallery.layoutParams as LayoutParams).apply {
                        // Both sizes set to MATCH_CONSTRAINT with a dimension ratio make
                        // ConstraintLayout derive one side from the other, so the image keeps the
                        // model's proportions.
                        dimensionRatio = aspectRatioImageViewModel.dimensionRatio()
                        width = LayoutParams.MATCH_CONSTRAINT
                        height = LayoutParams.MATCH_CONSTRAINT
                    }
                    composeViewGallery.setContent {
                        UefaTheme(theme) {
                            // The factory builds the AspectRatioView once per composition, and
                            // update rebinds it to the current image model.
                            AndroidView(
                                factory = { context ->
                                    AspectRatioView(context).apply {
                                        scaleType = ImageView.ScaleType.CENTER_CROP
                                        layoutParams = LayoutParams(
                                            LayoutParams.MATCH_PARENT,
                                            LayoutParams.MATCH_PARENT,
                                        )
                                    }
                                },
                                update = { it.bind(item = aspectRatioImageViewModel) },
                                modifier = Modifier.fillMaxSize(1f)
                            )
                        }
                    }
                }
            }
        } ?: kotlin.run {
            composeViewGallery.isVisible = false
        }

        // In the title row, colours come first, then the icon, logo and minute; the constraint
        // setup depends on whether a minute is present.
        model.getTitleViewModel().let { titleViewModel ->
            eventTitleView.let { titleView ->
                val useInvertedColor = titleViewModel.isInverted

                // inverted titles use one color for both minute and title
                (if (useInvertedColor) theme.colors.text.inverted.toArgb() to theme.colors.text.inverted.toArgb()
                else theme.colors.text.secondary.toArgb() to theme.colors.text.primary.toArgb())
                    .let { (minuteColor, titleColor) ->
                        titleView.binding.eventMinuteView.binding.apply {
                            // The extra-time minute shares the minute colour, so both parts of the
                            // minute always match.
                            minute.setTextColor(minuteColor)
                            extraMinute.setTextColor(minuteColor)
                        }
                        titleView.binding.textViewTitle.apply {
                            setTextColor(titleColor)
                            // The title is model text rendered as HTML through the compact modern
                            // style extension.
                            text = titleViewModel.getTitle().compactModernStyleHtml(titleView.context)
                        }
                    }

                // configure icon
                titleView.binding.icon.apply {
                    // A null icon resource hides the icon, which clears an icon set by a previous
                    // bind.
                    titleViewModel.iconRes?.let {
                        isVisible = true
                        setImageResource(it)
                    } ?: kotlin.run {
                        isVisible = false
                    }
                }

                // configure logo
                prepareLogo(titleView, titleViewModel.getTeamLogoLoader())

                // In the no-minute layout this dimension serves as the icon's start and end
                // margin; iconMargin is used only as the title's start margin when a minute is
                // shown.
                val iconSize = titleView.context.resources.getDimensionPixelSize(R.dimen.size_line_separator)
                val iconMargin = titleView.context.resources.getDimensionPixelSize(R.dimen.spacing_x06)

                // configure constraints
                titleViewModel.getMinuteViewModel()?.let { minuteViewModel ->
                    titleView.binding.eventMinuteView.apply {
                        isVisible = true
                        bind(minuteViewModel)
                    }
                    titleView.applyConstraints(titleView.binding.icon, titleView.binding.barrier.id)
                    titleView.applyConstraints(titleView.binding.textViewTitle, startToEndTarget = titleView.binding.icon.id, endToStartTarget = titleView.binding.imageViewLogo.id, marginStart = iconMargin)
                } ?: kotlin.run {
                    titleView.binding.eventMinuteView.apply {
                        isVisible = false
                    }
                    titleView.applyConstraints(titleView.binding.icon, titleView.binding.space.id, endToStartTarget = titleView.binding.barrier.id, marginStart = iconSize, marginEnd = iconSize)
                    titleView.applyConstraints(titleView.binding.textViewTitle, startToEndTarget = titleView.binding.barrier.id, endToStartTarget = titleView.binding.imageViewLogo.id)
                }
            }
        }

        // The comment block is bound only when the model supplies one for this theme; otherwise it
        // is hidden.
        model.getCommentViewModel(theme)?.let { eventRegularModel ->
            eventRegularView.apply {
                isVisible = true
                bind(eventRegularModel, theme, environment)
            }
        } ?: kotlin.run {
            eventRegularView.apply {
                isVisible = false
            }
        }

        val playerDetailsHomeModel = model.getPlayerDetailsHome()
        val playerDetailsAwayModel = model.getPlayerDetailsAway()

        playerDetailsHomeView.apply {
            playerDetailsHomeModel?.let {
                isVisible = true
                bind(it, theme)
            } ?: kotlin.run {
                // The view is unbound before it is hidden, so a recycled row drops the data from
                // its previous player.
                unbind()
                isVisible = false
            }
        }

        playerDetailsAwayView.apply {
            // The away player shows only alongside a home player; an away model on its own stays
            // hidden.
            if (playerDetailsHomeModel != null && playerDetailsAwayModel != null) {
                isVisible = true
                bind(playerDetailsAwayModel, theme)
            } else {
                unbind()
                isVisible = false
            }
        }

        val footer = model.getLikeDislikeInfo()
        val headline = model.getHeadline()

        // The footer needs a non-empty headline and a highlighted event. Otherwise its composition
        // is disposed as well as hidden, so no stale content is kept while the row is reused.
        if (headline.isNullOrEmpty() || !model.isHighlighted()) {
            footerView.isVisible = false
            footerView.disposeComposition()
        } else {
            // A null footer model yields null button data, and the toggle handlers below then keep
            // footerData null.
            val likeDislikeButtonData = footer?.let {
                // a liked post counts at least one like
                val isLikedWithoutCount = it.status == LikeDislikeButtonData.State.LIKE && it.numberOfLikes == 0
                LikeDislikeButtonData(
                    postId = it.postId,
                    status = it.status,
                    numberOfLikes = if (isLikedWithoutCount) 1 else it.numberOfLikes,
                    numberOfDislikes = it.numberOfDislikes
                )
            }

            footerView.isVisible = true
            footerView.setContent {
                UefaTheme(theme) {
                    // remember is keyed on the bound data, so a new bind resets local state, while
                    // taps between binds change only this state.
                    var footerData by remember(likeDislikeButtonData) { mutableStateOf(likeDislikeButtonData) }

                    EditorialPostFooter(
                        modifier = Modifier.fillMaxWidth(),
                        headline = headline,
                        likeDislikeData = footerData,
                        bookmarkColor = UefaTheme.colors.text.inverted,
                        likeDislikeColor = UefaTheme.colors.text.inverted,
                        onLike = { postId, count ->
                            val oldStatus: LikeDislikeButtonData.State = footerData?.status ?: LikeDislikeButtonData.State.NONE
                            val newStatus = if (oldStatus == LikeDislikeButtonData.State.LIKE) {
                                LikeDislikeButtonData.State.NONE
                            } else LikeDislikeButtonData.State.LIKE

                            footerData = footerData?.copy(status = newStatus)

                            onLike.invoke(postId, newStatus, count)
                        },
                        onDislike = { postId ->
                            val oldStatus: LikeDislikeButtonData.State = footerData?.status ?: LikeDislikeButtonData.State.NONE
                            val newStatus = if (oldStatus == LikeDislikeButtonData.State.DISLIKE) {
                                LikeDislikeButtonData.State.NONE
                            } else {
                                LikeDislikeButtonData.State.DISLIKE
                            }

                            footerData = footerData?.copy(status = newStatus)

                            onDislike.invoke(postId, newStatus)
                        },
                    )
                }
            }
        }
    }

    /**
     * Shows the logo through the given loader; with no loader it hides the logo and releases the
     * previous loader's hold on the image view.
     */
    private fun prepareLogo(view: MatchEventTitleView, imageLoader: ImageLoader?) {
        when (imageLoader) {
            null -> {
                view.binding.imageViewLogo.isVisible = false
                // Cleanup runs on the old loader before the reference is cleared, since afterwards
                // it would no longer be reachable.
                view.imageLoader?.cleanup(view.binding.imageViewLogo)
                view.imageLoader = null
            }

            else -> {
                // The new loader is stored on the title view so a later null bind can clean it up.
                view.imageLoader = imageLoader
                view.binding.imageViewLogo.isVisible = true
                view.imageLoader?.loadInto(view.binding.imageViewLogo)
            }
        }
    }
}
