/*
 * Tests the league data source through the business interactors against league data the local
 * server holds. It covers private and public league lists, private leaderboards, and joining,
 * rejoining and reactivating leagues. Each test asks FantasyLeagueSource for a source signed in as
 * a given guid. The list interactors return flows, of which only the last emission is checked; the
 * others return a single Resource. Tests that change server state read the result back through
 * GetPrivateLeague and GetPublicLeague.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.FantasyLocalServerRule
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PrivateLeaderboardParam
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderboardType
import com.bradara.gaminghub.eurofantasy.business.interactor.league.GetLeagueIdsForNewJoinee
import com.bradara.gaminghub.eurofantasy.business.interactor.league.GetPrivateLeaderboard
import com.bradara.gaminghub.eurofantasy.business.interactor.league.GetPrivateLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.league.GetPublicLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.league.JoinLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.league.ReActivateLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.league.ReJoinLeague
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderBoardParams
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.auth.AuthRequestEntity
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.UserTeamEntity
import com.bradara.gaminghub.eurofantasy.framework.di.NetworkModule
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The game's leagues through their interactors and data source, served by the local server. */
@RunWith(RobolectricTestRunner::class)
class LeagueDataSourceImplTest {

    @get:Rule
    val local = FantasyLocalServerRule()

    /**
     * Lazy, so the harness is built on its first use inside a test method, once the rule is in
     * place, rather than when JUnit creates the test instance.
     */
    private val harness by lazy { FantasyLeagueSource(local) }
    /**
     * A getter, so it reads the harness's preferences when used, building the harness at that
     * point if needed.
     */
    private val preferences get() = harness.preferences

    private fun leagues(guid: String) = harness.leagues(guid)

    @Test
    fun theUsersLeaguesAreListedWithTheirMembersRanked() = runBlocking {
        val source = leagues("g-ana")

        // The flow is drained to its last emission; single() below also fails if the user has more
        // or fewer than one current league.
        val private = GetPrivateLeague(source)().last()!!
        assertTrue(private is Resource.Success)
        val office = private.data!!.current!!.single()
        assertEquals("Office League" to 4, office.leagueName to office.totalMembers)
        assertEquals(1, office.isAdmin)
        // Ben leads on points; Ana, Cara and Dev have equal points and share the next rank
        assertEquals(listOf("Ben" to "1", "Ana" to "2", "Cara" to "2", "Dev" to "2"), office.members!!.map { it.userName to it.rank })
        // Last season's leagues come in previous, kept apart from current.
        assertEquals(listOf("Last Season"), private.data!!.previous!!.map { it.leagueName })

        val public = GetPublicLeague(source)().last()
        assertEquals(
            listOf(PublicLeaderboardType.OVERALL, PublicLeaderboardType.COUNTRY, PublicLeaderboardType.CLUB),
            public.data!!.item!!.map { it.publicLeagueType }
        )
        // The member counts are strings, matching the three leagues above in order: 4 overall, 2
        // for the country, 2 for the club.
        assertEquals(listOf("4", "2", "2"), public.data!!.item!!.map { it.totUserCnt })
    }

    @Test
    fun aLeaguesStandingsComePageByPage() = runBlocking {
        val getLeaderboard = GetPrivateLeaderboard(leagues("g-ana"))

        // The two params differ only in the fifth argument, 1 then 2. Pages hold two members each,
        // so the first page has the top two by points (96, then 92) and the second page the next
        // two.
        val first = getLeaderboard(PrivateLeaderboardParam("101", 0, 0, 1, 1, 2, 3)).data!!
        assertEquals("Office League" to 4, first.leagueName to first.totalMembers)
        assertEquals(listOf("Ben", "Ana"), first.rest.map { it.userName })
        assertEquals(listOf("96", "92"), first.rest.map { it.overallPoints })
        assertEquals(3, first.initials.size)
        val second = getLeaderboard(PrivateLeaderboardParam("101", 0, 0, 1, 2, 2, 3)).data!!
        assertEquals(listOf("Cara", "Dev"), second.rest.map { it.userName })

        // A league id with no league behind it gives Error rather than an empty page.
        assertTrue(getLeaderboard(PrivateLeaderboardParam("999", 0, 0, 1, 1, 2, 3)) is Resource.Error)
    }

    @Test
    fun aLeagueIsJoinedOnceByItsCode() = runBlocking {
        // a player who is no manager of the data set: signed in here, with the team he created
        val source = leagues("g-7")
        // Login and team creation go straight through the auth and gameplay services, not through
        // the data source, so the server knows this user and his team before he joins.
        val retrofit = NetworkModule.provideRetrofit()
        NetworkModule.provideAuthService(retrofit).login("services/api/Session/login",
            AuthRequestEntity("token-7", "NOR", "10", "Guest Player", "gigya-7", "1", "Rookie", 1, 1, "", 7, 7))
        NetworkModule.provideGamePlayService(retrofit).createTeam("services/api/Gameplay/user/g-7/team-create", UserTeamEntity(0, "1004", 10, 2,
            null, listOf(0, 0, 0, 1), listOf("1001", "1002", "1003", "1004"), 0, "en", 2, null, 1, 1, 3, "Guest Eleven"))
        val join = JoinLeague(source)

        // A code that matches no league fails with the server's text as the error message.
        val unknown = join("g-7", "NOPE00")
        assertTrue(unknown is Resource.Error)
        assertEquals("Invalid league code", unknown.error!!.message)

        // Joining by code returns the league's name and its numeric id, 102, which
        // GetLeagueIdsForNewJoinee then lists as the string "102".
        val joined = join("g-7", "FRIEND")
        assertTrue(joined is Resource.Success)
        assertEquals("Friends Cup" to 102, joined.data!!.legname to joined.data!!.legid)
        assertEquals(listOf("102"), GetLeagueIdsForNewJoinee(source)().data)
        assertEquals(listOf("Friends Cup"), GetPrivateLeague(source)().last()!!.data!!.current!!.map { it.leagueName })
        // his public leagues with his rank, without points yet: last overall, alone in his country, last of club 10's fans
        assertEquals(listOf("5", "1", "3"), GetPublicLeague(source)().last().data!!.item!!.map { it.rank })

        // A second join of the league he is already in ends in Error.
        assertTrue(join("g-7", "FRIEND") is Resource.Error)
    }

    @Test
    fun lastSeasonsLeagueIsReactivatedWithTheMembersWhoAskedToRejoin() = runBlocking {
        val source = leagues("g-ana")
        // The source is signed in as the league's admin while the rejoin is asked for another
        // member's guid, "g-ben"; the same "90" and code "LASTYR" are then used to reactivate the
        // league.
        assertTrue(ReJoinLeague(source)("g-ben", "90", "LASTYR") is Resource.Success)
        // Ben's request shows on Ana's card of last season's league as one member request
        val previous = GetPrivateLeague(source)().last()!!.data!!.previous!!.single()
        assertEquals(1 to 1, previous.memberRequest to previous.isAdmin)

        // ReActivateLeague also takes the preferences, unlike the other interactors here.
        assertTrue(ReActivateLeague(source, preferences)("90", "LASTYR") is Resource.Success)
        val current = GetPrivateLeague(source)().last()!!.data!!
        // The reactivated league follows the existing current league and holds the member who
        // asked to rejoin ahead of the admin; previous is left empty.
        assertEquals(listOf("Office League", "Last Season"), current.current!!.map { it.leagueName })
        assertEquals(listOf("Ben", "Ana"), current.current!![1].members!!.map { it.userName })
        assertTrue(current.previous!!.isEmpty())
    }

    @Test
    fun publicLeaderboardsListTheirManagersAndTheUsersOwnRank() = runBlocking {
        val source = leagues("g-ana")
        // Only the leaderboard type and country id vary between calls; every other argument stays
        // fixed.
        fun params(type: PublicLeaderboardType, countryId: String? = null) = PublicLeaderBoardParams(type, 0, 2, 1, countryId, null, 1, 10, 10)

        // Filtered to country "2", the board lists two managers and reports totUserNew as 2.
        val country = source.getPublicLeaderBoard(params(PublicLeaderboardType.COUNTRY, "2")).data!!
        assertEquals(listOf("Cara", "Dev") to 2, country.userInfo.map { it.userName } to country.totUserNew)
        // The rank board for the signed-in guid holds a single entry, the user's own, ranked "2"
        // overall.
        val own = source.getPublicRankLeaderBoard("g-ana", params(PublicLeaderboardType.OVERALL)).data!!.single()!!
        assertEquals("Ana" to "2", own.userName to own.rank)
    }
}
