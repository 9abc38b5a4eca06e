/*
 * Holds one card of a content carousel: its title, its image and the link data behind it. Its
 * derived values come from two groups of fields. Type and id choose the icon and the click result,
 * while linkType and subType drive the tracking model. The click handler and the image loader are
 * made once per instance, so copy() gives the new instance its own pair.
 */
package com.bradara.android.core.component.eidosliveblog.contentcarousel

import android.view.View
import androidx.core.util.Pair
import com.bradara.android.core.R
import com.bradara.android.core.component.ui.liveblog.contentcarousel.innercard.ContentCarouselInnerCardViewModel
import com.bradara.android.core.api.eidos.model.ContentType
import com.bradara.android.core.api.eidos.model.LinkContenItemType
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.ui.imageloader.ImageLoader
import com.bradara.android.core.helper.tracking.card.CardTrackingModel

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
     * This is chosen once, at construction. A VIDEO or ARTICLE card with an id returns its id;
     * otherwise any link is returned; with neither, the card has no click listener. For example,
     * type ARTICLE with id "a1" and a link returns "a1".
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

    override val clickListener: View.OnClickListener?
        get() = clickHandler?.let { handler -> View.OnClickListener { handler() } }

    private val backgroundImageLoader = ContentCarouselInnerCardBackgroundImageLoader(this)

    override val backgroundImage: ImageLoader
        get() = backgroundImageLoader

    override fun createTrackingModel(position: Int?): CardTrackingModel? {

        val contentId = if (linkType == LinkContenItemType.ARTICLE && id != null) {
            id
        } else if (linkType == LinkContenItemType.VIDEO && id != null) {
            id
        } else null

        val linkTitle = when (linkType) {
            LinkContenItemType.ARTICLE -> "Article - $title"
            LinkContenItemType.VIDEO -> "Video - $title"
            LinkContenItemType.PROMO -> "Promo - $title"
            else -> null
        }

        // With linkType VIDEO and subType "highlights", the variant is "highlights - unlocked" and
        // the video_type pair holds "highlights". With a null subType, the variant is " -
        // unlocked" and no pair is added.
        val accessStatus = if (linkType == LinkContenItemType.VIDEO) (subType ?: "") + " - unlocked" else null


        val customParams = when {
            linkType == LinkContenItemType.VIDEO && subType != null -> Pair("video_type", subType)
            else -> null
        }

        // The competition is the app's current one, not competitionId. contentId
        // stays null unless an ARTICLE or VIDEO link has an id.
        return CardTrackingModel.Builder(contentId)
            .name(linkTitle)
            .category("match at a glance mini card")
            .variant(accessStatus)
            .additionalData(customParams)
            .index(position)
            .competition(UefaCoreConfiguration.get().currentCompetition)
            .build()
    }

    companion object
}
