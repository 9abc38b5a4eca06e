package com.bradara.android.core.component.eidosliveblog.contentcarousel

import com.bradara.android.core.component.ui.liveblog.contentcarousel.ContentCarouselViewModel

data class LiveblogContentCarouselViewModelImpl (
    override val title: String,
    private val cards: ArrayList<ContentCarouselInnerCardViewModelImpl>
) : ContentCarouselViewModel {
    /**
     * Returns the backing list itself, so later changes to cards show through the items.
     */
    override fun getItems(): List<ContentCarouselInnerCardViewModelImpl> = cards
    /**
     * Has no effect on this model.
     */
    override fun refresh() {

    }

    companion object
}
