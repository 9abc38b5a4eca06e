/*
 * Runs MatchProvider against the local server with the app limited to competition "1". It loads
 * all matches, notices the live one and picks the live radio interval, then updates single matches
 * through a listener. Before each test the API is pointed at a freshly started server, and only
 * then is a provider built. awaitUntil pumps the main looper, so callbacks posted to the main
 * thread can run while the test thread waits.
 */
package com.bradara.android.core.helper

import android.os.Looper
import com.bradara.android.core.api.Api
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MatchProvider loads the matches of the app's competitions from the local server and updates a live one. */
@RunWith(RobolectricTestRunner::class)
class MatchProviderLocalServerTest {

    @Before
    fun configure() {
        Api.server = LocalServer.start()
        // The set of loaded matches depends on this list, so it must be set before the provider
        // initialises.
        UefaCoreConfiguration.get().competitionIdArray = arrayOf("1")
    }

    /**
     * Polls done and idles the main looper, sleeping 10 ms between checks. After 5000 ms it
     * returns without failing, so a timeout shows up as a failed assertion afterwards rather than
     * as an exception.
     */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun loadedProvider(): MatchProvider {
        val provider = MatchProvider(RuntimeEnvironment.getApplication())
        // initialize starts the load, and isLoading turning false marks its end.
        provider.initialize()
        awaitUntil { !provider.isLoading }
        return provider
    }

    @Test
    fun loadsTheMatchesOfTheAppsCompetitions() {
        val provider = loadedProvider()
        // The six match ids the local server holds for competition "1".
        assertEquals(setOf("2001", "2002", "2003", "2004", "2005", "2006"), provider.matchWrapperMap.keys)
        assertTrue(provider.isLiveMatchRunning)
        // Because one loaded match is live, the provider chose the live-check radio interval.
        assertEquals(MatchProvider.UPDATE_INTERVAL_RADIO_BUTTON_CHECK_LIVE, provider.radioUpdateInterval)
    }

    @Test
    fun updatesALiveMatchWithItsEventsAndItsBroadcasters() {
        val provider = loadedProvider()
        val live = provider.getMatchWrapper("2005")!!
        // Captures the listener's result in a local variable and waits for it. The failure
        // callback does nothing, so a failed update returns null after the five-second wait.
        fun update(): MatchWrapper? {
            var updated: MatchWrapper? = null
            provider.updateMatch(live, object : MatchProvider.Listener {
                override fun onMatchUpdated(matchWrapper: MatchWrapper) { updated = matchWrapper }
                override fun onMatchUpdateFailed(matchId: String?) {}
            })
            awaitUntil { updated != null }
            return updated
        }

        // A live match first takes its last goal as its latest event, then the newer events after it.
        assertSame(live, update())
        assertEquals("e13", live.latestEvent!!.id)
        assertTrue(live.latestEvent!!.isGoal())
        assertEquals("63'", live.minuteDisplayString)
        assertEquals(listOf("Channel One"), live.broadcasters.map { it.name })
        // The goal of minute 41 is too old at minute 63 for an in-app notification.
        assertFalse(MatchProvider.isWrapperReadyForDisplay(null, live))
        // Cleared first, so the check at the end proves that the second update set the flag again.
        live.isEventUpdated = false
        update()
        // The second update moves the latest event on from e13 to e14.
        assertEquals("e14", live.latestEvent!!.id)
        assertTrue(live.isEventUpdated)
    }

    @Test
    fun reportsAFinishedMatchBackAsItIs() {
        val provider = loadedProvider()
        // Match 2001 is one the server reports as finished.
        val finished = provider.getMatchWrapper("2001")!!
        var updated: MatchWrapper? = null
        provider.updateMatch(finished, object : MatchProvider.Listener {
            override fun onMatchUpdated(matchWrapper: MatchWrapper) { updated = matchWrapper }
            override fun onMatchUpdateFailed(matchId: String?) {}
        })
        awaitUntil { updated != null }
        // For a finished match the listener still fires, with the very wrapper that was passed in.
        assertSame(finished, updated)
    }
}
