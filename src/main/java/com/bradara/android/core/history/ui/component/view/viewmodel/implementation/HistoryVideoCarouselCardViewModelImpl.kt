package com.bradara.android.core.history.ui.component.view.viewmodel.implementation

import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser

/**
 * A carousel of videos under its title (the classic games of the history hub).
 */
data class HistoryVideoCarouselCardViewModelImpl(
    val title: String,
    val description: String?,
    val items: List<FeedItemTeaser>
)
