package com.bradara.android.core.component.eidosliveblog.contentcarousel

import android.widget.ImageView
import com.bradara.android.core.R
import com.bradara.feature.core.loader.picasso.PicassoImageLoader
import com.bradara.feature.core.loader.picasso.PicassoProvider

class ContentCarouselInnerCardBackgroundImageLoader (
    private val viewModel: ContentCarouselInnerCardViewModelImpl
): PicassoImageLoader() {

    /**
     * The placeholder shows until the image arrives. The null callback means success or failure is
     * not reported.
     */
    override fun loadImage(view: ImageView) {
        PicassoProvider.get(view.context)
            .load(viewModel.imageUrl)
            .placeholder(R.drawable.liveblog_background_contentcarousel_placeholder)
            .into(view, null)
    }
}
