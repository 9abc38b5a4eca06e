/*
 * Holds one inner-card view for the carousel's RecyclerView.
 */
package com.bradara.android.core.component.ui.liveblog.contentcarousel.innercard

import androidx.recyclerview.widget.RecyclerView

class ContentCarouselInnerCardViewHolder(val cardView: ContentCarouselInnerCardView) : RecyclerView.ViewHolder(cardView) {

    companion object
}
