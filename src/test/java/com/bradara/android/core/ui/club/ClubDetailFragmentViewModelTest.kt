/*
 * Calls ClubDetailFragmentViewModel.loadData directly with a team id and a competition id, against
 * the local server for season 2026, and reads uiState. awaitLoaded idles the main looper until the
 * state leaves Loading or 5 s pass, then returns the current state, which can still be Loading on
 * a timeout.
 */
package com.bradara.android.core.ui.club

import android.app.Application
import android.os.Looper
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.localserver.LocalServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The club page's data: the team of the app's competition, loaded through the team repository from the local server. */
@RunWith(RobolectricTestRunner::class)
class ClubDetailFragmentViewModelTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    private fun ClubDetailFragmentViewModel.awaitLoaded(): UIState<ClubDetailState> {
        val end = System.currentTimeMillis() + 5000
        // Main-looper work runs only when the Robolectric looper is idled, so the loop idles it
        // every 10 ms.
        while (uiState.value is UIState.Loading && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The !! throws if uiState has no value yet.
        return uiState.value!!
    }

    @Test
    fun loadsTheTeamOfTheCompetitionOnce() {
        val model = ClubDetailFragmentViewModel(RuntimeEnvironment.getApplication() as Application)
        // Team 101 in competition 1. The season year checked below matches the rule's 2026, not
        // anything passed in this call.
        model.loadData("101", "1")
        val state = (model.awaitLoaded() as UIState.Success<ClubDetailState>).data
        assertEquals("Rivermouth", state.team.displayName)
        assertEquals("1", state.competitionId)
        assertEquals("2026", state.seasonYear)

        // the same team again keeps what is loaded; another team loads anew
        val loaded = model.uiState.value
        model.loadData("101", "1")
        // assertSame checks identity, so repeating the same ids must not post even an equal new
        // state.
        assertSame(loaded, model.uiState.value)
        // A different team id starts a new load, which is awaited again.
        model.loadData("100", "1")
        assertEquals("Northbridge", (model.awaitLoaded() as UIState.Success<ClubDetailState>).data.team.displayName)
    }

    @Test
    fun anUnknownTeamIsAnError() {
        val model = ClubDetailFragmentViewModel(RuntimeEnvironment.getApplication() as Application)
        // An id the server does not know ends in Error rather than Success.
        model.loadData("999", "1")
        assertTrue(model.awaitLoaded() is UIState.Error)
    }
}
