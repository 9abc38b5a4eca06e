package com.bradara.android.core.history.ui.component.view.viewmodel

import com.bradara.android.core.helper.MatchWrapper

/** The match info card of a past match's overview. */
class HistoryMatchInfoViewModel(private val matchWrapper: MatchWrapper) {
    fun matchWrapper(): MatchWrapper = matchWrapper
}
