/*
 * Renders one liveblog reporter comment by filling fixed sections of an inflated layout from a
 * MatchReporterCommentViewModel: tag chips, title, article card, video card, a list of body items,
 * the author header, a time-and-feedback footer and a top separator. bindComment sets each section
 * to visible or gone on every call, so one view can be rebound to a different comment. Compose
 * hosts declared in the layout get their content through setContent, while body items are rebuilt
 * as new child views on each bind. Like and dislike taps in the footer update local Compose state
 * and report the new state through the caller's callbacks.
 */
package com.bradara.android.core.component.ui.liveblog.reporter.comment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradara.android.core.component.ui.compose.likeDislike.LikeDislikeButtonData
import com.bradara.android.core.component.ui.compose.liveblog.EditorialPostFooter
import com.bradara.android.core.component.ui.compose.tag.TagButton
import com.bradara.android.core.component.ui.compose.tag.TagDefinition
import com.bradara.android.core.component.ui.databinding.MatchReporterCommentContainerViewBinding
import com.bradara.android.core.component.ui.extensions.compactModernStyleHtml
import com.bradara.android.core.component.ui.imageloader.DrawableImageLoader
import com.bradara.android.core.component.ui.liveblog.LiveblogSingleImageViewComponent
import com.bradara.android.core.component.ui.liveblog.matchevent.bold.GalleryMatchImageData
import com.bradara.android.core.component.ui.liveblog.matchevent.bold.SingleMatchImageData
import com.bradara.android.core.component.ui.liveblog.reporter.commentary.MatchReporterCommentaryView
import com.bradara.android.core.component.ui.liveblog.reporter.commentary.MatchReporterCommentaryViewModel
import com.bradara.android.videoplayer.VideoAsset
import com.bradara.android.videoplayer.ui.compose.VideoTitleUiModel
import com.bradara.feature.core.ads.models.Sponsor
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.eidos.ui.components.card.ArticleCardComponent
import com.bradara.feature.eidos.ui.components.card.ArticleCardUiModel
import com.bradara.feature.eidos.ui.components.card.RoundedCardType
import com.bradara.feature.eidos.ui.components.card.VideoCardComposeComponent
import com.bradara.feature.eidos.ui.components.photogallery.GalleryComposition
import com.bradara.feature.eidos.ui.components.photogallery.toUiGalleryImages
import com.bradara.feature.eidos.ui.data.VideoCardUiModel

// Composable content that draws nothing.
internal val emptyContent: @Composable () -> Unit = {}

/**
 * Has only a Context constructor, so it is created from code and cannot be inflated from XML.
 */
class MatchReporterCommentContainerView(context: Context) : ConstraintLayout(context) {
    /**
     * The two-argument inflate attaches the layout's views directly to this container.
     */
    val binding =
        MatchReporterCommentContainerViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // With this strategy the footer composition survives detach and reattach and is disposed
        // only when the view tree's lifecycle is destroyed, or explicitly in bindComment when the
        // footer is hidden.
        binding.editorialPostFooterCompose.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
        )
    }

    /**
     * Binds the whole comment in one pass, using the theme for backgrounds, text colours and the
     * separator. A non-null sponsor goes to the article card and image items and takes priority
     * over the video card's own sponsor data. The like and dislike callbacks receive the comment
     * id and the state chosen by each tap.
     */
    @Suppress("LongMethod")
    fun bindComment(
        commentViewModel: MatchReporterCommentViewModel,
        tagDefinition: List<TagDefinition>,
        theme: Theme,
        sponsor: Sponsor?,
        onLikeAction: (commentId: String, likeDislike: LikeDislikeButtonData.State, likes: Int) -> Unit,
        onDislikeAction: (commentId: String, likeDislike: LikeDislikeButtonData.State) -> Unit,
    ) {
        // Keeps the definitions whose tagId is among the comment's tag ids, in tagDefinition's
        // order; for example, definitions A, B, C with ids C and A give A, C.
        val correlativeTagDefinitions =
            tagDefinition.filter { commentViewModel.tagIds().contains(it.tagId) }
        binding.root.setBackgroundColor(theme.colors.background.surface.toArgb())
        with(binding) {
            if (correlativeTagDefinitions.isNotEmpty()) {
                compTagsContainer.visibility = VISIBLE
                compTagsContainer.setContent {
                    TagButton(
                        modifier =
                            Modifier.padding(
                                start = UefaTheme.current.sizes.spacing.s,
                                top = UefaTheme.current.sizes.spacing.s,
                                end = UefaTheme.current.sizes.spacing.s,
                            ),
                        tagList = correlativeTagDefinitions,
                    )
                }
            } else {
                compTagsContainer.visibility = GONE
                // Clearing the content on the hidden branch drops the previous comment's tag
                // composition instead of leaving it behind the GONE view.
                compTagsContainer.setContent { }
            }
            val title = commentViewModel.title()
            // This flag also decides the commentary items' top margin further down.
            val existTag = correlativeTagDefinitions.isNotEmpty()
            // The title appears only for non-null, non-empty text, and its top margin takes one
            // dimension resource when tag chips sit above it and another when they don't.
            if (!title.isNullOrEmpty()) {
                tvTitle.text = title
                tvTitle.visibility = VISIBLE
                val layoutParams = tvTitle.layoutParams as LayoutParams
                if (existTag) {
                    layoutParams.topMargin =
                        context.resources.getDimensionPixelOffset(2131166351)
                } else {
                    layoutParams.topMargin =
                        context.resources.getDimensionPixelOffset(2131166349)
                }
            } else {
                tvTitle.visibility = GONE
            }

            val articleCardViewModel = commentViewModel.articleCard()
            if (articleCardViewModel != null) {
                compArticleCard.visibility = VISIBLE
                // The article card's sponsor image and colour come only from the sponsor argument.
                // onWatchlistClick returns an optional action, and a null result makes the
                // watchlist tap do nothing.
                compArticleCard.setContent {
                    UefaTheme(theme = theme) {
                        ArticleCardComponent(
                            modifier = Modifier.padding(horizontal = UefaTheme.current.sizes.spacing.m),
                            uiModel =
                                ArticleCardUiModel(
                                    articleCardViewModel.imageUrl(),
                                    articleCardViewModel.title().toString(),
                                    articleCardViewModel.overlineText(),
                                    articleCardViewModel.competitionLabel(),
                                    articleCardViewModel.publicationDate(),
                                    sponsor?.imageUrl,
                                    sponsor?.hexColor,
                                    false,
                                    articleCardViewModel.contentId(),
                                ),
                            onCardClick = { articleCardViewModel.onCardClick(context) },
                            onWatchListClick = { articleCardViewModel.onWatchlistClick()?.invoke() },
                        )
                    }
                }
            } else {
                compArticleCard.visibility = GONE
            }

            val videoCardViewModel = commentViewModel.videoCard()
            if (videoCardViewModel != null) {
                compVideoCard.visibility = VISIBLE
                val iVideoAsset: VideoAsset = videoCardViewModel.videoAsset()
                // A card that is not free gets a two-line title with the fallback title handling
                // turned on, while a free card gets three lines and no fallback.
                val noFreeCardView = !videoCardViewModel.isFreeCard()
                // Sponsor branding uses the sponsor argument when given. Otherwise it uses the
                // video model's image URL and hex colour, but only when both are non-null. If
                // either is missing, the pair is null and both sponsor slots receive null.
                val brandedSponsorConfigDataModel =
                    if (sponsor != null) {
                        sponsor.imageUrl to sponsor.hexColor
                    } else {
                        videoCardViewModel.sponsorImageUrl()?.let { title ->
                            videoCardViewModel.sponsorHexColor()?.let { brandHexColor ->
                                title to brandHexColor
                            }
                        }
                    }

                compVideoCard.setContent {
                    UefaTheme(theme = theme) {
                        // The card click reads the context from the video card's host view at tap
                        // time and passes it to the model.
                        VideoCardComposeComponent(
                            viewModel =
                                VideoCardUiModel(
                                    videoCardViewModel.overlineText(),
                                    VideoTitleUiModel(
                                        title = videoCardViewModel.title().toString(),
                                        maxLines = if (noFreeCardView) 2 else 3,
                                        isFallBackVideoTitle = noFreeCardView,
                                        fallbackVideoIconRes = 2131231800,
                                    ),
                                    null,
                                    iVideoAsset,
                                    videoCardViewModel.iconEnd(),
                                    noFreeCardView,
                                    videoCardViewModel.iconStart(),
                                    null,
                                    brandedSponsorConfigDataModel?.first,
                                    brandedSponsorConfigDataModel?.second,
                                ),
                            roundedCardType = RoundedCardType.NONE,
                            onCardClick = {
                                val context = binding.compVideoCard.context
                                videoCardViewModel.onCardClick(context)
                            },
                        )
                    }
                }
            } else {
                compVideoCard.visibility = View.GONE
            }

            val items = commentViewModel.items()
            val isNotEmpty = items.isNotEmpty()
            if (isNotEmpty) {
                liveblogContentContainer.visibility = VISIBLE
                // Old item views are removed first because every bind appends all items again.
                liveblogContentContainer.removeAllViews()
                // Counts only the item types that produce a view below; any other type is skipped.
                val layoutViews =
                    items.count {
                        it is SingleMatchImageData || it is GalleryMatchImageData || it is MatchReporterCommentaryViewModel
                    }
                // Image items get the large top spacing when more than one view-producing item
                // exists, or when a title or tag chips are shown. For example, a single image with
                // no title and no tags gets zero padding, while two images both get the spacing.
                // Commentary items ignore this flag.
                val shouldRemoveLastMargin = layoutViews > 1 || !(title.isNullOrEmpty() && correlativeTagDefinitions.isEmpty())

                items.forEachIndexed { index, item ->
                    val view: View? =
                        when (item) {
                            is SingleMatchImageData ->
                                ComposeView(context).apply {
                                    // Each dynamically added child gets a fresh id so the children
                                    // stay distinct inside the container.
                                    id = generateViewId()
                                    layoutParams =
                                        LayoutParams(
                                            LayoutParams.MATCH_PARENT,
                                            LayoutParams.WRAP_CONTENT,
                                        )
                                    setContent {
                                        UefaTheme(theme = theme) {
                                            val spaceContent = if (shouldRemoveLastMargin) UefaTheme.current.sizes.spacing.l else 0.dp
                                            LiveblogSingleImageViewComponent(
                                                modifier = Modifier.padding(top = spaceContent),
                                                post = commentViewModel,
                                                imageData = item,
                                                sponsor = sponsor,
                                            )
                                        }
                                    }
                                }

                            is GalleryMatchImageData ->
                                ComposeView(context).apply {
                                    id = generateViewId()
                                    layoutParams =
                                        LayoutParams(
                                            LayoutParams.MATCH_PARENT,
                                            LayoutParams.WRAP_CONTENT,
                                        )
                                    setContent {
                                        UefaTheme(theme = theme) {
                                            val contentSpacing =
                                                if (shouldRemoveLastMargin) UefaTheme.current.sizes.spacing.l else 0.dp
                                            // The image click forwards the tapped image's index,
                                            // which is the lambda's own parameter and shadows the
                                            // item index. It sends that index with the full image
                                            // list, the sponsor data and the container's context
                                            // to the comment model.
                                            GalleryComposition(
                                                modifier =
                                                    Modifier
                                                        .fillMaxWidth()
                                                        .padding(top = contentSpacing),
                                                images = item.images.toUiGalleryImages(),
                                                sponsorData = item.sponsorData,
                                                onImageClick = { index ->
                                                    commentViewModel.onGalleryImageClick(
                                                        this@MatchReporterCommentContainerView.context,
                                                        index,
                                                        item.images,
                                                        item.sponsorData,
                                                    )
                                                },
                                            )
                                        }
                                    }
                                }

                            is MatchReporterCommentaryViewModel ->
                                MatchReporterCommentaryView(this@MatchReporterCommentContainerView.context).apply {
                                    layoutParams =
                                        LayoutParams(
                                            LayoutParams.MATCH_PARENT,
                                            LayoutParams.WRAP_CONTENT,
                                        )
                                    id = generateViewId()
                                    val noMarginTop = existTag
                                    // Every commentary takes the first dimension only when there
                                    // are several items, the first one is a commentary, and there
                                    // are neither tags nor a title; otherwise it takes the second.
                                    // For example, two commentaries with no title take the first,
                                    // and adding a title switches both to the second.
                                    val moreThanOneCommentary =
                                        items.size > 1 && items[0] is MatchReporterCommentaryViewModel
                                    val hasTitle = !title.isNullOrEmpty()
                                    val leftOrRightMargin =
                                        if (moreThanOneCommentary && !noMarginTop && !hasTitle) {
                                            2131166349
                                        } else {
                                            2131166351
                                        }

                                    // Shadows the container's binding, so the next lines work on
                                    // the commentary view's own layout.
                                    val binding = this.binding
                                    val layoutParams = binding.btbTextItem.layoutParams as LayoutParams

                                    // The item supplies the movement method that governs how the
                                    // rendered HTML text reacts to touches.
                                    binding.btbTextItem.movementMethod = item.linkMovementMethod()
                                    binding.btbTextItem.text =
                                        item.text().compactModernStyleHtml(context)
                                    // getDimensionPixelSize rounds and keeps a non-zero dimension
                                    // at least one pixel, whereas the title margin uses
                                    // getDimensionPixelOffset, which truncates.
                                    layoutParams.topMargin =
                                        context.resources.getDimensionPixelSize(leftOrRightMargin)
                                }

                            else -> null
                        }
                    // Unrecognised item types map to null and add nothing.
                    if (view != null) {
                        liveblogContentContainer.addView(view)
                    }
                }
            } else {
                liveblogContentContainer.visibility = GONE
            }

            val authorViewModel = commentViewModel.header()
            if (authorViewModel != null) {
                liveblogReporterHeader.visibility = VISIBLE
                val primaryTextAuthorColor = theme.colors.text.primary.toArgb()
                val subTextColor: Int
                val circleBackgroundColor: Int

                // A highlighted card uses the accent subtitle colour and the highlight circle
                // colour. In place of the club logo it always shows a star: the header's
                // starIconRes if one was set, else a fixed fallback drawable resource.
                if (authorViewModel.shouldHighlightCard()) {
                    subTextColor = theme.colors.text.accent.toArgb()
                    circleBackgroundColor = theme.colors.background.highlight.toArgb()
                    val starDrawableId =
                        liveblogReporterHeader.starIconRes ?: 2131231828
                    liveblogReporterHeader.clubLogoLoader =
                        DrawableImageLoader(starDrawableId)
                } else {
                    subTextColor = theme.colors.text.secondary.toArgb()
                    circleBackgroundColor = theme.colors.background.surfaceContainer.toArgb()
                    // The club logo loader can be null here, and the logo view is then hidden
                    // below.
                    liveblogReporterHeader.clubLogoLoader = authorViewModel.clubLogoImageLoader()
                }

                val logoIconImageLoader =
                    authorViewModel.imageLoader(
                        circleBackGroundColor = circleBackgroundColor,
                    )
                liveblogReporterHeader.imageLoader = logoIconImageLoader
                val binding = liveblogReporterHeader.binding
                // Nothing is loaded when the author model returns no loader for the given circle
                // colour.
                logoIconImageLoader?.loadInto(binding.image)
                binding.matchReporterAuthor.text = authorViewModel.name()
                binding.matchReporterAuthor.setTextColor(primaryTextAuthorColor)

                binding.matchReporterSubTitle.text = authorViewModel.subtitle()
                binding.matchReporterSubTitle.setTextColor(subTextColor)

                with(binding) {
                    // The logo's visibility follows whichever loader was assigned above, either
                    // the star drawable or the club logo.
                    clubLogo.visibility =
                        if (liveblogReporterHeader.clubLogoLoader != null) {
                            VISIBLE
                        } else {
                            GONE
                        }

                    liveblogReporterHeader.clubLogoLoader?.loadInto(clubLogo)
                }

                // The header's bottom margin depends on the last body item. Any type other than
                // MatchReporterCommentaryViewModel gets a dimension-resource margin and a
                // commentary gets zero. With no items, the margin keeps its value from an earlier
                // bind.
                val lastComment = commentViewModel.items().lastOrNull()
                if (lastComment != null) {
                    val isLastItemACommentary = lastComment !is MatchReporterCommentaryViewModel
                    val layoutParams = liveblogReporterHeader.layoutParams as LayoutParams
                    if (isLastItemACommentary) {
                        layoutParams.bottomMargin =
                            context.resources.getDimensionPixelOffset(
                                2131166350,
                            )
                    } else {
                        layoutParams.bottomMargin = 0
                    }
                }
            } else {
                // Both loaders are cleaned off their image views before hiding, so rebinding to a
                // comment without an author drops the previous author's images.
                liveblogReporterHeader.releaseImages()
                liveblogReporterHeader.visibility = GONE
            }

            val time = commentViewModel.time()
            // This flag is true whenever an article card exists, and it then hides the footer even
            // when a time is present.
            val hasCommentaryText = commentViewModel.articleCard() != null
            val feedback = commentViewModel.likeDislikeInfo()
            // A LIKE state with zero likes is displayed as one like. For example, likes 0 with
            // state LIKE becomes 1, while likes 0 with state NONE stays 0.
            val shouldFeedBackHaveZero =
                feedback?.state == LikeDislikeButtonData.State.LIKE &&
                    feedback?.likes == 0
            // The footer shows only for a non-empty time and no article card; the dislike count,
            // state and post id pass through unchanged.
            if (!time.isNullOrEmpty() && !hasCommentaryText) {
                val likeDislikeData =
                    if (feedback != null) {
                        LikeDislikeButtonData(
                            if (shouldFeedBackHaveZero) {
                                1
                            } else {
                                feedback.likes
                            },
                            feedback.dislikes,
                            feedback.state,
                            feedback.id,
                        )
                    } else {
                        null
                    }
                binding.editorialPostFooterCompose.visibility = VISIBLE
                binding.editorialPostFooterCompose.setContent {
                    UefaTheme(theme = theme) {
                        // Keyed on likeDislikeData, the local state is recreated only when a
                        // rebind brings data that is not equal to the previous data. Taps between
                        // rebinds change this state in place.
                        val feedbackState =
                            remember(likeDislikeData) {
                                mutableStateOf<LikeDislikeButtonData?>(
                                    likeDislikeData,
                                )
                            }
                        EditorialPostFooter(
                            Modifier.fillMaxWidth(),
                            time,
                            feedbackState.value,
                            UefaTheme.colors.text.secondary,
                            UefaTheme.colors.text.accent,
                            remember(feedbackState, onLikeAction) {
                                { _: String, senderId: Int ->
                                    val curFeedbackState = feedbackState.value?.status
                                    // Like toggles between LIKE and NONE, and a DISLIKE becomes
                                    // LIKE. The handler's Int argument is passed on in the
                                    // callback's likes slot. The callback fires only when the
                                    // current state carries a post id.
                                    val nextFeedbackState =
                                        if (curFeedbackState == LikeDislikeButtonData.State.LIKE) {
                                            LikeDislikeButtonData.State.NONE
                                        } else {
                                            LikeDislikeButtonData.State.LIKE
                                        }
                                    feedbackState.value?.postId?.let { commentId ->
                                        onLikeAction.invoke(
                                            commentId,
                                            nextFeedbackState,
                                            senderId,
                                        )
                                    }
                                    // The local state changes even when no callback fired; copy
                                    // changes only the status, so the displayed counts stay as
                                    // bound.
                                    feedbackState.value = feedbackState.value?.copy(status = nextFeedbackState)
                                }
                            },
                            remember(feedbackState, onDislikeAction) {
                                { _: String ->
                                    val curFeedbackState = feedbackState.value?.status
                                    // Dislike toggles between DISLIKE and NONE, and a LIKE becomes
                                    // DISLIKE. The callback again needs a post id in the current
                                    // state.
                                    val nextFeedbackState =
                                        if (curFeedbackState == LikeDislikeButtonData.State.DISLIKE) {
                                            LikeDislikeButtonData.State.NONE
                                        } else {
                                            LikeDislikeButtonData.State.DISLIKE
                                        }
                                    feedbackState.value?.postId?.let { commentId ->
                                        onDislikeAction.invoke(
                                            commentId,
                                            nextFeedbackState,
                                        )
                                    }
                                    feedbackState.value = feedbackState.value?.copy(status = nextFeedbackState)
                                }
                            },
                        )
                    }
                }
            } else {
                binding.editorialPostFooterCompose.visibility = GONE
                // Disposing releases the hidden footer's composition now, instead of waiting for
                // the lifecycle-based disposal set in init.
                binding.editorialPostFooterCompose.disposeComposition()
            }

            // The separator shows, in the highlight colour, only when a header exists and asks for
            // highlighting.
            if (commentViewModel.header()?.shouldHighlightCard() == true) {
                binding.topSeparatorView.setBackgroundColor(
                    theme.colors.background.highlight
                        .toArgb(),
                )
                binding.topSeparatorView.visibility = VISIBLE
            } else {
                binding.topSeparatorView.visibility = GONE
            }
        }
    }

    /**
     * The header ignores null, so a star icon stays set until a non-null one replaces it. The icon
     * is read during bindComment, so set it before binding for it to take effect.
     */
    fun setStarReporterIcon(starIconRes: Int?) {
        binding.liveblogReporterHeader.setStarReporterIcon(starIconRes)
    }
}
