/*
 * Builds StandingsRemoteDataSource in two ways: through StandingsApiModule's provider functions
 * against the local server, or directly over hand-written fake APIs. The tests then check
 * loadStandings and loadStandingsMinerva. dataSource() sets Api.server to the server's address
 * before the module builds its Retrofit instances. stopServer clears that address when it stops
 * the server.
 */
package com.bradara.feature.standings.data.data.remote

import com.bradara.android.core.api.Api
import com.bradara.android.core.api.match.model.Group
import com.bradara.feature.standings.data.data.remote.api.IMinervaStandingsApi
import com.bradara.feature.standings.data.data.remote.api.IStandingsApi
import com.bradara.feature.standings.data.data.remote.di.StandingsApiModule
import com.bradara.feature.standings.data.model.GroupStandings
import com.bradara.feature.standings.data.model.StandingItem
import com.bradara.feature.standings.data.model.StandingsTeam
import com.bradara.localserver.LocalServer
import com.haroldadmin.cnradapter.NetworkResponse
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Standings: the tables of a competition's groups, through the standings module's APIs, from the local server. */
class StandingsRemoteDataSourceTest {

    @After
    fun stopServer() {
        LocalServer.stop()
        // Api.server is global, so it is cleared to keep a stopped server's address from reaching
        // the next test.
        Api.server = null
    }

    private fun dataSource(): StandingsRemoteDataSource {
        Api.server = LocalServer.start()
        val module = StandingsApiModule
        val converter = module.provideMoshiConverterFactory(Moshi.Builder().build())
        // Each API gets its own Retrofit instance over a new OkHttpClient; both share one Moshi
        // converter.
        return module.provideStandingsRemoteDataSource(
            module.provideStandingsApi(module.provideRetrofit(OkHttpClient(), converter)),
            module.provideMinervaStandingsApi(module.provideRetrofit(OkHttpClient(), converter))
        )
    }

    @Test
    fun loadsTheGroupTablesWorkedOutFromTheMatches() = runBlocking {
        // Asks for competition "1", season "2026", round "r1" and group "gA" in English, and
        // expects exactly that one group back.
        val standings = dataSource().loadStandings("1", "2026", setOf("r1"), setOf("gA"), "en")

        val group = standings.single()
        assertEquals("gA", group.group.id)
        assertEquals("r1", group.round?.id)
        assertEquals(listOf(1, 2, 3, 4), group.items.map { it.rank })
        // ranked by points, best first
        val points = group.items.map { it.points!! }
        // A list equal to its own descending sort never rises: points 9, 6, 6, 1 pass, while 6, 9
        // would fail.
        assertEquals(points.sortedDescending(), points)
        // Every row's team object carries the same id as the row's teamId column.
        assertTrue(group.items.all { it.team.id == it.teamId })
    }

    @Test
    fun aCompetitionWithoutTablesGivesNone() = runBlocking {
        // An unknown competition, "999", yields an empty list rather than an exception.
        assertEquals(emptyList<GroupStandings>(), dataSource().loadStandings("999", "2026", emptySet(), emptySet(), "en"))
    }

    @Test
    fun minervaStandingsOfTheCurrentSeason() = runBlocking {
        // Phase "r1", no season (null), group "gA", match day 3.
        val standings = dataSource().loadStandingsMinerva("r1", null, "gA", 3)

        assertEquals(listOf("gA"), standings.map { it.group.id })
        assertEquals(4, standings.single().items.size)
    }

    @Test
    fun rowsWithoutATeamIdTakeTheRowsTeamIdAndRowsWithNeitherAreDropped() = runBlocking {
        // Builds a row where only the team's id, the row's team id and rank 1 are set; everything
        // else is null.
        fun row(teamId: String?, rowTeamId: String?) = StandingItem(
            StandingsTeam(teamId, "Team", null, null), rowTeamId, null, 1, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, isTied = null, isBanned = null
        )
        // Answers with one group of three rows: one with only the team's id, one with only the
        // row's team id, and one with neither.
        val api = object : IStandingsApi {
            override suspend fun getStandings(
                competitionId: String, seasonYear: String, roundId: String?, groupStageIds: Set<String>,
                groupIds: Set<String>, locale: String
            ): NetworkResponse<List<GroupStandings>, Unit> = NetworkResponse.Success(
                listOf(GroupStandings(GroupStandings.Status.LIVE, Group("g", Group.Translations(emptyMap(), emptyMap())), null,
                    listOf(row("1", null), row(null, "2"), row(null, null)), null)), 200
            )
        }
        // Always answers ServerError with status 500, whatever it is asked.
        val failing = object : IMinervaStandingsApi {
            override suspend fun getStandings(phaseId: String, groupId: String, season: String, matchday: Int, locale: String):
                NetworkResponse<List<GroupStandings>, Unit> = NetworkResponse.ServerError(Unit, 500)
        }
        val source = StandingsRemoteDataSource(api, failing)

        // Traced: "1" comes from the team, "2" is taken from the row's team id, and the row with
        // neither is dropped, leaving two ids.
        assertEquals(listOf("1", "2"), source.loadStandings("1", "2026", emptySet(), emptySet(), "en").single().items.map { it.team.id })
        // a failed request reads as no standings
        assertEquals(emptyList<GroupStandings>(), source.loadStandingsMinerva("p", "2026", "g", 1))
    }
}
