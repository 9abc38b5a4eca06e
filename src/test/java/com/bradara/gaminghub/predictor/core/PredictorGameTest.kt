package com.bradara.gaminghub.predictor.core

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bradara.android.core.api.Api
import com.bradara.gaminghub.predictor.core.api.API
import com.bradara.gaminghub.predictor.core.db.DB
import com.bradara.gaminghub.predictor.core.model.PredictionStruct
import com.bradara.gaminghub.predictor.core.model.Score
import com.bradara.gaminghub.predictor.core.viewmodel.MainViewModel
import com.bradara.localserver.LocalServer
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.GamingHostFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/**
 * Predictor (job 31): the gaming hub opens the predictor, which shows the matchday's matches and the scoring system
 * from the server; a guest predicts the match still to be played, and the server scores the finished ones.
 */
@RunWith(RobolectricTestRunner::class)
class PredictorGameTest {

    @Before
    fun startServer() {
        Api.server = LocalServer.start()
    }

    @After
    fun stopServer() {
        LocalServer.stop()
        Api.server = null
    }

    private lateinit var root: View

    /** Runs the main looper until [done], measuring and laying out the Compose roots (nothing draws them here). */
    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; the screen shows ${texts(root)}" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            layout(root)
        }
    }

    private fun layout(v: View) {
        if (v is RootForTest) v.measureAndLayoutForTest()
        if (v is ViewGroup) (0 until v.childCount).forEach { layout(v.getChildAt(it)) }
    }

    private fun nodes(v: View): List<SemanticsNode> =
        (if (v is RootForTest) all(v.semanticsOwner.rootSemanticsNode) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) } else emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    private fun texts(v: View) = nodes(v).mapNotNull { it.text() }

    private fun shows(text: String) = text in texts(root)

    /** Taps the first clickable node that holds [text] (itself or a child). */
    private fun tap(text: String): Boolean {
        val node = nodes(root).firstOrNull { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && (n.text() == text || n.children.any { it.text() == text })
        } ?: return false
        node.config[SemanticsActions.OnClick].action?.invoke()
        return true
    }

    /** Scrolls the game's list to its end. */
    private fun scrollDown() {
        nodes(root).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            .config[SemanticsActions.ScrollBy].action?.invoke(0f, 10_000f)
    }

    @Test
    fun aGuestPredictsTheOpenMatchFromTheHub() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            val hub = GamingHostFragment()
            activity.openFragment(hub, backstack = true, animated = false)
            shadowOf(Looper.getMainLooper()).idle()
            root = hub.requireView()

            assertTrue("the screen shows ${texts(root)}", tap("europredictor"))
            // the scoring system and the matches of the game's matchdays, the finished ones with their results
            runUntil { shows("Exact score: 3 pts") && shows("2 - 1") && shows("1 - 2") }
            assertTrue(shows("Total: 0 pts"))
            // down the list, the match still to be played
            scrollDown()
            runUntil { shows("Save prediction") }

            // the only open match (Rivermouth - Harbor City) is predicted 2 - 0
            assertTrue(tap("+"))
            runUntil { shows("1") }
            assertTrue(tap("+"))
            runUntil { shows("2") }
            assertTrue(tap("Save prediction"))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // the game, opened again, finds the guest's prediction kept by the server, and the guest in the leaderboard
        val context = RuntimeEnvironment.getApplication()
        val model = MainViewModel(API.create(context, "europredictor", 1, null), DB.create(context, "europredictor"))
        runUntil(model) { !model.state.value.loading }
        val open = model.state.value.matches.single { it.match.isOpen }
        assertEquals(Score(2, 0), open.prediction)
        assertEquals(3, model.state.value.rank)
        assertEquals(0, model.state.value.points)
    }

    private fun runUntil(model: MainViewModel, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out: ${model.state.value}" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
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
}
