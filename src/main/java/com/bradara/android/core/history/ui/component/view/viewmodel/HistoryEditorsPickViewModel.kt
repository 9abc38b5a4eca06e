package com.bradara.android.core.history.ui.component.view.viewmodel

import androidx.annotation.ColorInt
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser

/**
 * The editors' pick of the history hub: its teaser (an article, a video or a gallery), shown under its label.
 */
class HistoryEditorsPickViewModel(
    val feedItemTeaser: FeedItemTeaser,
    val label: String,
    @ColorInt val labelBoxColor: Int
)
