/*
 * Shows an info prompt whose call to action is SIMULATOR, clicks the dialog's positive button and
 * expects SimulatorFragment in the content container. Group order is read through HubScreen texts.
 * Scores are changed through the Compose semantics tree by tap, which walks the unmerged nodes
 * under the fragment's view, invokes the OnClick of the first node whose content description
 * matches and idles the looper. After each score change the test waits for the new score text
 * before comparing the table order.
 */
package com.bradara.ucl.ui.simulator

import android.content.DialogInterface
import android.os.Looper
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bradara.feature.common.datamodels.general.ActionablePromptContentCtaType
import com.bradara.feature.common.datamodels.infoprompt.InfoPromptDataModel
import com.bradara.feature.common.datamodels.infoprompt.InfoPromptFragmentCta
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Standings simulator: an info prompt's simulator button opens the competition's tables with their remaining
 * matches; a score set on a match ranks the group again (points, then goal difference, then the table's order).
 */
@RunWith(RobolectricTestRunner::class)
class SimulatorTest {

    /**
     * A JUnit rule, so the server is set up before each test and torn down after it.
     */
    @get:Rule
    val server = LocalServerRule()

    @Test
    fun theInfoPromptsSimulatorButtonOpensTheTablesWhereASetScoreRanksTheGroupAgain() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            activity.showInfoPrompt(InfoPromptDataModel(
                "Who goes through?", "", "Simulate", InfoPromptFragmentCta(ActionablePromptContentCtaType.SIMULATOR),
                "Not now", null,
            ))
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Runs the navigation the button click posted, before the content container is read.
            shadowOf(Looper.getMainLooper()).idle()

            // The cast fails unless the simulator opened in the content container.
            val simulator = activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as SimulatorFragment
            val screen = HubScreen(simulator.requireView())
            screen.runUntil { shows("Group A") }
            // take(4) keeps the first four team names shown, which are the table's rows. The names
            // can appear again further down in the match rows.
            fun table() = screen.texts().filter { it in teams }.take(4)
            assertEquals(listOf("Northbridge", "Castleford", "Rivermouth", "Harbor City"), table())
            assertTrue(screen.shows("– : –")) // Rivermouth - Harbor City is still to play

            tap(simulator, "Rivermouth: one goal more") // 1:0: level with Northbridge on points and goal difference
            // Waits for the new score before the order is read, since the table is ranked again
            // after the score changes.
            screen.runUntil { shows("1 : 0") }
            assertEquals(listOf("Northbridge", "Rivermouth", "Castleford", "Harbor City"), table())
            tap(simulator, "Rivermouth: one goal more") // 2:0: the better goal difference
            screen.runUntil { shows("2 : 0") }
            assertEquals(listOf("Rivermouth", "Northbridge", "Castleford", "Harbor City"), table())
        }
    }

    /**
     * Used by table() to keep only team names from the screen's texts.
     */
    private val teams = setOf("Northbridge", "Castleford", "Rivermouth", "Harbor City")

    /** Taps the Compose node described as [description] under [simulator]'s view. */
    private fun tap(simulator: SimulatorFragment, description: String) {
        // Flattens the tree pre-order, so parents come before their children.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        // Requires the fragment view's first child to be a Compose root. The unmerged tree keeps
        // each button's own content description instead of merging it into a parent.
        val root = ((simulator.requireView() as ViewGroup).getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        // The description must equal one entry of the node's list exactly. first throws
        // NoSuchElementException when no node matches, and config[OnClick] throws when the node
        // has no click action.
        all(root).first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            .config[SemanticsActions.OnClick].action?.invoke()
        // Runs the recomposition and work that the click caused.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
