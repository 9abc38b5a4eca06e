/*
 * Runs LeagueDashboardViewModel against the local server's data for user g-ana's league 101.
 * dashboard() builds the view model's use cases over one leagues source, fires FetchData and
 * returns once standings are loaded. The first test reads that state. The second starts collecting
 * effects before it sends member clicks, then checks each effect and the shared provider's
 * contents.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.FantasyLocalServerRule
import com.bradara.gaminghub.eurofantasy.business.domain.config.PrivateLeagueDetailCardType
import com.bradara.gaminghub.eurofantasy.business.interactor.league.GetPrivateLeaderboard
import com.bradara.gaminghub.eurofantasy.business.interactor.league.NewLeagueJoinee
import com.bradara.gaminghub.eurofantasy.business.interactor.league.privatedetail.GetPrivateLeagueStatsInfo
import com.bradara.gaminghub.eurofantasy.framework.datasource.FantasyLeagueSource
import com.bradara.gaminghub.eurofantasy.framework.ui.league.LeagueInfoBundle
import com.bradara.gaminghub.eurofantasy.framework.ui.otheruserteam.SharedPrivateLeaderboardDataProvider
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A private league's dashboard through its view model, served by the local server. */
@RunWith(RobolectricTestRunner::class)
class LeagueDashboardViewModelTest {

    @get:Rule
    val local = FantasyLocalServerRule()

    /**
     * Lazy, so the source is built on first use inside a test, after the rule has set up; a plain
     * initializer would run when the class is constructed, before the rule.
     */
    private val harness by lazy { FantasyLeagueSource(local) }

    /** The dashboard of Ana's office league, asked for its data at once, as its screen does when it opens. */
    private fun dashboard(): LeagueDashboardViewModel {
        val source = harness.leagues("g-ana")
        // The bundle goes in under the "league_info" key, as a screen's arguments would; the test
        // later expects state.members to match its totalMembers of 4.
        val viewModel = LeagueDashboardViewModel(
            SavedStateHandle(mapOf("league_info" to LeagueInfoBundle(leagueId = "101", leagueName = "Office League", totalMembers = 4))),
            GetPrivateLeaderboard(source), GetPrivateLeagueStatsInfo(source), harness.store, harness.preferences,
            harness.gameState(), NewLeagueJoinee(source),
        )
        viewModel.setEvent(LeagueDashboardUiEvent.FetchData)
        // Both conditions must hold, so state is never read while standings exist but the loader
        // still shows.
        local.awaitMain { viewModel.currentState.standings.isNotEmpty() && !viewModel.currentState.shouldShowLoader }
        return viewModel
    }

    @Test
    fun aLeaguesDashboardShowsItsStandingsFromTheLocalServer() {
        val state = dashboard().currentState

        assertEquals("Office League", state.leagueName)
        assertEquals(4, state.members)
        assertEquals(false, state.showInviteUi)
        // Ranks are strings and ties share one: Ana, Cara and Dev all rank "2" behind Ben.
        assertEquals(listOf("Ben" to "1", "Ana" to "2", "Cara" to "2", "Dev" to "2"), state.initialStandings.map { it.userName to it.rank })
        // Compared as a set, so only who is listed counts here, not the order of the standings.
        assertEquals(setOf("Ana", "Ben", "Cara", "Dev"), state.standings.map { it.userName }.toSet())
        assertEquals("g-ana", state.standings.single { it.currentUser }.guid)
        // the configured cards, in the config's order
        assertEquals(listOf(PrivateLeagueDetailCardType.LIVE_NOTE_CARD, PrivateLeagueDetailCardType.STANDINGS_CARD), state.cardOrder)
    }

    @Test
    fun aTappedManagerOpensHisTeamUnlessHeIsDisabled() {
        val viewModel = dashboard()
        val effects = mutableListOf<LeagueDashboardUiEffect>()
        // Started before any click, so the effects each click sends are gathered, in order, into
        // effects.
        viewModel.viewModelScope.launch { viewModel.effect.collect { effects += it } }
        val ben = viewModel.currentState.standings.single { it.userName == "Ben" }

        // The same row marked disabled: instead of navigating, the view model answers with a
        // bottom message bar.
        viewModel.setEvent(LeagueDashboardUiEvent.StandingMemberItemClick(ben.copy(isDisabled = true)))
        local.awaitMain { effects.isNotEmpty() }
        assertTrue(effects.single() is LeagueDashboardUiEffect.ShowBottomMessageBar)

        viewModel.setEvent(LeagueDashboardUiEvent.StandingMemberItemClick(ben))
        local.awaitMain { effects.size == 2 }
        val open = effects.last() as LeagueDashboardUiEffect.NavigateToOtherUserTeam
        assertEquals("g-ben", open.currentClickUserTeam.guid)
        assertEquals("g-ana", open.myTeamUserTeam!!.guid)
        // the team screen pages through the league's managers from the shared provider
        assertEquals(4, SharedPrivateLeaderboardDataProvider.allOtherUserList.size)
        // These values are read from SharedPrivateLeaderboardDataProvider itself rather than from
        // the view model's state; its list holds 4 entries, the league's full member count
        // including Ana.
        assertEquals("Office League", SharedPrivateLeaderboardDataProvider.leagueName)
    }
}
