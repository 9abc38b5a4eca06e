package com.bradara.android.core.history.ui.component.view.viewmodel

import com.bradara.android.core.helper.MatchWrapper

/**
 * A card of past matches under its title, one page per match; [viewUsage] names the list it shows.
 */
class HistoryPopularMatchesViewModel(
    val title: String,
    val matches: List<MatchWrapper>,
    val viewUsage: ViewUsage
) {

    enum class ViewUsage {
        POPULAR_MATCHES
    }
}
