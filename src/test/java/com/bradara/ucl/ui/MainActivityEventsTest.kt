/*
 * Drives MainActivity under Robolectric against a local server set to season "2026" and checks how
 * it reacts to two outside events: a view intent that switches the shared core configuration to
 * another competition, and a sign-in change that shows a sync message. Both tests wait through
 * runUntil, which pumps the main looper until a condition holds. The first test restores the
 * configuration it changed in a finally block, so the values it set do not stay in shared state.
 */
package com.bradara.ucl.ui

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.helper.CompetitionInfo
import com.bradara.ucl.helper.idp.IdpSyncController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** What the activity does with the app's events: a competition switch, the teams' sync with the account. */
@RunWith(RobolectricTestRunner::class)
class MainActivityEventsTest {

    /**
     * The rule runs the local server around each test with the given season, and both tests run
     * the activity against it.
     */
    @get:Rule
    val server = LocalServerRule(season = "2026")

    /**
     * Collects the text of every TextView under the view, depth first and in child order; other
     * leaf views add nothing. The sign-in test both searches this list and prints it in its
     * timeout message.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aLinkToAnotherCompetitionSwitchesTheAppToIt() {
        // The configuration is app-wide state, so whatever this test sets here is undone in the
        // finally block below.
        val configuration = UefaCoreConfiguration.get()
        configuration.supportedCompetitionList = listOf(CompetitionInfo.UCL, CompetitionInfo.UEL)
        try {
            Robolectric.buildActivity(MainActivity::class.java).use { controller ->
                controller.startAtHome()
                controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/europaleague")))

                // The switch need not be done when newIntent returns, so the looper is pumped for
                // up to 30 s, not runUntil's default 60, until the id changes.
                runUntil({ "the app did not switch" }, 30) { configuration.competition.competitionId == "14" }
                assertEquals("14", configuration.competition.competitionId)
                assertEquals(CompetitionInfo.UEL, configuration.currentCompetition)
            }
        } finally {
            // Runs even when an assertion fails, putting back an empty supported list and UCL as
            // the current competition.
            configuration.supportedCompetitionList = emptyList()
            configuration.currentCompetition = CompetitionInfo.UCL
        }
    }

    @Test
    fun aSignInTellsTheUserThatHisTeamsSync() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            // Reports a sign-in straight to this activity's sync controller, and the expected text
            // is then searched for across the whole window.
            IdpSyncController.with(activity).onSignInChanged(true)

            runUntil({ "no snackbar: ${texts(activity.window.decorView)}" }) {
                "Your teams are now synced with your account" in texts(activity.window.decorView)
            }
        }
    }
}
