package com.bradara.android.core.component.ui.lineup

import com.bradara.android.core.rest.model.match.MatchLineUp

/**
 * One team's side of a match line-up.
 */
interface LineupTeamViewModel {

    /** The team's name as the card shows it. */
    fun name(): String

    /** The starting players, in the line-up's order. */
    fun field(): List<MatchLineUp.TeamLineUp.LineUpItem>

    /** The substitutes, in the line-up's order. */
    fun bench(): List<MatchLineUp.TeamLineUp.LineUpItem>

    /** The coach's short name; null when the line-up names no coach. */
    fun coachName(): String?
}
