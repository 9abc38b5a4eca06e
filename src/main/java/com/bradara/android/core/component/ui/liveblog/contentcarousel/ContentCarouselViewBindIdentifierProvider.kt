package com.bradara.android.core.component.ui.liveblog.contentcarousel

import com.bradara.android.core.component.ui.ViewabilityRecylerViewListener

// Uses the item position itself as the viewability identifier
class ContentCarouselViewBindIdentifierProvider : ViewabilityRecylerViewListener.IdentifierProvider<Int> {
    /**
     * Each carousel starts at 0, so identifiers repeat across carousels.
     */
    override fun getUniqueIdentifier(position: Int): Int = position
}
