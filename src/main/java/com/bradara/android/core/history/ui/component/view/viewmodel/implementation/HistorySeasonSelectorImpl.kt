package com.bradara.android.core.history.ui.component.view.viewmodel.implementation

import com.bradara.android.core.history.ui.component.view.viewmodel.HistorySeasonsPickerItemViewModel

/**
 * The season selector of the history hub's overview: the past seasons, newest first, and the link to all seasons.
 */
data class HistorySeasonSelectorImpl(val items: List<HistorySeasonsPickerItemViewModel>)
