/*
 * Launches MainActivity with an ACTION_VIEW intent for a moments link and checks that the link
 * lands on the moments hub. The test first waits until the fragment in the fragment_place_rn
 * container is a StorytellerMomentsHubFragment. It then waits for the "Moments" text and searches
 * the whole view tree, through views, for a StorytellerGridView.
 */
package com.bradara.ucl.ui.storyteller

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import com.torsano.StorytellerGridView
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Moments: a moments link opens the moments hub (through the app's link handling and MomentsHubOpener). */
@RunWith(RobolectricTestRunner::class)
class MomentsHubTest {

    @get:Rule
    val server = LocalServerRule()

    @Test
    fun aMomentsLinkOpensTheMomentsHub() {
        val url = Uri.parse("https://www.example.com/championsleague/moments")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, url)).use { controller ->
            val activity = controller.startAtHome()
            runUntil({ "the link did not open the moments hub" }, 30) {
                activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is StorytellerMomentsHubFragment
            }
            val screen = HubScreen(activity.window.decorView)
            screen.runUntil { shows("Moments") }
            // the stories are the Storyteller SDK's grid
            assertTrue(views(activity.window.decorView).any { it is StorytellerGridView })
        }
    }

    /**
     * Flattens the view tree in pre-order: the view itself, then each child's subtree in child
     * order. A view that is not a ViewGroup yields a one-element list, so a decor view with two
     * leaf children gives three views.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
