/*
 * Runs LeagueHomeViewModel, the leagues screen's list, against the local server's data for a
 * chosen user. leagueHome() builds every league use case over one source for that guid, waits for
 * the user, fetches the overview and returns once list items exist. The tests check the order and
 * contents of the items. They also check how last season's league differs for its admin and for a
 * member. The last test checks how join and create requests change the private leagues and the
 * effects the view model sends.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.league.home

import androidx.lifecycle.SavedStateHandle
import com.bradara.gaminghub.eurofantasy.FantasyLocalServerRule
import com.bradara.gaminghub.eurofantasy.business.interactor.GetEveryTeams
import com.bradara.gaminghub.eurofantasy.business.interactor.GetKebabMenuDataUseCase
import com.bradara.gaminghub.eurofantasy.business.interactor.gameplay.UpdateFavTeam
import com.bradara.gaminghub.eurofantasy.business.interactor.league.CreateLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.league.DeletePrevLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.league.DeletePrevMemberLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.league.GetLeagueIdsForNewJoinee
import com.bradara.gaminghub.eurofantasy.business.interactor.league.GetPrivateLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.league.GetPublicLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.league.JoinLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.league.ReActivateLeague
import com.bradara.gaminghub.eurofantasy.business.interactor.league.ReJoinLeague
import com.bradara.gaminghub.eurofantasy.framework.datasource.FantasyLeagueSource
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.TranslationType
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.impl.TranslationsCacheDataSourceImpl
import com.bradara.gaminghub.eurofantasy.framework.di.NetworkModule
import com.bradara.gaminghub.eurofantasy.framework.menu.MenuItemDataHelper
import com.bradara.gaminghub.eurofantasy.signedOutGameplay
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.LeagueUiItemType.AD_BANNER
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.LeagueUiItemType.CREATE_OR_JOIN_LEAGUE
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.LeagueUiItemType.HEADER
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.LeagueUiItemType.PRIVATE
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.LeagueUiItemType.PUBLIC
import com.bradara.gaminghub.eurofantasy.framework.ui.league.home.LeagueUiItemType.REACTIVATE_REJOIN_LEAGUE
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The leagues screen's list through its view model, served by the local server. */
@RunWith(RobolectricTestRunner::class)
class LeagueHomeViewModelTest {

    @get:Rule
    val local = FantasyLocalServerRule()

    private val harness by lazy { FantasyLeagueSource(local) }

    private fun leagueHome(guid: String): LeagueHomeViewModel {
        val source = harness.leagues(guid)
        val store = harness.store
        val viewModel = LeagueHomeViewModel(
            SavedStateHandle(), GetPrivateLeague(source), GetPublicLeague(source), GetEveryTeams(harness.teams),
            harness.preferences, CreateLeague(source), JoinLeague(source), ReJoinLeague(source),
            ReActivateLeague(source, harness.preferences), DeletePrevLeague(source), DeletePrevMemberLeague(source),
            UpdateFavTeam(signedOutGameplay), store, JoinLeagueMessageSpannableString(RuntimeEnvironment.getApplication()),
            harness.gameState(), GetKebabMenuDataUseCase(MenuItemDataHelper(store)), GetLeagueIdsForNewJoinee(source),
        )
        // The overview is fetched only after currentState.user is set, so the fetch event is
        // handled with a user in state.
        local.awaitMain { viewModel.currentState.user != null }
        viewModel.setEvent(LeagueHomeUiEvent.FetchOverviewData(isPullToRefresh = false))
        local.awaitMain { viewModel.currentState.leagueUiItems.isNotEmpty() }
        return viewModel
    }

    @Test
    fun theLeagueHomeListsTheUsersLeaguesFromTheServer() {
        val items = leagueHome("g-ana").currentState.leagueUiItems

        // Two HEADER items split the list: the current private league, last season's league, the
        // create-or-join row and an ad banner come before the second header, and one PUBLIC item
        // comes after it.
        assertEquals(
            listOf(HEADER, PRIVATE, REACTIVATE_REJOIN_LEAGUE, CREATE_OR_JOIN_LEAGUE, AD_BANNER, HEADER, PUBLIC),
            items.map { it.type }
        )
        // this season's league with its members ranked by points, the user's own row marked
        val office = items.filterIsInstance<LeagueUiItem.PrivateLeague>().single()
        assertEquals("Office League", office.leagueItem.leagueName)
        // Ranks are strings with ties shared: Ben is "1", then Ana, Cara and Dev are all "2".
        assertEquals(listOf("Ben" to "1", "Ana" to "2", "Cara" to "2", "Dev" to "2"), office.members.map { it.userName to it.rank })
        assertEquals("Ana", office.members.single { it.currentUser }.userName)
        // the public leagues with the user's rank in each: overall, the user's country, the favourite club's
        assertEquals(
            listOf("Overall" to "2", "Northland" to "2", "Club 10" to "1"),
            items.filterIsInstance<LeagueUiItem.PublicLeague>().single().leagues!!.map { it.leagueName to it.rank }
        )
    }

    @Test
    fun lastSeasonsLeagueOffersItsAdminDeleteAndReactivateAndAMemberRejoinAndIgnore() {
        // Reduces the one ReactivateOrRejoinLeague item to its delete, reactivate, rejoin and
        // ignore flags plus its tooltip, in that order; single() fails if the list holds none or
        // more than one.
        fun LeagueHomeViewModel.lastSeason() =
            currentState.leagueUiItems.filterIsInstance<LeagueUiItem.ReactivateOrRejoinLeague>().single()
                .let { listOf(it.showDeleteButton, it.showReactivateButton, it.showRejoinButton, it.showIgnoreButton, it.tooltip) }
        // The tooltip texts are stored before any view model is built, under lgAdminTooltip and
        // lgNonAdminTooltip, so the tooltips compared below read "admin" and "member".
        runBlocking {
            TranslationsCacheDataSourceImpl(local.db, NetworkModule.provideIoDispatcher())
                .insertAll("en", TranslationType.GAME, mapOf("lgAdminTooltip" to "admin", "lgNonAdminTooltip" to "member"))
        }

        // g-ana, the admin, is offered delete and reactivate; g-ben, a member, is offered rejoin
        // and ignore.
        assertEquals(listOf(true, true, false, false, "admin"), leagueHome("g-ana").lastSeason())
        assertEquals(listOf(false, false, true, true, "member"), leagueHome("g-ben").lastSeason())
    }

    @Test
    fun aLeagueJoinedOrCreatedJoinsTheListAndARefusedOneShowsTheServersMessage() {
        val viewModel = leagueHome("g-ana")
        val effects = mutableListOf<LeagueHomeUiEffect>()
        // Collecting starts before the first event, so every effect from the joins and the create
        // lands in effects in order.
        viewModel.viewModelScope.launch { viewModel.effect.collect { effects += it } }
        // An absent privateLeague reads as an empty list.
        fun privateLeagues() = viewModel.currentState.privateLeague?.current.orEmpty().map { it.leagueName }

        viewModel.setEvent(LeagueHomeUiEvent.JoinLeague("FRIEND", isThroughDeeplink = false))
        local.awaitMain { privateLeagues().size == 2 }
        // sortedBy { it != "Office League" } puts Office League first, since false sorts before
        // true, and keeps the others' order; with Office League and Friends Cup, the result does
        // not depend on the order in which the state holds them.
        assertEquals(listOf("Office League", "Friends Cup"), privateLeagues().sortedBy { it != "Office League" })
        assertEquals("success", (effects.last() as LeagueHomeUiEffect.SuccessJoinLeague).message.message)

        // the code once more: the server refuses, the list stays and the refusal is shown
        viewModel.setEvent(LeagueHomeUiEvent.JoinLeague("FRIEND", isThroughDeeplink = false))
        // The refusal is the second effect; the list still holding 2 leagues after it shows that
        // the refused code added nothing.
        local.awaitMain { effects.size == 2 }
        assertTrue((effects.last() as LeagueHomeUiEffect.ShowMessage).message.message.isNotEmpty())
        assertEquals(2, privateLeagues().size)

        viewModel.setEvent(LeagueHomeUiEvent.CreateLeague("Sunday Five"))
        // Both the new name and a third effect are awaited, so the effect is not read before the
        // view model has sent it.
        local.awaitMain { "Sunday Five" in privateLeagues() && effects.size == 3 }
        assertEquals("Sunday Five", (effects.last() as LeagueHomeUiEffect.CreateLeagueSuccess).leagueInfoBundle.leagueName)
    }
}
