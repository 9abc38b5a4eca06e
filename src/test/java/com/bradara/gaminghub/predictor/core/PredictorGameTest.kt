package com.bradara.gaminghub.predictor.core

import android.os.Looper
import com.bradara.gaminghub.predictor.core.api.API
import com.bradara.gaminghub.predictor.core.db.DB
import com.bradara.gaminghub.predictor.core.model.PredictionStruct
import com.bradara.gaminghub.predictor.core.model.Score
import com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/**
 * Predictor: the gaming hub opens the predictor, which shows the matchday's matches and the scoring system
 * from the server; a guest predicts the match still to be played, and the server scores the finished ones.
 */
@RunWith(RobolectricTestRunner::class)
class PredictorGameTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun aGuestPredictsTheOpenMatchFromTheHub() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val (_, screen) = controller.openHubGame("europredictor")
            // the scoring system and the matches of the game's matchdays, the finished ones with their results
            screen.runUntil { shows("Exact score: 3 pts") && shows("2 - 1") && shows("1 - 2") }
            assertTrue(screen.shows("Total: 0 pts"))
            // down the list, the match still to be played
            screen.scrollDown()
            screen.runUntil { shows("Save prediction") }

            // the only open match (Rivermouth - Harbor City) is predicted 2 - 0
            assertTrue(screen.tap("+"))
            screen.runUntil { shows("1") }
            assertTrue(screen.tap("+"))
            screen.runUntil { shows("2") }
            assertTrue(screen.tap("Save prediction"))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // the game, opened again, finds the guest's prediction kept by the server, and the guest in the leaderboard
        val context = RuntimeEnvironment.getApplication()
        val model = MainViewModel(API.create(context, "europredictor", 1, null), DB.create(context, "europredictor"))
        runUntil({ model.state.value }) { !model.state.value.loading }
        val open = model.state.value.matches.single { it.match.isOpen }
        assertEquals(Score(2, 0), open.prediction)
        assertEquals(3, model.state.value.rank)
        assertEquals(0, model.state.value.points)
    }

    /** The hub's uwcl predictor opens the same game under its own name, theme and id (its own matches from the server). */
    @Test
    fun theUwclPredictorOpensFromTheHubUnderItsOwnName() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val (_, screen) = controller.openHubGame("uwclpredictor")
            screen.runUntil { shows("UWCL Predictor") && shows("Exact score: 3 pts") && shows("2 - 1") }
            assertTrue(screen.shows("Log in to save your predictions"))
        }
    }

    /** The server scores finished matches by the first rule met (exact score 3, right result 1) and ranks by points. */
    @Test
    fun theServerScoresFinishedMatchesAndRefusesLatePredictions() = runBlocking {
        val api = API.create(RuntimeEnvironment.getApplication(), "europredictor", 1, null)
        val board = api.leaderboard("fan-cleo")
        assertEquals(listOf("fan-anna" to 3, "fan-ben" to 1, "fan-cleo" to 0), board.users.map { it.user to it.points })
        assertEquals(3, board.self?.rank)
        assertEquals("Overall", board.league.name)
        val anna = api.matches("fan-anna").associate { it.match.id to it.points }
        assertEquals(mapOf("2003" to 3, "2004" to 0, "2005" to null, "2006" to null), anna)
        val late = runCatching { api.predict(PredictionStruct("fan-anna", "2005", 1, 1)) }.exceptionOrNull()
        assertEquals(409, (late as HttpException).code())
    }

    /** A prediction the server refuses (the match has kicked off) leaves the match as it was and tells of the failure. */
    @Test
    fun aRefusedPredictionLeavesTheMatchUnpredicted() {
        val context = RuntimeEnvironment.getApplication()
        val model = MainViewModel(API.create(context, "europredictor", 1, null), DB.create(context, "europredictor"))
        runUntil({ model.state.value }) { !model.state.value.loading }
        model.predict("2005", 1, 0)
        runUntil({ model.state.value }) { model.state.value.failed }
        assertEquals(null, model.state.value.matches.single { it.match.id == "2005" }.prediction)
    }
}
