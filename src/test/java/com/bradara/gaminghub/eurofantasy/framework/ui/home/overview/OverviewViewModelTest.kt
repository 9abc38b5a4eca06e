package com.bradara.gaminghub.eurofantasy.framework.ui.home.overview

import androidx.lifecycle.ViewModelProvider
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.business.domain.overview.LeagueItem
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref.DataStoreManagerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.UserTeamEntity
import com.bradara.gaminghub.eurofantasy.framework.di.NetworkModule
import com.bradara.gaminghub.eurofantasy.loadFantasyGame
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The fantasy game's overview tab: its cards come from the signed-in manager's game card on the gameplay
 * service, in the config's order for the card's scenario (the current match day open for transfers).
 */
@RunWith(RobolectricTestRunner::class)
class OverviewViewModelTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun theManagersCardsFromHisGameCard() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val splash = loadFantasyGame(activity)
            // Ana signs in to the game and keeps a team for match day 2, Moreno captain and Okafor on the bench
            runBlocking {
                DataStoreManagerImpl(activity.applicationContext, DataSerializerImpl())
                    .setUser(User(1, "", "10", "Ana", "", "g-ana", 0, 0, 0, 1, "s-ana", "Ana United"))
                NetworkModule.provideGamePlayService(NetworkModule.provideRetrofit()).createTeam(
                    "services/api/Gameplay/user/g-ana/team-create",
                    UserTeamEntity(0, "1003", 10, 2, null, listOf(0, 0, 0, 1), listOf("1001", "1002", "1003", "1004"),
                        0, "en", 2, null, 1, 1, 3, "Ana United")
                )
            }
            runUntil { splash.store.user?.guid == "g-ana" }

            val model = ViewModelProvider(activity)[OverviewViewModel::class.java]
            runUntil(state = { model.overviewCards.value }) { model.overviewCards.value.isNotEmpty() }
            val cards = model.overviewCards.value
            assertEquals(
                listOf(Card.DismissibleCard::class, Card.ManageTeamCard::class, Card.LeagueCard::class, Card.MDStatusCard::class,
                    Card.SeasonScoreCard::class),
                cards.map { it::class }
            )
            // the transfer deadline's card, with the team's players who are neither starters nor on the bench yet
            val team = cards[1] as Card.ManageTeamCard
            assertEquals("UT_TRF" to 2, team.utCode to team.matchDay)
            assertEquals(listOf("Keller", "Lindqvist", "Moreno", "Okafor"), team.players!!.map { it.playerdisplayname })
            // last season's league to relaunch, this season's with her rank, then the create/join entry
            val leagues = (cards[2] as Card.LeagueCard).leagueItems
            assertEquals("Last Season", (leagues[0] as LeagueItem.RelaunchAndViewLeague).gamerCardLeague.leagueName)
            val office = (leagues[1] as LeagueItem.League).gamerCardLeague
            assertEquals(Triple("Office League", 4, 2), Triple(office.leagueName, office.members, office.curRank))
            assertEquals(LeagueItem.CreateOrJoinLeague::class, leagues[2]::class)
            // match day 2's fixtures are ahead; her points of each match day so far
            assertEquals("2", (cards[3] as Card.MDStatusCard).totPoints)
            assertEquals(listOf(52, 40), (cards[4] as Card.SeasonScoreCard).scoreData.map { it.pts })
        }
    }
}
