package com.bradara.android.core.history.ui.component.view.viewmodel

import com.bradara.android.core.component.ui.imageloader.TeamLogoHolderImpl

/**
 * The header of a winners card: its texts, the winner's logo and an icon.
 */
interface HistoryWinnersCardHeaderViewModel {
    val title: String?
    val teamLogoHolder: TeamLogoHolderImpl?
    val subtitle: String?
    val description: String?
    val contentDescription: String
    val iconRes: Int
}
