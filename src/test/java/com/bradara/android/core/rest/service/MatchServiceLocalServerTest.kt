/*
 * Runs MatchService's list and single-match loads against a locally started server under
 * Robolectric, then checks the ids and fields of the match wrappers that come back. Before each
 * test, Api.server is pointed at the server. Every load then goes through await, which turns a
 * callback-style call into a pair of data and error and drives the main looper until a callback
 * fires.
 */
package com.bradara.android.core.rest.service

import android.os.Looper
import com.bradara.android.core.api.Api
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.rest.Order
import com.bradara.android.core.rest.repository.RepositoryCallback
import com.bradara.android.core.rest.repository.RepositoryError
import com.bradara.localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** MatchService loads the matches a query selects, and one match, from the local server as match wrappers. */
@RunWith(RobolectricTestRunner::class)
class MatchServiceLocalServerTest {

    @Before
    fun configure() {
        // This runs before every test, so each load below reaches the server that
        // LocalServer.start() returns.
        Api.server = LocalServer.start()
    }

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Hands load a callback that stores its outcome, then waits. The first half of the pair is set
     * only by success and the second only by failure, so exactly one half is non-null once a
     * callback has run.
     */
    private fun <T> await(load: (RepositoryCallback<T>) -> Unit): Pair<T?, RepositoryError?> {
        var result: Pair<T?, RepositoryError?>? = null
        load(object : RepositoryCallback<T> {
            override fun success(data: T) { result = data to null }
            override fun failure(error: RepositoryError) { result = null to error }
        })
        // Main-looper work runs under Robolectric only when the looper is idled. The loop
        // therefore idles it every 10 ms until a result arrives or 30 s have passed.
        val end = System.currentTimeMillis() + 30000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // If neither callback ran within 30 s, result is still null and this throws, which fails
        // the test.
        return result!!
    }

    @Test
    fun loadsTheMatchesOfATeamOnTheAskedMatchDaysNewestFirst() {
        // Team 100 on md1 and md3, newest first. Match 2005 comes before 2001, and 2001 is the one
        // where team 100 plays at home.
        val query = MatchQuery.Builder().teamId("100").matchDayIds(listOf("md1", "md3")).order(Order.DESC).limit(50).build()
        val matches = await<List<MatchWrapper>> { MatchService.loadMatches(context, true, query, it) }.first!!
        assertEquals(listOf("2005", "2001"), matches.map { it.id })
        assertEquals(true, matches[0].isLive)
        assertEquals("100", matches[1].homeTeam.id)
    }

    @Test
    fun theLimitCutsTheRoundsMatches() {
        // Round r1 in ascending order with a limit of 2 keeps only the first two matches, 2001 and
        // 2002.
        val query = MatchQuery.Builder().roundId("r1").order(Order.ASC).limit(2).build()
        val matches = await<List<MatchWrapper>> { MatchService.loadMatches(context, false, query, it) }.first!!
        assertEquals(listOf("2001", "2002"), matches.map { it.id })
    }

    @Test
    fun loadsOneMatchAndFailsOnAnUnknownOne() {
        // loadMatch returns a reactive source, not a callback. Its subscribe handlers are routed
        // into a RepositoryCallback so await can wait on it, with any throwable wrapped by
        // RepositoryError.with.
        fun load(id: String) = await<MatchWrapper> { cb -> MatchService.loadMatch(context, id).subscribe({ cb.success(it) }, { cb.failure(RepositoryError.with(it)) }) }
        assertEquals("2006", load("2006").first!!.id)
        // An unknown id yields no match: only the error half of the pair is set.
        assertNotNull(load("nope").second)
    }
}
