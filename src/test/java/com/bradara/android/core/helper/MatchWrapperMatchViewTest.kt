/*
 * Loads single matches from the local server through MatchService and checks what the wrapper
 * derives for the match view and header. It covers combined scorer lines, red cards, the fixture
 * flag, sharing text and the aggregate line, plus per-match notification registration in
 * PushwooshHelper. load subscribes and pumps the main looper until a match or an error arrives, or
 * five seconds pass. It turns a missing match into an AssertionError that carries the error as its
 * cause.
 */
package com.bradara.android.core.helper

import android.os.Looper
import com.bradara.android.core.api.Api
import com.bradara.android.core.push.PushwooshHelper
import com.bradara.android.core.rest.service.MatchService
import com.bradara.localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the match view and the match centre's header read from a match loaded from the local server. */
@RunWith(RobolectricTestRunner::class)
class MatchWrapperMatchViewTest {

    @Before
    fun configure() {
        Api.server = LocalServer.start()
    }

    /**
     * A getter, so each use reads the application of the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    private fun load(id: String): MatchWrapper {
        var match: MatchWrapper? = null
        var error: Throwable? = null
        MatchService.loadMatch(context, id).subscribe({ match = it }, { error = it })
        val end = System.currentTimeMillis() + 5000
        while (match == null && error == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // On timeout error is still null, and the message names the match id.
        return match ?: throw AssertionError("match $id not loaded", error)
    }

    @Test
    fun scorerLinesJoinAPlayersGoalsLatestScorerFirst() {
        val match = load("2001")
        val lines = match.getCombinedScorerList(context)
        // One line per scorer, not per goal: three goals by two players give two lines.
        assertEquals(2, lines.size)
        // 1004 scored at 12' and 90'+2 for the home team, 1014 at 57' for the away team.
        assertTrue(lines[0].isHome)
        // The display string is passed as the message, so a failure shows the text that was built.
        assertTrue(lines[0].displayString.toString(), lines[0].displayString.contains("12'") && lines[0].displayString.contains("90' +2"))
        assertTrue(lines[1].isAway)
        assertTrue(lines[1].displayString.contains("57'"))
        // A second call fills the same lines again instead of adding to them.
        assertEquals(2, match.getCombinedScorerList(context).size)
    }

    @Test
    fun redCardsFixtureAndSharingText() {
        // Match 2002 carries exactly one red card on the server.
        assertEquals(1, load("2002").redCardList.size)
        val upcoming = load("2006")
        assertTrue(upcoming.getCombinedScorerList(context).isEmpty())
        assertFalse(upcoming.isFixture)
        // The sharing text for 2006 is the two display names joined by " vs ".
        assertEquals("${upcoming.homeTeam.displayName} vs ${upcoming.awayTeam.displayName}", upcoming.getSharingText(context))
        // No second leg: no aggregate line.
        assertNull(MatchWrapperHelper.buildAggregateString(context, upcoming))
    }

    @Test
    fun matchNotificationsAreToggledPerMatch() {
        // Assumes 2006 starts unregistered in this context. Registering it leaves 2005 untouched,
        // so registration is kept per match id.
        assertFalse(PushwooshHelper.isMatchRegistered(context, "2006"))
        PushwooshHelper.registerMatch(context, "2006")
        assertTrue(PushwooshHelper.isMatchRegistered(context, "2006"))
        assertFalse(PushwooshHelper.isMatchRegistered(context, "2005"))
        PushwooshHelper.unregisterMatch(context, "2006")
        assertFalse(PushwooshHelper.isMatchRegistered(context, "2006"))
    }
}
