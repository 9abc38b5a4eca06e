package com.bradara.gaminghub.molcore.overview.presentation

import com.bradara.localserver.LocalServer
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.openHubGame
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** More-or-less: the landing page shows the game's messages, as the error of a reload that failed. */
@RunWith(RobolectricTestRunner::class)
class OverviewMessageTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun aFailedReloadShowsItsError() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val (_, screen) = controller.openHubGame("uwclmoreorless")
            screen.runUntil { shows("Goals this season") }

            // the server goes away; back on the screen, the landing page reloads and fails
            LocalServer.stop()
            controller.pause().resume()
            screen.runUntil { texts().any { it.startsWith("Failed to connect") } }
            // the message goes after a few seconds
            screen.runUntil { texts().none { it.startsWith("Failed to connect") } }
        }
    }
}
