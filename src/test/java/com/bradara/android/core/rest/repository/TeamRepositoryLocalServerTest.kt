/*
 * Loads competition 1's teams, one team, an unknown team and head-to-head statistics for teams 100
 * and 101 from the local server with season 2026. Teardown only clears currentSeason; the server
 * is not stopped here.
 */
package com.bradara.android.core.rest.repository

import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.Statistic
import com.bradara.android.core.rest.model.TeamStatistics
import com.bradara.android.core.rest.model.team.Team
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The team repository reads the season's teams, one team and head-to-head statistics from the local server. */
@RunWith(RobolectricTestRunner::class)
class TeamRepositoryLocalServerTest {

    @Before
    fun configure() = useLocalServer(season = "2026")

    @After
    fun resetSeason() {
        UefaCoreConfiguration.get().currentSeason = null
    }

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun loadsTheTeamsOfTheSeasonAndOneTeam() {
        val teams = awaitLoad<List<Team>> { TeamRepository.loadTeams(RequestHelper.CacheControl.DEFAULT, context, "1", it) }.first!!
        // The expected order is the order the server returns, not a sorted one.
        assertEquals(listOf("Northbridge", "Rivermouth", "Castleford", "Harbor City"), teams.map { it.displayName })

        val team = awaitLoad<Team> { TeamRepository.loadTeam(RequestHelper.CacheControl.DEFAULT, context, "1", "101", it) }.first!!
        assertEquals("101", team.id)
        assertEquals("Rivermouth", team.displayName)
    }

    @Test
    fun anUnknownTeamFails() {
        // The pair is destructured, so the data and the error are checked separately.
        val (team, error) = awaitLoad<Team> { TeamRepository.loadTeam(RequestHelper.CacheControl.DEFAULT, context, "1", "999", it) }
        assertEquals(null, team)
        assertNotNull(error)
    }

    @Test
    fun headToHeadCountsOnlyTheMatchesBetweenTheTwoTeams() {
        val stats = awaitLoad<List<TeamStatistics>> {
            TeamRepository.loadHeadToHead(RequestHelper.CacheControl.DEFAULT, context, listOf("100", "101"), it)
        }.first!!
        // associate builds a type-to-value map; if a type appeared twice, the last value would
        // win.
        val northbridge = stats.single { it.team.id == "100" }.statistics.associate { it.type to it.value }
        // Values are Floats, so the expected values are 1f and 2f: one meeting, won 2 to 1 by
        // Northbridge.
        assertEquals(1f, northbridge[Statistic.Type.MATCHES_PLAYED])
        assertEquals(2f, northbridge[Statistic.Type.GOALS_SCORED])
        val rivermouth = stats.single { it.team.id == "101" }.statistics.associate { it.type to it.value }
        assertEquals(1f, rivermouth[Statistic.Type.GOALS_SCORED])
    }
}
