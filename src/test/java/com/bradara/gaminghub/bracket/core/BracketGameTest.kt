package com.bradara.gaminghub.bracket.core

import com.bradara.gaminghub.bracket.core.api.API
import com.bradara.gaminghub.bracket.core.db.DB
import com.bradara.gaminghub.bracket.core.model.BracketStruct
import com.bradara.gaminghub.bracket.core.model.PredictedTooLateOn
import com.bradara.gaminghub.bracket.core.model.Prediction
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.helper.gaminghub.GamingHubHelper
import com.bradara.ucl.helper.idp.IdpHelper
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.games.openHubGame
import com.bradara.ucl.ui.runUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * Bracket: the gaming hub opens the tournament bracket, whose home leads to the groups screen and on to the
 * bracket screen; a guest's picks in the group send its teams on to the semi-finals, and their winners on to the final.
 * The whole bracket's Continue asks the app's sign-in, and the signed-in player's bracket is saved.
 */
@RunWith(RobolectricTestRunner::class)
class BracketGameTest {

    @get:Rule
    val server = LocalServerRule()

    @After
    fun signOut() {
        IdpHelper.logout()
        GamingHubHelper.authenticateGames()
    }

    @Test
    fun aGuestPicksTheWholeBracketFromTheHubAndSavesItOnceSignedIn() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val (_, screen) = controller.openHubGame("eurotournamentbracket")
            screen.runUntil { shows("Tournament Bracket") && shows("Start your bracket") }
            assertTrue(screen.tap("Start your bracket"))
            screen.runUntil { shows("Group A") && shows("Harbor City") }
            // the group's places in the order tapped; a placed team tapped again gives its place back
            fun place(team: String, then: HubScreen.() -> Boolean) {
                assertTrue(team, screen.tap(team))
                screen.runUntil(then)
            }
            place("Northbridge FC") { shows("1. Northbridge FC") }
            place("Rivermouth United") { shows("2. Rivermouth United") }
            place("2. Rivermouth United") { !shows("2. Rivermouth United") }
            place("Castleford Athletic") { shows("2. Castleford Athletic") }
            place("Rivermouth United") { shows("3. Rivermouth United") }
            place("Harbor City") { shows("4. Harbor City") }
            assertTrue(screen.tap("Continue"))
            // the group's first and fourth meet in the first semi-final, its second and third in the other
            screen.runUntil { shows("Semi-finals") && shows("Harbor City") && shows("The final") && shows("To be decided") }
            assertTrue(screen.tap("Northbridge FC"))
            assertTrue(screen.tap("Castleford Athletic"))
            screen.runUntil { !shows("To be decided") }

            // the final's pick, then Continue asks the app to sign in; signed in, the bracket is saved for him
            assertTrue(screen.tapLast("Castleford Athletic"))
            screen.runUntil { shows("Continue") }
            assertTrue(screen.tap("Continue"))
            screen.runUntil { shows("Save bracket") }
            assertTrue(screen.tap("Save bracket"))
            screen.runUntil { shows("Your bracket is saved") }
            val saved = runBlocking { API.create("eurotournamentbracket", 1, null).bracket("10452") }
            assertEquals(10, saved.predictions.size)
        }
    }

    /** The semi-finals' winners meet in the final; changed groups drop the knockout picks made on the former ones. */
    @Test
    fun winnersGoOnAndChangedGroupsDropTheKnockoutPicks() {
        val db = DB()
        val model = MainViewModel()
        model.init(db, API.create("eurotournamentbracket", 1, null))
        runUntil({ model.predictions }) { model.predictions.isNotEmpty() }
        val group = runBlocking { db.phases().getGroups().first()!! }.slots!!.single()
        group.teams!!.forEachIndexed { i, team -> model.predictGroupTeam(group, team, i + 1) }
        model.prepareBracketFromGroups(db, null, modified = false)
        val semis = runBlocking { db.phases().getBracket().first() }.first().slots!!
        semis.forEach { model.predict(db, it, it.teams!!.last().slotTeam.id) }
        val final = runBlocking { db.phases().getBracket().first() }.last().slots!!.single()
        assertEquals(semis.map { it.teams!!.last().team?.name }, final.teams!!.map { it.team?.name })
        model.prepareBracketFromGroups(db, runBlocking { db.phases().getGroups().first() }, modified = true)
        assertEquals(listOf(0), model.predictions.filter { p -> semis.any { s -> s.teams!!.any { it.slotTeam.id == p.id } } }.map { it.standing }.distinct())
    }

    /** The server takes only whole brackets, after the start only where the game allows it, marking them late. */
    @Test
    fun theServerRefusesPartAndLateBracketsAndMarksLateOnes() = runBlocking {
        val knockout = listOf(111 to 1, 112 to 2, 121 to 2, 122 to 1, 211 to 2, 212 to 1).map { Prediction(it.first, it.second) }
        val uwcl = API.create("uwclbracket", 1, null)
        val part = runCatching { uwcl.save(BracketStruct("fan-dan", knockout.dropLast(1))) }.exceptionOrNull()
        assertEquals(409, (part as HttpException).code())
        assertEquals(PredictedTooLateOn(groups = false, knockout = true), uwcl.save(BracketStruct("fan-dan", knockout)).predictedTooLateOn)
        assertEquals(knockout.toSet(), uwcl.bracket("fan-dan").predictions.toSet())
        val closed = runCatching { API.create("eurobracket", 1, null).save(BracketStruct("fan-dan", knockout)) }.exceptionOrNull()
        assertEquals(409, (closed as HttpException).code())
    }
}
