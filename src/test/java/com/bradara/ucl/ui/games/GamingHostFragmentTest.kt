package com.bradara.ucl.ui.games

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.bradara.android.core.api.Api
import com.bradara.gaminghub.molcore.CoreModule
import com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel
import com.bradara.localserver.LocalServer
import com.bradara.ucl.ui.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Gaming hub (job 29) and more-or-less (job 34): the hub opens the game, which starts with its config from the server,
 * shows its landing page and lets a guest play a quiz's round, card by card, against the server.
 */
@RunWith(RobolectricTestRunner::class)
class GamingHostFragmentTest {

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

    /**
     * Runs the main looper until [done]. Under Robolectric nothing draws the window, so the Compose roots are measured
     * and laid out here (as Compose's test rule does): lazy lists compose their items only while they are measured.
     */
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

    private fun tap(v: View, text: String): Boolean =
        (v is RootForTest && tap(v.semanticsOwner.rootSemanticsNode, text, null)) ||
            (v is ViewGroup && (0 until v.childCount).any { tap(v.getChildAt(it), text) })

    private fun tap(node: SemanticsNode, text: String, clickable: SemanticsNode?): Boolean {
        val here = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && here != null) {
            here.config[SemanticsActions.OnClick].action?.invoke()
            return true
        }
        return node.children.any { tap(it, text, here) }
    }

    private fun shows(v: View, text: String): Boolean =
        (v is RootForTest && shows(v.semanticsOwner.rootSemanticsNode, text)) ||
            (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it), text) })

    private fun shows(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
            node.children.any { shows(it, text) }

    private fun texts(v: View): List<String> =
        (if (v is RootForTest) texts(v.semanticsOwner.rootSemanticsNode) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    @Test
    fun moreOrLessOpensFromTheHubAndAGuestPlaysARound() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            val hub = GamingHostFragment()
            activity.openFragment(hub, backstack = true, animated = false)
            shadowOf(Looper.getMainLooper()).idle()
            root = hub.requireView()

            assertTrue("the screen shows ${texts(root)}", tap(root, "uwclmoreorless"))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("uwclmoreorless", CoreModule.getGameId())

            // the game starts with its remote config: the URL templates of its API
            val main = ViewModelProvider(hub)[MainViewModel::class.java]
            runUntil { main.uiState.initializationComplete }
            assertEquals("mol/{languageCode}/quizzes/{quizId}/start?guest={isGuestUser}", main.uiState.config.molStartGameCardUrlV3)
            assertEquals("Exit MOL?", main.uiState.translations["exit_game_title"])

            // then its landing page shows the quizzes from the server
            runUntil { shows(root, "Goals this season") }

            // a guest plays the open quiz: each answer is checked by the server, a right one brings the next player
            assertTrue("the screen shows ${texts(root)}", tap(root, "Try as a guest"))
            runUntil { shows(root, "Player Two") && shows(root, "More") }
            assertTrue("the screen shows ${texts(root)}", shows(root, "Player One"))
            for ((answer, next) in listOf("More" to "Player Three", "Less" to "Player Four", "More" to "Player Five")) {
                assertTrue(tap(root, answer))
                runUntil { shows(root, next) }
            }
            // the last right answer ends the round with every answer right: its score card
            assertTrue("the screen shows ${texts(root)}", tap(root, "More"))
            runUntil { shows(root, "You Scored") && shows(root, "40") }

            // back on the landing page, a new round ends at the first wrong answer with no points
            assertTrue("the screen shows ${texts(root)}", tap(root, "Go to overview"))
            runUntil { shows(root, "Try as a guest") }
            assertTrue(tap(root, "Try as a guest"))
            runUntil { shows(root, "Player Two") && shows(root, "Less") }
            assertTrue(tap(root, "Less"))
            runUntil { shows(root, "You Scored") && shows(root, "0") && shows(root, "Ouch!") }
        }
    }
}
