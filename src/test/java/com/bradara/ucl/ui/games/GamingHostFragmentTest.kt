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
import com.bradara.gaminghub.molcore.core.navigation.GameScreens
import com.bradara.gaminghub.molcore.core.ui.viewmodel.MainViewModel
import com.bradara.gaminghub.molcore.gamemol.presentation.game.MOLGameViewModel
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

/** Gaming hub (job 29) and more-or-less (job 34): the hub opens the game, which starts with its config from the server. */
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

    private fun runUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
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

    @Test
    fun moreOrLessOpensFromTheHubAndPlaysItsFirstQuestion() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            val hub = GamingHostFragment()
            activity.openFragment(hub, backstack = true, animated = false)
            shadowOf(Looper.getMainLooper()).idle()

            assertTrue(tap(hub.requireView(), "uwclmoreorless"))
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("uwclmoreorless", CoreModule.getGameId())

            // the game starts with its remote config: the URL templates of its API
            val main = ViewModelProvider(hub)[MainViewModel::class.java]
            runUntil { main.uiState.initializationComplete }
            assertEquals("mol/{languageCode}/quizzes/{quizId}/start?guest={isGuestUser}", main.uiState.config.molStartGameCardUrlV3)
            assertEquals("Exit MOL?", main.uiState.translations["exit_game_title"])

            // a quiz picked on the landing page opens the game screen, which shows its first question from the server
            GameScreens.MOLGameScreen.createRoute("Goals", "101", "more_or_less", "goals", true, false, 0, 1, "", "", "", false)
            val game = ViewModelProvider(hub)[MOLGameViewModel::class.java]
            runUntil { game.uiState.questionCardList.size == 2 && !game.uiState.showFirstQuestionLoader }
            assertEquals("7", game.uiState.questionCardList[0].currentAnswerValue)
        }
    }
}
