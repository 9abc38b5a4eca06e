package com.bradara.android.core.rest.repository

import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.Order
import com.bradara.android.core.rest.model.draw.DrawResult
import com.bradara.android.core.rest.model.draw.DrawRoundPot
import com.bradara.android.core.rest.model.draw.DrawTeaser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The draw repository reads the season's draws, a draw's pots and its results (the groups) from the local server. */
@RunWith(RobolectricTestRunner::class)
class DrawRepositoryLocalServerTest {

    @Before
    fun startServer() {
        useLocalServer(season = "2026")
        UefaCoreConfiguration.get().competitionIdArray = arrayOf("1")
    }

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun theSeasonsDrawsNewestFirst() {
        val draws = awaitData<List<DrawTeaser>> { DrawRepository.loadAllDraws(RequestHelper.CacheControl.DEFAULT, context, Order.DESC, it) }
        assertEquals(listOf("d3", "d2", "d1"), draws.map { it.id })
        assertTrue(draws.all { it.isValid })
        assertTrue(draws[2].isFinished)
        assertEquals(4, draws[2].numberOfParticipatingTeams)
    }

    @Test
    fun aFinishedDrawsPotsAndGroups() {
        val pots = awaitData<List<DrawRoundPot>> { DrawRepository.loadDrawPots(RequestHelper.CacheControl.DEFAULT, context, "d1", it) }
        assertEquals(listOf("Pot 1", "Pot 2"), pots.single().drawPots.map { it.name })
        assertEquals(listOf("100", "101"), pots.single().drawPots[0].drawPotTeams.map { it.team.id })

        val results = awaitData<List<DrawResult>> { DrawRepository.loadDrawResults(RequestHelper.CacheControl.DEFAULT, context, "d1", it) }
        val group = results.single().groups.single()
        assertEquals("Group A", group.groupName)
        // The teams of the first pot take the first places of the group.
        assertEquals(listOf("100", "101", "102", "103"), group.drawTeamSlots.sortedBy { it.order }.map { it.teams.single().id })
        assertTrue(results.single().isValid)
    }

    @Test
    fun anUpcomingDrawHasNoPotsYet() {
        // The server lists no pots before the draw; the client takes an empty list as a failed load.
        val (pots, error) = awaitLoad<List<DrawRoundPot>> { DrawRepository.loadDrawPots(RequestHelper.CacheControl.DEFAULT, context, "d2", it) }
        assertNull(pots)
        assertNotNull(error)
    }
}
