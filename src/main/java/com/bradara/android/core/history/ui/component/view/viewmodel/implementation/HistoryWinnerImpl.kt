package com.bradara.android.core.history.ui.component.view.viewmodel.implementation

import com.bradara.android.core.component.ui.imageloader.TeamLogoHolderImpl

/**
 * A team that won the competition, with the number of its titles.
 */
data class HistoryWinnerImpl(
    val teamName: String,
    val teamLogoHolder: TeamLogoHolderImpl,
    val titles: Int
)
