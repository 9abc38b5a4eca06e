/*
 * Loads every group table of competition 1 for 2026, then group gA on its own. It checks the
 * table's internal consistency rather than fixed numbers: ranks, ordering, points and goal
 * difference.
 */
package com.bradara.android.core.rest.repository

import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.GroupStandings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The standings screens' repository reads each group's table, worked out from the played matches, from the local server. */
@RunWith(RobolectricTestRunner::class)
class StandingsRepositoryLocalServerTest {

    @Before
    fun startServer() = useLocalServer(season = "2026")

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theGroupsTableIsRankedByPoints() {
        val all = awaitData<List<GroupStandings>> { StandingsRepository.loadAllStandings(RequestHelper.CacheControl.DEFAULT, context, "1", it) }
        val table = all.single()
        assertTrue(table.isValid)
        assertEquals("Group A", table.group.displayName)
        val rows = table.standings
        assertEquals(4, rows.size)
        // Ranks run 1 to 4 in row order, with no ties or gaps.
        assertEquals((1..4).toList(), rows.map { it.rank })
        assertTrue(rows.first().points > 0)
        // Points never rise going down the table.
        assertEquals(rows.map { it.points }.sortedDescending(), rows.map { it.points })
        // Three points for a win and one for a draw: for example, 2 won and 1 drawn gives 7.
        rows.forEach { assertEquals(it.won * 3 + it.drawn, it.points); assertEquals(it.goalsFor - it.goalsAgainst, it.goalDifference) }
        assertTrue(rows.all { it.team.displayName.isNotEmpty() })

        val group = awaitData<GroupStandings> { StandingsRepository.loadGroupStandings(RequestHelper.CacheControl.DEFAULT, context, "1", "gA", it) }
        // The single-group load must give the same teams in the same order as the full load.
        assertEquals(rows.map { it.team.id }, group.standings.map { it.team.id })
    }
}
