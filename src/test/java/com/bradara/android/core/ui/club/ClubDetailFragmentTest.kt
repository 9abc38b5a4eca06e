/*
 * Adds a club page for a team id to a MainActivity started at home and checks it against the local
 * server's season 2026 data. texts gathers every string under a view, from TextViews and from the
 * semantics tree of any Compose root, so both classic views and Compose content are searched. The
 * tests read ClubDetailFragmentViewModel from the activity's ViewModelProvider and wait both on
 * its uiState and on the rendered text.
 */
package com.bradara.android.core.ui.club

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.layOutCompose
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The club page: opened for a team as the app opens it (its builder with the team's id, added as the
 * activity's content), it shows the team that the local server has for the app's competition.
 */
@RunWith(RobolectricTestRunner::class)
class ClubDetailFragmentTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    /**
     * Walks the view tree depth first. A view may be a Compose root, a TextView and a ViewGroup at
     * once, and each role adds its strings in that order.
     */
    private fun texts(v: View): List<String> =
        (if (v is RootForTest) texts(v.semanticsOwner.rootSemanticsNode) else emptyList()) +
            (if (v is TextView) listOf(v.text.toString()) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())

    /**
     * Takes the node's Text property, a list of annotated strings, then recurses into its
     * children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    @Test
    fun theClubPageShowsTheTeamFromTheServer() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            // The builder gets only the team id, as when the app opens the page.
            val page = ClubDetailFragmentBuilder("101").build()
            activity.addContentFragment(page)
            // Idling once lets the fragment be attached before the view model is fetched.
            shadowOf(Looper.getMainLooper()).idle()

            val model = ViewModelProvider(activity)[ClubDetailFragmentViewModel::class.java]
            // Each round re-lays out the Compose content. The wait needs both the Success state
            // and the team name on screen, because one can appear before the other.
            runUntil(layOut = { page.view?.layOutCompose() }) { model.uiState.value is UIState.Success<*> && texts(page.requireView()).contains("Rivermouth") }

            // The cast is unchecked, since Success's type argument is not checked at runtime.
            val state = (model.uiState.value as UIState.Success<ClubDetailState>).data
            assertEquals("101", state.team.id)
            // Competition id 1 was not given to the builder, so the page takes it from elsewhere.
            assertEquals("1", state.competitionId)
            // the toolbar and the header name the team
            assertTrue(texts(page.requireView()).count { it == "Rivermouth" } >= 2)
        }
    }

    @Test
    fun anUnknownTeamLeavesThePageWithoutATeam() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val page = ClubDetailFragmentBuilder("999").build()
            activity.addContentFragment(page)
            val model = ViewModelProvider(activity)[ClubDetailFragmentViewModel::class.java]
            // An unknown id ends in the Error state.
            runUntil(layOut = { page.view?.layOutCompose() }) { model.uiState.value is UIState.Error }
            // Without a team, no tab adapter is created.
            assertEquals(null, page.viewPagerAdapter)
        }
    }
}
