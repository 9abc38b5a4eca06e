/*
 * Runs LeagueStandingViewModel against the local server's data for a user and a league, passed as
 * a LeagueInfoBundle under "league_info". standings() sends no event: it waits straight after
 * construction until body rows exist and the loader is hidden. managers keeps only the manager
 * rows of bodyRowData, whose last row is a loader item. points pairs each manager with the large
 * text of one column. The tests read ranks and columns, toggle column sorts and open a public
 * country table.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.standings

import androidx.lifecycle.SavedStateHandle
import com.bradara.gaminghub.eurofantasy.FantasyLocalServerRule
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderboardType
import com.bradara.gaminghub.eurofantasy.business.interactor.league.GetPrivateLeaderboard
import com.bradara.gaminghub.eurofantasy.business.interactor.league.NewLeagueJoinee
import com.bradara.gaminghub.eurofantasy.framework.datasource.FantasyLeagueSource
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.LeaderboardBodyItemData
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.compose.rowitem.StandingItemTitle
import com.bradara.gaminghub.eurofantasy.framework.ui.league.standings.helper.StandingStatsColumnDataProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A league's standings through the standings screen's view model, served by the local server. */
@RunWith(RobolectricTestRunner::class)
class LeagueStandingViewModelTest {

    @get:Rule
    val local = FantasyLocalServerRule()

    private val harness by lazy { FantasyLeagueSource(local) }

    private fun standings(guid: String, league: LeagueInfoBundle): LeagueStandingViewModel {
        val source = harness.leagues(guid)
        val viewModel = LeagueStandingViewModel(
            SavedStateHandle(mapOf("league_info" to league)), GetPrivateLeaderboard(source), source, NewLeagueJoinee(source),
            StandingStatsColumnDataProvider(harness.store), harness.preferences, harness.gameState(), harness.store,
        )
        local.awaitMain { viewModel.currentState.bodyRowData.isNotEmpty() && !viewModel.currentState.showLoader }
        return viewModel
    }

    private val LeagueStandingViewModel.managers
        get() = currentState.bodyRowData.filterIsInstance<LeaderboardBodyItemData.LeaderboardItem>()

    /**
     * single() picks the column by headerId and fails if a row lacks it or has it twice.
     */
    private fun LeagueStandingViewModel.points(column: String) =
        managers.map { row -> row.userName to row.statsColumns.single { it.headerId == column }.largeText.text }

    @Test
    fun aPrivateLeaguesStandingsListItsManagersRankedWithTheUsersOwnRow() {
        val viewModel = standings("g-ana", LeagueInfoBundle(leagueId = "101", leagueName = "Office League", totalMembers = 4))

        val state = viewModel.currentState
        assertEquals(listOf("Ben" to "1", "Ana" to "2", "Cara" to "2", "Dev" to "2"), viewModel.managers.map { it.userName to it.rank })
        assertEquals("4 members", state.subTitleMembersInfo)
        assertEquals("Ana", state.myLeaderboardRowData!!.userName)
        assertTrue(viewModel.managers.single { it.isSelf }.guid == "g-ana")
        // one match day counted: the configured total points column waits for the second
        assertEquals(listOf("md_pts", "wildcard"), state.headerData.toggleableColumns.map { it.id })
        // Points are listed in table order, not sorted by points: Ben ranks first with 35 while
        // Cara has 47.
        assertEquals(listOf("Ben" to "35", "Ana" to "40", "Cara" to "47", "Dev" to "40"), viewModel.points("md_pts"))
        assertEquals(StandingItemTitle.TextWithBackground::class, viewModel.managers.first().statsColumns[1].largeText::class)
        // all four fit on the first page: no load-more row
        assertTrue((state.bodyRowData.last() as LeaderboardBodyItemData.LoaderItem).hide)
    }

    @Test
    fun sortingByAColumnTogglesItsOrderAndKeepsEveryManager() {
        val viewModel = standings("g-ana", LeagueInfoBundle(leagueId = "101", leagueName = "Office League", totalMembers = 4))

        // the match day's points start sorted descending: the first toggle sorts them ascending, equal points in table order
        viewModel.setEvent(StandingUiEvent.ToggleColumn("md_pts"))
        // Ben already heads the unsorted table, so waiting on the first row alone would pass at
        // once; Cara in last place shows the sort has been applied.
        local.awaitMain { viewModel.managers.first().userName == "Ben" && viewModel.managers.last().userName == "Cara" }
        // Ascending by match day points gives 35, 40, 40, 47; Ana and Dev tie on 40 and keep table
        // order, Ana before Dev.
        assertEquals(listOf("Ben", "Ana", "Dev", "Cara"), viewModel.managers.map { it.userName })
        viewModel.setEvent(StandingUiEvent.ToggleColumn("md_pts"))
        local.awaitMain { viewModel.managers.first().userName == "Cara" }
        // Descending gives 47, 40, 40, 35; the tie still keeps Ana before Dev, so this is not the
        // ascending list reversed.
        assertEquals(listOf("Cara", "Ana", "Dev", "Ben"), viewModel.managers.map { it.userName })

        // nobody has played the wildcard: sorting by it keeps all four managers of that one state
        viewModel.setEvent(StandingUiEvent.ToggleColumn("wildcard"))
        local.awaitMain { viewModel.currentState.headerData.toggleableColumns.single { it.id == "wildcard" }.order != null }
        assertEquals(4, viewModel.managers.size)
        // Sorting by wildcard clears the order of md_pts, so only one column holds a sort at a
        // time.
        assertEquals(null, viewModel.currentState.headerData.toggleableColumns.single { it.id == "md_pts" }.order)
    }

    @Test
    fun aPublicLeaderboardListsItsManagersWithTheUsersOwnRankAskedApart() {
        // A public table: no leagueId, with the type COUNTRY and 2 members.
        val viewModel = standings("g-ana", LeagueInfoBundle(leagueName = "Northland", totalMembers = 2, leagueType = PublicLeaderboardType.COUNTRY))

        // the user's country: Ben and Ana
        assertEquals(listOf("Ben" to "1", "Ana" to "2"), viewModel.managers.map { it.userName to it.rank })
        // The user's own row gives the same rank, 2, as the user's entry in the list.
        assertEquals("Ana" to "2", viewModel.currentState.myLeaderboardRowData!!.let { it.userName to it.rank })
        // a public table's match day points come with the crown
        assertTrue(viewModel.managers.all { row -> row.statsColumns.first().largeText is StandingItemTitle.TextWithIcon })
    }
}
