/*
 * Builds the view model for a background card from a spectator content item. The companion factory
 * reads the title, the summary and the call-to-action link. Each instance fixes two values at
 * construction. One is an image loader, present only when an image URL is given. The other is a
 * click listener, present only when a button URL is given, which opens that URL in a modal in-app
 * browser fragment.
 */
package com.bradara.android.core.component.spectator

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bradara.android.core.R
import com.bradara.android.core.api.eidos.model.spectator.SpectatorContentData
import com.bradara.android.core.component.ui.extensions.stripHtmlTags
import com.bradara.android.core.component.ui.imageloader.ImageLoader
import com.bradara.android.core.component.ui.imageloader.PicassoImageLoader
import com.bradara.android.core.component.ui.spectator.backgroundcard.SpectatorBackgroundCardViewModel
import com.bradara.android.core.helper.ContextHelper
import com.bradara.android.core.picasso.PicassoProvider
import com.bradara.android.core.ui.base.BaseActivity
import com.bradara.android.core.ui.browser.InAppBrowserFragment
import com.bradara.android.core.ui.browser.InAppBrowserFragmentBuilder

data class SpectatorBackgroundCardViewModelImpl(
        override val title: String?,
        override val summary: String?,
        override val buttonText: String?,
        val buttonUrl: String?,
        val imageUrl: String?) : SpectatorBackgroundCardViewModel {

    /**
     * Null when imageUrl is null; otherwise, loading into a view shows the placeholder drawable
     * until Picasso delivers the image.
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

                // If no BaseActivity can be found from the clicked view's context, the click does
                // nothing.
                val activity: BaseActivity? = ContextHelper.getBaseActivity(view.context)
                activity?.addContentFragment(fragment)
            }
        }

    companion object {

        fun create(item: SpectatorContentData): SpectatorBackgroundCardViewModel? {
            val title = item.title
            val summary = item.summary
            val buttonText = item.ctaLink?.text
            val buttonUrl = item.ctaLink?.attributes?.href

            // TextUtils.isEmpty counts null as empty. Tags are stripped only for this test, so a
            // title of "<b></b>" with a null summary yields null, while a built model keeps the
            // unstripped strings.
            if (!TextUtils.isEmpty(title?.stripHtmlTags()) || !TextUtils.isEmpty(summary?.stripHtmlTags())) {
                return SpectatorBackgroundCardViewModelImpl(title, summary, buttonText, buttonUrl, item.squareImageUrl)
            }

            return null
        }

    }

}
