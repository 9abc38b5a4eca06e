/*
 * Builds Team objects in memory, each with an active flag and an optional round order, sorts them
 * in place with Team.sortByRoundOrActiveStatus and checks the resulting ids. The last test checks
 * how old event type and subtype pairs map to EventTypeModel.
 */
package com.bradara.android.core.rest.model.team

import com.bradara.android.core.component.data.EventTypeModel
import com.bradara.android.core.rest.Order
import com.bradara.android.core.rest.model.RoundTeaser
import com.bradara.android.core.rest.model.match.MatchEventSubType
import com.bradara.android.core.rest.model.match.MatchEventType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The club list's order (active teams first, by their round) and the event types the match views get. */
class TeamSortingTest {

    private fun team(id: String, active: Boolean, order: Int?) = Team().apply {
        this.id = id
        displayName = id
        isActive = active
        // A null order leaves the team without a round; otherwise the round's id and
        // orderInCompetition both come from the order.
        round = order?.let { RoundTeaser().apply { this.id = "r$it"; orderInCompetition = it } }
    }

    @Test
    fun activeTeamsComeFirstInTheirRoundsOrder() {
        val teams = mutableListOf(team("out", false, 1), team("late", true, 3), team("early", true, 2))
        // Ascending: active early (2) and late (3) come first, and inactive out comes last even
        // though its round 1 is the lowest.
        Team.sortByRoundOrActiveStatus(teams, Order.ASC)
        assertEquals(listOf("early", "late", "out"), teams.map { it.id })
        // Descending reverses only the active teams; the inactive team still comes last.
        Team.sortByRoundOrActiveStatus(teams, Order.DESC)
        assertEquals(listOf("late", "early", "out"), teams.map { it.id })
    }

    @Test
    fun activeTeamsWithoutARoundFollowThoseWithOne() {
        val teams = mutableListOf(team("late", true, 3), team("none", true, null), team("early", true, 2))
        Team.sortByRoundOrActiveStatus(teams, Order.ASC)
        // The active team with no round sorts after both active teams that have one.
        assertEquals(listOf("early", "late", "none"), teams.map { it.id })
    }

    @Test
    fun scoredPenaltyIsAGoalAndSecondYellowARedYellowCard() {
        assertEquals(EventTypeModel.GOAL, MatchEventType.toNewType(MatchEventType.PENALTY, MatchEventSubType.PENALTY_GOAL))
        assertEquals(EventTypeModel.PENALTY, MatchEventType.toNewType(MatchEventType.PENALTY, MatchEventSubType.MISS))
        assertEquals(EventTypeModel.RED_YELLOW_CARD, MatchEventType.toNewType(MatchEventType.YELLOW_CARD, MatchEventSubType.SECOND_YELLOW_CARD))
        // The subtype alone maps to nothing; only the type and subtype together give
        // RED_YELLOW_CARD.
        assertNull(MatchEventSubType.toNewType(MatchEventSubType.SECOND_YELLOW_CARD))
        assertNull(MatchEventType.toNewType(null, null))
    }
}
