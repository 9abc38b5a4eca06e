/*
 * Drives MainActivity under Robolectric through two launches, a vote in the poll game opened from
 * the gaming hub, and the dialogs that follow. Each dialog is read through
 * ShadowDialog.getLatestDialog. The main looper is idled after each click so the next dialog or
 * fragment exists before it is asserted on.
 */
package com.bradara.features.infoprompt

import android.content.DialogInterface
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.bradara.android.core.ui.browser.InAppBrowserFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.GamingHostFragment
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Info prompt: on a later visit, a vote the poll game's server counts brings the review prompt (the settings'
 * in-app review is on); "Not now" asks for feedback instead, whose "Yes" opens the feedback page with the app's
 * language and version.
 */
@RunWith(RobolectricTestRunner::class)
class InfoPromptTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun aCountedVoteOnALaterVisitShowsTheReviewPromptWhoseButtonsLeadToFeedback() {
        // The first activity is started at home and closed at once; only the second launch counts
        // as a later visit.
        Robolectric.buildActivity(MainActivity::class.java).use { it.startAtHome() } // the first visit: no prompt yet
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val screen = HubScreen(openHub(activity).requireView())
            screen.runUntil { shows("Nico Brandt") }
            assertTrue(screen.tap("Nico Brandt"))
            screen.runUntil { shows("Vote") }
            // No dialog exists before the vote, so the review prompt found later must come from
            // the vote and not from the launch.
            assertNull(ShadowDialog.getLatestDialog())
            assertTrue(screen.tap("Vote"))
            screen.runUntil { shows("Your vote") }

            // Read once "Your vote" shows; the cast fails the test if the latest dialog is not an
            // AlertDialog.
            val review = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Do you enjoy the app?", review.titleText())
            assertEquals("Rate the app", review.getButton(DialogInterface.BUTTON_POSITIVE).text)
            review.getButton(DialogInterface.BUTTON_NEGATIVE).performClick() // "Not now"
            shadowOf(Looper.getMainLooper()).idle()

            val feedback = ShadowDialog.getLatestDialog() as AlertDialog
            // The identity check makes sure the latest dialog is a new one, not the review prompt
            // still being reported.
            assertTrue(feedback !== review && feedback.isShowing)
            assertEquals("Would you tell us what to improve?", feedback.titleText())
            feedback.getButton(DialogInterface.BUTTON_POSITIVE).performClick() // "Yes"
            shadowOf(Looper.getMainLooper()).idle()
            val browser = activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as InAppBrowserFragment
            // Only the host, the path and the start of the sparrowLang parameter are checked; the
            // rest of the URL is not asserted.
            assertTrue(browser.requireArguments().getString("url")!!.startsWith("https://feedback.example.com/app?sparrowLang="))
        }
    }

    /**
     * Reads the title from AppCompat's alertTitle view; gives null if the dialog has no such view.
     */
    private fun AlertDialog.titleText() = findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text?.toString()

    /**
     * Opens the hub on the back stack without animation, then idles so the fragment's view exists
     * before requireView is called on it.
     */
    private fun openHub(activity: MainActivity) = GamingHostFragment().also {
        activity.openFragment(it, backstack = true, animated = false)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
