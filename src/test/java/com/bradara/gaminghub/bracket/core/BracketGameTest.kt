package com.bradara.gaminghub.bracket.core

import com.bradara.gaminghub.bracket.core.api.API
import com.bradara.gaminghub.bracket.core.model.BracketStruct
import com.bradara.gaminghub.bracket.core.model.PredictedTooLateOn
import com.bradara.gaminghub.bracket.core.model.Prediction
import com.bradara.gaminghub.bracket.core.viewmodel.MainViewModel
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.openHubGame
import com.bradara.ucl.ui.runUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * Bracket (job 32): the gaming hub opens the tournament bracket, which shows the phases from the server; a guest's
 * picks in the group send its teams on to the semi-finals, and the semi-finals' winners on to the final.
 */
@RunWith(RobolectricTestRunner::class)
class BracketGameTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun aGuestPicksTheWholeBracketFromTheHub() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val (_, screen) = controller.openHubGame("eurotournamentbracket")
            screen.runUntil { shows("Tournament Bracket") && shows("Group A") && shows("0 of 10 picks") }
            // the group's places in the order tapped; its first and fourth meet in the first semi-final
            listOf("Northbridge FC", "Rivermouth United", "Castleford Athletic", "Harbor City").forEach { assertTrue(screen.tap(it)) }
            screen.runUntil { shows("1. Northbridge FC") && shows("4. Harbor City") && shows("4 of 10 picks") }
            // down the list, the semi-finals' winners, and the final (the game's own title for it) between them
            screen.scrollDown()
            screen.runUntil { shows("Northbridge FC") && shows("Castleford Athletic") && shows("The final") }
            assertTrue(screen.tap("Northbridge FC"))
            assertTrue(screen.tap("Castleford Athletic"))
            screen.runUntil { !shows("To be decided") }
        }
    }

    /** A player's saved bracket comes back with its picks, and the final's teams are the ones his picks send there. */
    @Test
    fun aSavedBracketSendsItsWinnersOn() {
        val model = MainViewModel(API.create("eurotournamentbracket", 1, null), "fan-anna")
        runUntil({ model.state.value }) { !model.state.value.loading }
        val state = model.state.value
        assertTrue(state.predicted && state.complete)
        assertEquals(listOf("Northbridge FC", "Castleford Athletic"), listOf(211, 212).map { state.team(it)?.name })
    }

    /** In a group a tap takes the first free place, and a placed team tapped again gives its place back. */
    @Test
    fun aGroupPlaceTappedAgainIsFreed() {
        val model = MainViewModel(API.create("eurotournamentbracket", 1, null), null)
        runUntil({ model.state.value }) { !model.state.value.loading }
        val group = model.state.value.phases.first().slots.single()
        listOf(1, 2, 3).forEach { model.predict(group, it, group = true) }
        model.predict(group, 2, group = true)
        model.predict(group, 4, group = true)
        assertEquals(mapOf(1 to 1, 2 to 0, 3 to 3, 4 to 2), (1..4).associateWith { model.state.value.standing(it) })
        // the tie's winner is first, the other second
        val semi = model.state.value.phases[1].slots.first()
        model.predict(semi, 112, group = false)
        assertEquals(listOf(2, 1), listOf(111, 112).map { model.state.value.standing(it) })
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
