/*
 * Loads the injured and suspended players of a match for teams 100 and 101 from the local server.
 * It maps each team's list to the rows the injuries card shows, that is the English name and the
 * reason for missing the match. A match the server doesn't know must end the load with an error.
 */
package com.bradara.android.core.api.playerstatus

import android.os.Looper
import com.bradara.android.core.api.helpmodels.Language
import com.bradara.android.core.api.playerstatus.model.StatusPlayerTeaser
import com.bradara.android.core.rest.repository.useLocalServer
import com.bradara.android.core.ui.view.injuries.mapper.InjuredPlayerMapperHelper
import com.bradara.android.core.ui.view.injuries.viewmodel.InjuredPlayerViewModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home feed's injuries card reads the players who may miss a match, home team first, from the local server. */
@RunWith(RobolectricTestRunner::class)
class PlayerStatusRepositoryLocalServerTest {

    /**
     * Points the repository's requests at the local server before each test.
     */
    @Before
    fun configure() = useLocalServer()

    /**
     * test() subscribes at once, and the returned observer is then polled for the result.
     */
    private fun load(matchId: String) = PlayerStatusRepository
        .loadInjuredOrSuspendedPlayers(RuntimeEnvironment.getApplication(), matchId, "100", "101").test().apply {
            val end = System.currentTimeMillis() + 15000
            // Robolectric runs tasks posted to the main looper only when the test idles it. Each
            // pass therefore idles it and sleeps 10 ms, until a value or an error arrives or 15 s
            // have passed.
            while (valueCount() == 0 && errorCount() == 0 && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }

    @Test
    fun eachTeamHasItsInjuredAndSuspendedPlayers() {
        // single() also checks that the load emitted exactly one pair, which is destructured into
        // the two teams' lists.
        val (home, away) = load("2001").values().single()
        // Builds each row through the same mapper the card uses, pairing the English name with the
        // reason type.
        val rows = { players: List<StatusPlayerTeaser> ->
            InjuredPlayerMapperHelper.parseToInjuredPlayerViewModelList(players).map { it.getPlayerName()[Language.EN] to it.missingGameReason() }
        }
        assertEquals(listOf("M. Strand" to InjuredPlayerViewModel.Type.INJURED), rows(home))
        assertEquals(listOf("L. Fenn" to InjuredPlayerViewModel.Type.SUSPENDED), rows(away))
    }

    @Test
    fun anUnknownMatchFailsTheLoad() {
        // The unknown match ends the load in one error, not in empty lists.
        assertEquals(1, load("9999").errorCount())
    }
}
