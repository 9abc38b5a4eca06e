/*
 * Signs a user in to the hub, stores the matching game user and creates his team for match day 2
 * on the local server. It then drives MyTeamViewModel through its game days, the match-day
 * carousel and the team load, in that order. fetchGameDays must first move the store's current
 * match day to 2, because the carousel's selection and the loaded team follow that value. LiveData
 * results are collected with observeForever into lists, so every emission is kept and the last one
 * is asserted. The hub login is undone after the test.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam

import androidx.lifecycle.ViewModelProvider
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.LimitlessBoosterStatus
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.getBoosterStatus
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.UserTeamEntity
import com.bradara.gaminghub.eurofantasy.framework.di.NetworkModule
import com.bradara.gaminghub.eurofantasy.framework.ui.home.myteam.model.MatchDayUiModel
import com.bradara.gaminghub.eurofantasy.loadFantasyGame
import com.bradara.gaminghub.core.library.GamingHubAuthManager
import com.bradara.gaminghub.core.library.model.Token
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.bradara.gaminghub.core.library.model.User as HubUser

/**
 * The fantasy game's my-team tab: the user's game days set the game's current match day, the carousel
 * opens on it and shows the team the signed-in user created there, with its players from the game's player feed.
 */
@RunWith(RobolectricTestRunner::class)
class MyTeamViewModelTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @After
    fun signOut() = GamingHubAuthManager.logout()

    @Test
    fun theSignedInUsersTeamOnTheCurrentMatchDay() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            loadFantasyGame(activity)
            val model = ViewModelProvider(activity)[MyTeamViewModel::class.java]
            // the user signs in and creates his team for match day 2: Moreno captain, Okafor first on the bench, limitless played
            GamingHubAuthManager.login(HubUser("10", "Me", false, "g-me", null, null, null, null, HubUser.Avatar(null)), Token("t"))
            runBlocking {
                // The guid "g-me" ties this game user to the hub user above and to the team-create
                // path below; its last field, "My XI", is the name later read from
                // teamNameAndTotPoints.
                model.preferenceManager.setUser(User(0, "", "10", "", "", "g-me", 0, 0, 0, 1, "", "My XI"))
                // The team is created straight through the gameplay service, not the view model,
                // so the later fetches find it already saved. Captain id "1003" and the bench list
                // 0,0,0,1, paired with ids 1001 to 1004, make 1003 (Moreno) captain and 1004
                // (Okafor) first on the bench, as asserted below.
                NetworkModule.provideGamePlayService(NetworkModule.provideRetrofit()).createTeam(
                    "services/api/Gameplay/user/g-me/team-create",
                    UserTeamEntity(1, "1003", 10, 2, null, listOf(0, 0, 0, 1), listOf("1001", "1002", "1003", "1004"),
                        0, "en", 2, null, 1, 1, 3, "My XI")
                )
            }
            // his game days make the open match day 2 the game's current one
            model.fetchGameDays(true)
            // The store's value is polled, since a single read could come before the game days are
            // applied.
            runUntil(state = { model.store.currentMatchDayId.value }) { model.store.currentMatchDayId.value == 2 }
            val carousels = mutableListOf<List<MatchDayUiModel>>()
            // observeForever needs no lifecycle owner and keeps every emission, including ones
            // made before the later waits.
            model.matchDayUiModels.observeForever { carousels += it }
            val teams = mutableListOf<UserTeam>()
            model.userTeam.observeForever { teams += it }
            // This runs only once the current match day is 2, so the carousel can open on it.
            model.fetchMatchDayCarousel()
            // A selected match day marks the carousel as built; its last emission then lists match
            // days 1 and 2.
            runUntil(state = { carousels }) { model.selectedMatchDay.value != null }
            assertEquals(listOf(1, 2), carousels.last().map { it.matchDay })
            assertEquals(2, model.selectedMatchDay.value!!.matchDay)
            // The team arrives after the selection, so it gets its own wait.
            runUntil(state = { teams }) { teams.isNotEmpty() }

            val team = teams.last()
            assertEquals(listOf("Keller", "Lindqvist", "Moreno", "Okafor"), team.players!!.map { it.pDName })
            assertEquals("Moreno", team.players!!.single { it.isCaptain == 1 }.pDName)
            assertEquals("Okafor", team.players!!.single { it.benchPosition == 1 }.pDName)
            assertEquals("My XI", model.teamNameAndTotPoints.value!!.first)
            // Asked about match day 2, the one the team was created for, the booster reads as used
            // in the current match day.
            assertEquals(LimitlessBoosterStatus.USED_IN_CURRENT, team.getBoosterStatus(2))
        }
    }
}
