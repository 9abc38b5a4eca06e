/*
 * Opens the v2 hub for match 2006 at stadium s100 and reads its RecyclerView. The adapter's first
 * item is the MatchWrapper shown as the header row, followed by the spectator cards. Tapping the
 * header opens the match centre in the main content container. texts flattens the list's visible
 * text in view order, so the order of cards can be checked by index.
 */
package com.bradara.ucl.ui.hospitality.v2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.ui.matchdetail.CoreMatchDetailFragment
import com.bradara.ucl.ui.hospitality.v2.adapter.SpectatorAdapter
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Hospitality: the hub lists the hospitality home page's spectator cards from the Eidos content and its match
 * header, whose tap opens the match centre.
 */
@RunWith(RobolectricTestRunner::class)
class HospitalityHubFragmentTest {

    @get:Rule
    val server = LocalServerRule()

    /**
     * Collects text depth-first in child order, skipping null or blank text. Only each TextView's
     * own visibility is checked, so text under a hidden parent is still counted.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOfNotNull(view.text?.toString()?.takeIf { view.visibility == View.VISIBLE && it.isNotBlank() })
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theHubShowsTheMatchAndTheHospitalityCardsAndItsMatchOpensTheMatchCentre() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val hub = HospitalityHubFragmentBuilder("2006", "s100").build()
            activity.addContentFragment(hub)
            // The list is a lambda because the hub's view is null until the fragment creates it,
            // so each call looks it up again.
            val list = { hub.view?.findViewById<RecyclerView>(R.id.recycler_view) }
            // Waits until at least three rows are attached: the header plus room for the two cards
            // checked below.
            runUntil({ list()?.adapter?.itemCount }) { (list()?.childCount ?: 0) >= 3 }

            val header = list()!!.getChildAt(0)
            val shown = texts(list()!!)
            // The cast and first() require the adapter's first item to be the match, which is the
            // same row tapped later as the header.
            val match = (list()!!.adapter as SpectatorAdapter).items!!.first() as MatchWrapper
            assertEquals("2006", match.id)
            assertTrue(texts(header).toString(), texts(header).contains(match.homeTeam.displayName))
            val lounge = shown.indexOf("Welcome to the lounge")
            val menu = shown.indexOf("Matchday menu")
            // lounge > 0 rules out both -1 (missing) and index 0, so the card comes after the
            // header's text. menu > lounge orders the two cards.
            assertTrue(shown.toString(), lounge > 0 && menu > lounge)
            assertEquals(activity.getString(R.string.menu_hospitality), hub.view!!.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar)!!.title)

            header.performClick()
            // The match centre replaces the hub in the main container, not inside the hub.
            runUntil { activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is CoreMatchDetailFragment }
        }
    }
}
