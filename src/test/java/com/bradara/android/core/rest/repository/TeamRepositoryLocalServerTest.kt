package com.bradara.android.core.rest.repository

import android.os.Looper
import com.bradara.android.core.api.Api
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.Statistic
import com.bradara.android.core.rest.model.TeamStatistics
import com.bradara.android.core.rest.model.team.Team
import com.bradara.localserver.LocalServer
import com.google.gson.JsonDeserializer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The team repository reads the season's teams, one team and head-to-head statistics from the local server. */
@RunWith(RobolectricTestRunner::class)
class TeamRepositoryLocalServerTest {

    @Before
    fun configure() {
        // One server for the class (start() hands back the running one): the Retrofit 1 clients keep the address
        // they were first built with.
        Api.server = LocalServer.start()
        if (UefaCoreConfiguration.get().feedItemTeaserDeserializer == null) {
            UefaCoreConfiguration.get().feedItemTeaserDeserializer = JsonDeserializer { _, _, _ -> null }
        }
        UefaCoreConfiguration.get().currentSeason = "2026"
    }

    @After
    fun resetSeason() {
        UefaCoreConfiguration.get().currentSeason = null
    }

    private fun <T> await(load: (RepositoryCallback<T>) -> Unit): Pair<T?, RepositoryError?> {
        var result: Pair<T?, RepositoryError?>? = null
        load(object : RepositoryCallback<T> {
            override fun success(data: T) { result = data to null }
            override fun failure(error: RepositoryError) { result = null to error }
        })
        val end = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun loadsTheTeamsOfTheSeasonAndOneTeam() {
        val teams = await<List<Team>> { TeamRepository.loadTeams(RequestHelper.CacheControl.DEFAULT, context, "1", it) }.first!!
        assertEquals(listOf("Northbridge", "Rivermouth", "Castleford", "Harbor City"), teams.map { it.displayName })

        val team = await<Team> { TeamRepository.loadTeam(RequestHelper.CacheControl.DEFAULT, context, "1", "101", it) }.first!!
        assertEquals("101", team.id)
        assertEquals("Rivermouth", team.displayName)
    }

    @Test
    fun anUnknownTeamFails() {
        val (team, error) = await<Team> { TeamRepository.loadTeam(RequestHelper.CacheControl.DEFAULT, context, "1", "999", it) }
        assertEquals(null, team)
        assertNotNull(error)
    }

    @Test
    fun headToHeadCountsOnlyTheMatchesBetweenTheTwoTeams() {
        val stats = await<List<TeamStatistics>> {
            TeamRepository.loadHeadToHead(RequestHelper.CacheControl.DEFAULT, context, listOf("100", "101"), it)
        }.first!!
        val northbridge = stats.single { it.team.id == "100" }.statistics.associate { it.type to it.value }
        assertEquals(1f, northbridge[Statistic.Type.MATCHES_PLAYED])
        assertEquals(2f, northbridge[Statistic.Type.GOALS_SCORED])
        val rivermouth = stats.single { it.team.id == "101" }.statistics.associate { it.type to it.value }
        assertEquals(1f, rivermouth[Statistic.Type.GOALS_SCORED])
    }
}
