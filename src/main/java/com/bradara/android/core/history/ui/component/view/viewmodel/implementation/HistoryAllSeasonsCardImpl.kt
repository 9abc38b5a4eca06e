package com.bradara.android.core.history.ui.component.view.viewmodel.implementation

/**
 * The card of all past seasons, newest first.
 */
data class HistoryAllSeasonsCardImpl(
    val items: ArrayList<HistorySeasonsPickerItemViewModelImpl>,
    val contentDescription: String
)
