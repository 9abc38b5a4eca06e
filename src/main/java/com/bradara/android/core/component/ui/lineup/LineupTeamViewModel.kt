package com.bradara.android.core.component.ui.lineup

/**
 * One team's side of a match line-up.
 */
interface LineupTeamViewModel {

    /** The team's name as the card shows it. */
    fun name(): String
}
