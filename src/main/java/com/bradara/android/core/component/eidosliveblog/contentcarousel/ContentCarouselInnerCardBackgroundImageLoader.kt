/*
 * Loads a carousel card's background from the view model's imageUrl into an ImageView through
 * Picasso.
 */
package com.bradara.android.core.component.eidosliveblog.contentcarousel

import android.widget.ImageView
import com.bradara.android.core.R
import com.bradara.android.core.component.ui.imageloader.PicassoImageLoader
import com.bradara.android.core.picasso.PicassoProvider

class ContentCarouselInnerCardBackgroundImageLoader (
    private val viewModel: ContentCarouselInnerCardViewModelImpl
): PicassoImageLoader() {

    override fun loadInto(view: ImageView) {
        // The placeholder drawable shows until the image arrives, and the null callback means
        // neither success nor failure is reported back.
        PicassoProvider.with(view.context)
            .load(viewModel.imageUrl)
            .placeholder(R.drawable.liveblog_background_contentcarousel_placeholder)
            .into(view, null)
    }
}
