/*
 * Checks in Robolectric that the Compose matches pager redraws a page when its rounds are swapped
 * for a list of the same size. The test feeds MatchesPager from a state holder, swaps that
 * holder's value, and waits through HubScreen for each day's text to appear.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.matches

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.mutableStateOf
import com.bradara.gaminghub.eurofantasy.framework.ui.matches.compose.MatchesPager
import com.bradara.ucl.ui.games.HubScreen
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The matches screen's pager: each round's page shows the round's match cards. */
@RunWith(RobolectricTestRunner::class)
class MatchesPagerTest {

    /**
     * MatchesPager is marked as using Material 3's experimental API, so the test opts in.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun updatedRoundsOfTheSameSizeShowTheirNewCards() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Each list holds one round, "Matchday 1", with a single date card; only the card's text
        // changes between calls.
        fun rounds(day: String) = listOf(Round("Matchday 1", 1, listOf(MatchCard.DateTimeCard(day))))
        val rounds = mutableStateOf(rounds("Tuesday 15 September"))
        activity.setContent { MatchesPager(rounds.value, 1, onMatchTabChangeTrackEvent = {}) }
        val screen = HubScreen(activity.window.decorView)
        screen.runUntil { shows("Tuesday 15 September") }
        // The new list has the same single round and differs only in its card, so the next wait
        // passes only if the page reads the new list.
        rounds.value = rounds("Wednesday 16 September")
        screen.runUntil { shows("Wednesday 16 September") }
    }
}
