/*
 * Adapter for a carousel's cards that hands every item to one inner-card delegate, which draws
 * each card with the theme given here.
 */
package com.bradara.android.core.component.ui.liveblog.contentcarousel

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.bradara.android.core.component.ui.liveblog.contentcarousel.innercard.ContentCarouselInnerCardViewAdapterDelegate
import com.bradara.android.core.component.ui.liveblog.contentcarousel.innercard.ContentCarouselInnerCardViewModel
import com.bradara.feature.core.quanono.compose.Theme

class ContentCarouselAdapter(theme: Theme) : ListDelegationAdapter<List<ContentCarouselInnerCardViewModel>>() {

    init {
        // The delegate's isForViewType accepts every item, so all items in the list are shown as
        // inner cards.
        delegatesManager.addDelegate(ContentCarouselInnerCardViewAdapterDelegate(theme))
    }
}
