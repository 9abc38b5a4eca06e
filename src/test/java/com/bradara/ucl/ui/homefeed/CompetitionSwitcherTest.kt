/*
 * Runs MainActivity against a local server for season 2026 and reaches Compose nodes through
 * HubScreen. openSwitcher lays out the window, taps the toolbar switcher's glyph, waits for the
 * bottom sheet fragment to have a view, and then waits for its "UEL" entry. From there, the tests
 * read the sheet's texts, or pick a competition and wait for the configuration and a new home
 * fragment, or start the activity twice to see the tip popup. Before each test, the relevancy
 * client is dropped.
 */
package com.bradara.ucl.ui.homefeed

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.helper.CompetitionInfo
import com.bradara.ucl.rest.relevancy.RelevancyRestClientProvider
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.layOutAsScreen
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The competition switcher: home's toolbar shows it while the settings' COMPETITION_SWITCHER item offers more
 * than one competition; its sheet lists them, and a pick switches the app and home to that competition.
 */
@RunWith(RobolectricTestRunner::class)
class CompetitionSwitcherTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Before
    fun freshFeed() {
        // Drops the client held by the provider, so a client from an earlier test is not carried
        // into this one.
        RelevancyRestClientProvider.client = null
    }

    /**
     * as? yields null while the main slot holds another fragment, for example during a switch
     * before the new home is in place.
     */
    private fun MainActivity.home() = supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as? HomeFeedFragment

    /** Taps the switcher in home's toolbar: the sheet that it opens, with its screen. */
    private fun MainActivity.openSwitcher(): HubScreen {
        // The decor view is laid out as a screen so the toolbar's ComposeView has a size and
        // semantics nodes before it is tapped.
        window.decorView.layOutAsScreen(exactly = true)
        // The switcher's only text is that single glyph. check throws when no clickable node holds
        // it.
        check(HubScreen(home()!!.requireView().findViewById<ComposeView>(R.id.competition_switcher)!!).tap("\u25BE"))
        // sheet is assigned inside the wait's lambda. The wait ends once the dialog fragment
        // exists and has created its view, which HubScreen needs as its root.
        var sheet: CompetitionSwitcherBottomDialogFragment? = null
        runUntil({ "no sheet" }) {
            sheet = supportFragmentManager.fragments.filterIsInstance<CompetitionSwitcherBottomDialogFragment>().firstOrNull()
            sheet?.view != null
        }
        // Waiting for "UEL" makes sure the sheet's list has been composed before a test reads or
        // taps it.
        return HubScreen(sheet!!.requireView()).apply { runUntil { shows("UEL") } }
    }

    /**
     * Gathers every TextView's text depth first, empty ones included, for the failure message and
     * the feed check below.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun homesToolbarSwitcherListsTheSettingsCompetitions() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val sheet = controller.startAtHome().openSwitcher()

            // containsAll ignores order and extra entries, so only the header and both
            // competitions must be present.
            assertTrue(sheet.texts().toString(), sheet.texts().containsAll(listOf("Choose your competition", "UCL", "UEL")))
        }
    }

    @Test
    fun aPickedCompetitionBecomesTheAppsAndHomeShowsItsFeed() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val firstHome = activity.home()
            // The tap's result is not checked. A missed tap shows up instead as the timeout of the
            // wait below.
            activity.openSwitcher().tap("UEL")

            val configuration = UefaCoreConfiguration.get()
            // Waits until the shared configuration's competition id reads "14" before checking the
            // current competition.
            runUntil({ "the app did not switch" }, 30) { configuration.competition.competitionId == "14" }
            assertEquals(CompetitionInfo.UEL, configuration.currentCompetition)
            // home opens again, with the second competition's cards
            runUntil({ "home shows ${activity.home()?.view?.let { texts(it) }}" }, 30) {
                // A switch puts a new home instance in the slot. The first instance, possibly
                // still shown, is ignored by comparing identity.
                val home = activity.home()?.takeIf { it !== firstHome }
                // The list is laid out so its rows are bound before their texts are read. A
                // missing home or list gives null, and "== true" keeps the wait going in that
                // case.
                home?.view?.findViewById<RecyclerView>(R.id.recycler_view)?.let { list ->
                    list.layOutAsScreen(exactly = true)
                    "Second cup draw made" in texts(list)
                } == true
            }
        }
    }

    @Test
    fun theSecondStartShowsTheSwitchersTipWhichATapCloses() {
        // This activity is started and closed only so that the next one is the app's second start.
        Robolectric.buildActivity(MainActivity::class.java).use { it.startAtHome() } // the first start: no tip
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            controller.startAtHome()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // Waits until the application shadow's latest popup window is showing, which is the
            // tip.
            runUntil({ "no tip" }) { app.latestPopupWindow?.isShowing == true }
            val tip = app.latestPopupWindow!!
            assertEquals("Tap the logo to switch competitions", (tip.contentView as TextView).text.toString())
            // assertFalse runs right after the click without idling the looper, so the tip's
            // dismissal has to happen within the click itself.
            tip.contentView.performClick()
            assertFalse(tip.isShowing)
        }
    }
}
