/*
 * Supplies a carousel's title and cards; ContentCarouselView's eventHandler calls refresh.
 */
package com.bradara.android.core.component.ui.liveblog.contentcarousel

import com.bradara.android.core.component.ui.liveblog.contentcarousel.innercard.ContentCarouselInnerCardViewModel

interface ContentCarouselViewModel {
    val title: String
    fun getItems(): List<ContentCarouselInnerCardViewModel>
    fun refresh()
}
