package com.bradara.android.core.history.service

import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistorySeasonSelectorImpl
import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistorySeasonsPickerItemViewModelImpl
import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistoryVideoCarouselCardViewModelImpl
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.rest.service.ResponseWrapper

/**
 * A history mapping step that needs no context: 7, 11, 12, 16 and 18 wrap a section's card as its
 * [ResponseWrapper]; 10 makes the overview's season selector of the seasons' finals; 15 the classic games' video
 * carousel of a title and its videos. A card that can't be made fails its section (it is then left out).
 */
class HistoryMapper(private val mapping: Int) : (Any) -> Any {

    override fun invoke(value: Any): Any = when (mapping) {
        7, 11, 12, 16, 18 -> ResponseWrapper(value)
        10 -> seasonSelector(value as List<*>)
        15 -> videoCarousel(value as Pair<*, *>)
        else -> throw IllegalArgumentException("No history mapping $mapping")
    }

    private fun seasonSelector(finals: List<*>): HistorySeasonSelectorImpl {
        val items = finals.mapNotNull { HistorySeasonsPickerItemViewModelImpl.fromMatchWrapper(it as MatchWrapper?) }
        if (items.isEmpty()) throw NoSuchElementException("No past season")
        return HistorySeasonSelectorImpl(items)
    }

    /** A carousel needs a title and at least three videos. */
    private fun videoCarousel(titled: Pair<*, *>): HistoryVideoCarouselCardViewModelImpl {
        val title = titled.first as String?
        val videos = (titled.second as List<*>).filterIsInstance<FeedItemTeaser>()
        if (title.isNullOrEmpty() || videos.size < 3) throw NoSuchElementException("No classic games to show")
        return HistoryVideoCarouselCardViewModelImpl(title, null, videos)
    }
}
