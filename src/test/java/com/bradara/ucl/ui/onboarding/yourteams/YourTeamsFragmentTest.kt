/*
 * Drives MainActivity under Robolectric through the profile's your-teams flow against the local
 * server. It opens the profile, then Your teams, enters edit mode, picks a favourite in the
 * chooser, adds a followed team, leaves edit mode and checks that the favourite button now opens a
 * club page. Every tap goes through tapWhenShown, which waits for a visible match found by the
 * recursive View.find, climbs to a clickable ancestor, clicks and drains the main looper. The
 * YourTeamsFragment is captured once, after edit mode is entered, and is read directly by the
 * later checks.
 */
package com.bradara.ucl.ui.onboarding.yourteams

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradara.android.core.ui.club.ClubDetailFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Your teams (the profile's row): edit, pick a favourite team in the chooser and add a followed team; the your-teams
 * screen shows both.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class YourTeamsFragmentTest {

    /**
     * A JUnit rule, so the server is set up before each test and torn down after it.
     */
    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun editPicksAFavouriteAndAddsAFollowedTeam() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val screen = activity.window.decorView
            activity.findViewById<View>(R.id.bottom_nav_user_profile)!!.performClick()
            HubScreen(screen).runUntil { tap("Your teams") }
            tapWhenShown(screen) { it.id == R.id.btn_edit }
            // The cast throws ClassCastException if anything other than YourTeamsFragment holds
            // the content container after the edit tap, so this also checks that editing stays on
            // this screen.
            val yourTeams = activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as YourTeamsFragment

            tapWhenShown(screen) { it.id == R.id.btn_pick_favourite }
            tapWhenShown(screen) { it.id == R.id.item_team_name && (it as TextView).text.toString() == "Northbridge" }
            // isResumed is checked first, so pickFavouriteText is read only once the fragment is
            // back in front after the chooser closes.
            runUntil({ yourTeams.pickFavouriteText?.text }) { yourTeams.isResumed && yourTeams.pickFavouriteText.text.toString() == "Northbridge" }

            tapWhenShown(screen) { it.id == R.id.btnAddTeams }
            tapWhenShown(screen) { it.id == R.id.item_team_name && (it as TextView).text.toString() == "Rivermouth" }
            tapWhenShown(screen) { it.id == R.id.action_text_button && (it as TextView).text.toString() == "Add" }
            // The search starts at the fragment's own view, not the whole window, so a
            // "Rivermouth" still showing in the chooser list cannot satisfy the check.
            runUntil({ "the followed teams are not shown" }) {
                yourTeams.isResumed && yourTeams.requireView().find { (it as? TextView)?.text?.toString() == "Rivermouth" } != null
            }

            // edit, then done: a tap on the favourite then opens its club page, not the chooser
            tapWhenShown(screen) { it.id == R.id.btn_edit }
            // "Done" and "Add" share the action_text_button id, so the text tells them apart.
            tapWhenShown(screen) { it.id == R.id.action_text_button && (it as TextView).text.toString() == "Done" }
            tapWhenShown(screen) { it.id == R.id.btn_pick_favourite }
            runUntil({ activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) }) {
                activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is ClubDetailFragment
            }
        }
    }

    /** Runs the main looper until a view that [matches] is shown, then taps it (or its nearest clickable parent). */
    private fun tapWhenShown(screen: View, matches: (View) -> Boolean) {
        // Waits until a visible view matches.
        runUntil({ "not shown" }) { screen.find(matches) != null }
        // The view is looked up again because the wait keeps no reference to the match.
        var view = screen.find(matches)!!
        // A matched label such as a team name usually has no listener of its own, so the click
        // goes to the first ancestor that has one. If no ancestor has one, the cast fails with
        // ClassCastException at the window root.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        // Idling runs the work the click posted, such as fragment transactions, before the next
        // step looks at the screen.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first and pre-order, returning the first match. A view that is not shown prunes its
     * whole subtree, because its children cannot be shown either.
     */
    private fun View.find(matches: (View) -> Boolean): View? = when {
        !isShown -> null
        matches(this) -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(matches) }
        else -> null
    }
}
