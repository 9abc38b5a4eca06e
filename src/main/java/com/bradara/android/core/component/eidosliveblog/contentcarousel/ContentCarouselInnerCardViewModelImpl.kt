package com.bradara.android.core.component.eidosliveblog.contentcarousel

import androidx.core.util.Pair
import com.bradara.android.core.R
import com.bradara.android.core.component.ui.liveblog.contentcarousel.innercard.ContentCarouselInnerCardViewModel
import com.bradara.android.core.util.CardTrackingModelFactory
import com.bradara.feature.core.loader.picasso.PicassoImageLoader
import com.bradara.feature.core.tracking.card.CardTrackingModel
import com.bradara.features.eidos.api.models.ContentType
import com.bradara.features.eidos.api.models.LinkContenItemType

data class ContentCarouselInnerCardViewModelImpl (
    override val title: String?,
    val competitionId: String?,
    val imageUrl: String,
    val linkType: LinkContenItemType? = null,
    val id: String? = null,
    val type: ContentType? = null,
    val subType: String? = null,
    val link: String? = null
) : ContentCarouselInnerCardViewModel {
    override val icon: Int?
        get() = when (type) {
            ContentType.VIDEO -> R.drawable.liveblog_article_play
            else -> null
        }

    /**
     * Worked out once, at construction. It yields id for VIDEO or ARTICLE when an id exists, then
     * link, and otherwise null, so the card has no click action. It is keyed on type, while
     * tracking below is keyed on linkType.
     */
    private val clickHandler: (() -> Any?)? = when {
        type === ContentType.VIDEO && id != null -> {
            { id }
        }

        type === ContentType.ARTICLE && id != null -> {
            { id }
        }

        link != null -> {
            { link }
        }

        else -> null
    }

    override val clickListener: (() -> Any?)?
        get() = clickHandler

    /**
     * Passes this instance, so imageUrl is read when loadImage runs, not now.
     */
    private val backgroundImage = ContentCarouselInnerCardBackgroundImageLoader(this)

    override val backgroundImageLoader: PicassoImageLoader
        get() = backgroundImage

    override fun createTrackingModel(position: Int?): CardTrackingModel {

        val contentId = if (linkType == LinkContenItemType.ARTICLE && id != null) {
            id
        } else if (linkType == LinkContenItemType.VIDEO && id != null) {
            id
        } else null

        val linkTitle = when (linkType) {
            // For example, title "Final" gives "Article - Final", and a null title gives "Article
            // - null".
            LinkContenItemType.ARTICLE -> "Article - $title"
            LinkContenItemType.VIDEO -> "Video - $title"
            LinkContenItemType.PROMO -> "Promo - $title"
            else -> null
        }

        // A null subType still yields " - unlocked". Links that are not video get no access type.
        val accessStatus = if (linkType == LinkContenItemType.VIDEO) (subType ?: "") + " - unlocked" else null


        val customParams = when {
            linkType == LinkContenItemType.VIDEO && subType != null -> Pair("video_type", subType)
            else -> null
        }

        // The competition comes from CardTrackingModelFactory, not from competitionId. contentId
        // stays null unless an ARTICLE or VIDEO link has an id.
        return CardTrackingModel.Builder(contentId)
            .setContentName(linkTitle)
            .setContentType("match at a glance mini card")
            .setContentAccessType(accessStatus)
            .setType(customParams)
            .setPosition(position)
            .setCompetition(CardTrackingModelFactory.competition.competitionId)
            .build()
    }

    companion object
}
