/*
 * Builds the view model for a simple card from a spectator content item. It carries the title,
 * summary, description, call-to-action text and link, and the wide image URL. Each instance fixes
 * two values at construction. One is an image loader, present only when an image URL is given. The
 * other is a click listener, present only when a button URL is given, which opens that URL in a
 * modal in-app browser fragment.
 */
package com.bradara.android.core.component.spectator

import android.view.View
import android.widget.ImageView
import com.bradara.android.core.R
import com.bradara.android.core.api.eidos.model.spectator.SpectatorContentData
import com.bradara.android.core.component.ui.imageloader.ImageLoader
import com.bradara.android.core.component.ui.imageloader.PicassoImageLoader
import com.bradara.android.core.component.ui.spectator.simplecard.SpectatorSimpleCardViewModel
import com.bradara.android.core.helper.ContextHelper
import com.bradara.android.core.picasso.PicassoProvider
import com.bradara.android.core.ui.base.BaseActivity
import com.bradara.android.core.ui.browser.InAppBrowserFragment
import com.bradara.android.core.ui.browser.InAppBrowserFragmentBuilder

data class SpectatorSimpleCardViewModelImpl(
            override val title: String?,
            override val summary: String?,
            override val description: String?,
            override  val buttonText: String?,
            val buttonUrl: String?,
            val imageUrl: String?) : SpectatorSimpleCardViewModel {

    /**
     * Null without an image URL; otherwise, the placeholder drawable shows until Picasso loads the
     * image into the view.
     */
    override val imageLoader: ImageLoader? =
        imageUrl?.let {
            object : PicassoImageLoader() {
                override fun loadInto(view: ImageView) {
                    PicassoProvider.with(view.context)
                            .load(imageUrl)
                            .placeholder(R.drawable.placeholder)
                            .into(view)
                }
            }
        }

    override val onCtaClickListener: View.OnClickListener? =
        buttonUrl?.let {
            View.OnClickListener { view ->
                val fragment: InAppBrowserFragment = InAppBrowserFragmentBuilder(buttonUrl)
                        .isModal(true)
                        .showActions(false)
                        .showTitleAndUrl(false)
                        .build()

                // When no BaseActivity can be reached from the view's context, the click is
                // ignored.
                val activity: BaseActivity? = ContextHelper.getBaseActivity(view.context)
                activity?.addContentFragment(fragment)
            }
        }

    companion object {

        /**
         * Unlike the background card factory, this never returns null and makes no content check,
         * so every text field may be null.
         */
        fun create(item: SpectatorContentData): SpectatorSimpleCardViewModel {
            val buttonText = item.ctaLink?.text
            val buttonUrl = item.ctaLink?.attributes?.href

            return SpectatorSimpleCardViewModelImpl(item.title, item.summary, item.description, buttonText, buttonUrl, item.wideImageUrl)
        }

    }

}
