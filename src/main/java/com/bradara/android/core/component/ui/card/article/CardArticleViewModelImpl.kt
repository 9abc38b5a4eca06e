/*
 * Supplies an article card's data and behaviour from a ContentTeaser: its id, a Picasso image
 * loader, a competition-styled title, border and sharing flags, an optional editor's-pick label
 * and a click action. Seasonal-message teasers get neither a sharing button nor a click listener.
 * A click builds a tracking model, records the click when one exists, and opens the article detail
 * for the teaser id through the configured opener.
 */
package com.bradara.android.core.component.ui.card.article

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import com.bradara.android.core.R
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.ui.editorspick.EditorsPickLabelViewModel
import com.bradara.android.core.component.ui.imageloader.ImageLoader
import com.bradara.android.core.component.ui.imageloader.PicassoImageLoader
import com.bradara.android.core.helper.CardTitleStyleHelper
import com.bradara.android.core.helper.ContextHelper
import com.bradara.android.core.helper.ShareHelper
import com.bradara.android.core.helper.tracking.card.CardTracker
import com.bradara.android.core.helper.tracking.card.CardTrackingModel
import com.bradara.android.core.helper.tracking.card.CardTrackingModelFactory
import com.bradara.android.core.picasso.PicassoProvider
import com.bradara.android.core.rest.model.ContentTeaser
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.ui.article.ArticleDetailParams

internal class CardArticleViewModelImpl @JvmOverloads constructor(
    @JvmField val contentTeaser: ContentTeaser,
    @JvmField val showBorders: Boolean,
    @JvmField val feedItemSubType: FeedItemTeaser.SubType? = null,
    @JvmField val editorsPick: EditorsPickLabelViewModel? = null
) : CardArticleViewModel {

    override fun id(): String {
        return contentTeaser.id
    }

    /**
     * Returns a new loader on every call. It loads the teaser image URL with a placeholder, and
     * fit() waits for the view's measured size before center-cropping into it.
     */
    override fun image(): ImageLoader? {
        return object : PicassoImageLoader() {
            override fun loadInto(view: ImageView) {
                val context: Context = view.context
                PicassoProvider.with(context)
                    .load(contentTeaser.imageUrl)
                    .placeholder(R.drawable.placeholder)
                    .fit()
                    .centerCrop()
                    .into(view)
            }
        }
    }

    override fun title(): CharSequence {
        // The title style depends on the competition currently set in the global configuration,
        // not on the teaser itself.
        val uefaConfiguration = UefaCoreConfiguration.get()

        return CardTitleStyleHelper.getCompetitionStyledText(
            uefaConfiguration.currentCompetition,
            contentTeaser.title
        )
    }

    override fun showBorders(): Boolean {
        return showBorders
    }

    override fun showSharingButton(): Boolean {
        // Every subtype except SEASONAL_MESSAGE shows sharing, and null does too.
        return feedItemSubType != FeedItemTeaser.SubType.SEASONAL_MESSAGE
    }

    override fun editorsPick(): EditorsPickLabelViewModel? {
        return editorsPick
    }

    override fun setupSharing(sharingButton: ImageButton, imageView: ImageView) {
        // The message is the title, a space, then the web reference. For example, title "Final"
        // and reference "x" give "Final x".
        val shareMessage = contentTeaser.title + " " + contentTeaser.webReference

        ShareHelper.handleShareButton(sharingButton, imageView, shareMessage, null, false)
    }

    override fun onClickListener(): View.OnClickListener? {
        // This matches showSharingButton, so seasonal cards are neither shareable nor clickable.
        if (feedItemSubType == FeedItemTeaser.SubType.SEASONAL_MESSAGE) {
            // seasonal message cards are not clickable
            return null
        }

        return object : View.OnClickListener {
            override fun onClick(view: View) {
                // The tracking model is built at click time and chosen by whether an editor's pick
                // is present.
                val trackingModel = buildCardTrackingModel(contentTeaser)
                val context = view.context
                val activity = ContextHelper.getBaseActivity(context)
                // open the article detail for this content id
                val articleDetailParams = ArticleDetailParams.Builder()
                    .articleId(contentTeaser.id)
                    .build()

                // A null tracking model skips tracking, but the article still opens.
                if (trackingModel != null) {
                    CardTracker.trackCardClick(context, trackingModel)
                }
                UefaCoreConfiguration.get().articleDetailOpener.openArticle(activity, articleDetailParams)
            }
        }
    }

    private fun buildCardTrackingModel(contentTeaser: ContentTeaser): CardTrackingModel? {
        // Editor's-pick cards use the history-article model built from the whole teaser. Other
        // cards use one built from the id and title.
        return if (editorsPick() != null) {
            CardTrackingModelFactory.forHistoryArticleEditorsPick(contentTeaser)
        } else CardTrackingModelFactory.forArticle(contentTeaser.id, contentTeaser.title)
    }
}
