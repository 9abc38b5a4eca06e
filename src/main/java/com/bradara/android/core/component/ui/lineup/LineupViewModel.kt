package com.bradara.android.core.component.ui.lineup

import com.bradara.android.core.component.lineup.LineupUIConfig

/**
 * The line-ups of a match as the line-up cards show them (the live blog's line-up post carries one).
 */
interface LineupViewModel {

    /** The home team's side of the line-up. */
    fun homeTeamViewModel(): LineupTeamViewModel

    /** The away team's side of the line-up. */
    fun awayTeamViewModel(): LineupTeamViewModel

    /** Which parts of the line-up the card shows. */
    val uiConfig: LineupUIConfig
}
