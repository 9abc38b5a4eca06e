/*
 * A rounded card holding an image, title and icon from its own layout. It also keeps the image
 * loader used for its current item, so that loader can be cleaned up when the card is recycled.
 */
package com.bradara.android.core.component.ui.liveblog.contentcarousel.innercard

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import com.bradara.android.core.component.ui.R
import com.bradara.android.core.component.ui.databinding.ContentCarouselInnerCardViewBinding
import com.bradara.android.core.component.ui.imageloader.ImageLoader

class ContentCarouselInnerCardView @JvmOverloads constructor(context: Context) : CardView(context, null) {
    val binding: ContentCarouselInnerCardViewBinding

    /**
     * Set during binding and cleared on recycle, so it always names the loader that last drew into
     * cardImage.
     */
    var imageLoader: ImageLoader? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.content_carousel_inner_card_view, this)
        binding = ContentCarouselInnerCardViewBinding.bind(this)

        // Width follows the card's content, and the height fills the carousel row.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        radius = resources.getDimension(R.dimen.card_view_default_radius)
    }
}
