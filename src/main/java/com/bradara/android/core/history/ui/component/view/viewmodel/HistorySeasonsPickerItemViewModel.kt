package com.bradara.android.core.history.ui.component.view.viewmodel

import com.bradara.android.core.component.ui.imageloader.TeamLogoHolderImpl

/**
 * A season in a season picker: its title, and the logo of its winner when it has one.
 */
interface HistorySeasonsPickerItemViewModel {
    val title: String
    val teamLogoHolder: TeamLogoHolderImpl?
    val seasonStart: Int
    val competitionId: String

    /** The season's year, as the servers name seasons. */
    fun seasonYear(): Int
}
