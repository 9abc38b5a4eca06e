/*
 * Describes one carousel card: an optional image loader, a drawable resource id for the icon, a
 * title, a click listener, and a tracking model built for a given position.
 */
package com.bradara.android.core.component.ui.liveblog.contentcarousel.innercard

import android.view.View
import com.bradara.android.core.component.ui.imageloader.ImageLoader
import com.bradara.android.core.helper.tracking.card.CardTrackingModel

interface ContentCarouselInnerCardViewModel {
    val backgroundImage: ImageLoader?
    val icon: Int?
    val title: String?
    val clickListener: View.OnClickListener?

    fun createTrackingModel(position: Int?): CardTrackingModel?
}
