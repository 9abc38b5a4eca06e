/*
 * Loads the broadcasters of matchday md1, with no round, through the shared useLocalServer and
 * awaitLoad helpers, and checks each match's list, the lookup by match id and the joined display
 * text.
 */
package com.bradara.android.core.rest.repository

import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.broadcaster.model.MatchBroadcaster
import com.bradara.android.core.rest.broadcaster.model.MatchBroadcasterResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The broadcaster repository reads the TV broadcasters of a round's or matchday's matches from the local server. */
@RunWith(RobolectricTestRunner::class)
class BroadcasterRepositoryLocalServerTest {

    @Before
    fun configure() = useLocalServer()

    /**
     * Only the data is returned, so a failed load yields null and the !! in the test fails.
     */
    private fun load(round: String?, matchDay: String?): MatchBroadcasterResponse? = awaitLoad<MatchBroadcasterResponse> {
        BroadcasterRepository.loadBroadcasters(RuntimeEnvironment.getApplication(), RequestHelper.CacheControl.DEFAULT, round, matchDay, it)
    }.first

    @Test
    fun eachMatchOfTheMatchdayHasItsBroadcasters() {
        val response = load(null, "md1")!!
        assertEquals(listOf("2001", "2002"), response.data.map { it.matchId })
        val first = response.getByMatchId("2001")!!.broadcasters
        assertEquals(listOf("Channel One", "Sport Two"), first.map { it.name })
        // Names are joined with ", " in list order.
        assertEquals("Channel One, Sport Two", MatchBroadcaster.createCommaSeparatedText(first))
        // A match id absent from the response gives null rather than an empty entry.
        assertNull(response.getByMatchId("2003"))
    }
}
