/*
 * Starts the local server with season 2026 before each test and loads competition 1's rounds
 * through awaitLoad. Teardown stops the server and clears Api.server and currentSeason, which are
 * shared static configuration that would otherwise leak into later tests.
 */
package com.bradara.android.core.rest.repository

import com.bradara.android.core.api.Api
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.Round
import com.bradara.localserver.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.Instant

/** The round repository reads the rounds of the configured season, with their matchdays, from the local server. */
@RunWith(RobolectricTestRunner::class)
class RoundRepositoryLocalServerTest {

    @Before
    fun startServer() = useLocalServer(season = "2026")

    @After
    fun stopServer() {
        LocalServer.stop()
        Api.server = null
        UefaCoreConfiguration.get().currentSeason = null
    }

    private fun load(competitionId: String) = awaitLoad<List<Round>> {
        RoundRepository.loadRounds(RequestHelper.CacheControl.DEFAULT, RuntimeEnvironment.getApplication(), competitionId, it)
    }

    @Test
    fun readsTheRoundsOfTheSeasonWithTheirMatchdays() {
        val rounds = load("1").first!!
        assertEquals(listOf("r1"), rounds.map { it.id })
        val round = rounds[0]
        assertEquals("Group stage", round.displayName)
        assertTrue(round.isGroupPhase)
        // take(2) checks only the first two matchdays, so the round may hold more.
        assertEquals(listOf("md1", "md2"), round.matchDays.map { it.id }.take(2))
        assertEquals("Matchday 1", round.matchDays[0].displayName)
        val dates = round.matchDays[0].getDateRange()!!
        // The range covers whole days: from 00:00:00 on 16 September to 23:59:59 on 17 September,
        // UTC. Comparing Instants keeps the check independent of the default zone.
        assertEquals(Instant.parse("2026-09-16T00:00:00Z"), dates.dateFrom!!.toInstant())
        assertEquals(Instant.parse("2026-09-17T23:59:59Z"), dates.dateTo!!.toInstant())
    }
}
