package com.bradara.gaminghub.quizcore.gamequiz.paresentation.game

import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.openHubGame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Quiz: the gaming hub opens the quiz; a round is played question by question, each answer checked by the
 * server, which counts the points of the right ones.
 */
@RunWith(RobolectricTestRunner::class)
class QuizGameTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun aRoundIsPlayedFromTheHub() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val (_, screen) = controller.openHubGame("euroquiz")
            screen.runUntil { shows("Play") }
            assertTrue(screen.tap("Play"))
            screen.runUntil { shows("Question 1 of 3") && shows("Which team won the first final?") }

            // right, wrong, right: the wrong answer shows the right option and scores nothing
            for ((answer, verdict) in listOf("Rivermouth" to "Correct!", "Three" to "Wrong answer", "90 minutes" to "Correct!")) {
                assertTrue("the screen shows ${screen.texts()}", screen.tap(answer))
                screen.runUntil { shows(verdict) }
                assertTrue(screen.tap("Next"))
                screen.runUntil { !shows(verdict) }
            }
            screen.runUntil { shows("You scored") && shows("20") }
        }
    }
}
