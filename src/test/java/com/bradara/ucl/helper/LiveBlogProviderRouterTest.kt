/*
 * Drives the liveBlogProvider of the core configuration against the local server, using the match
 * and draw data the app loads. Before each test Api.server points at a started LocalServer and a
 * single competition id is set, which MatchProvider.initialize then loads matches for. Results
 * arrive through listeners or subscriptions that run on the main looper. AwaitUntil idles that
 * looper in a loop until a captured variable is set or thirty seconds pass. The third test stores
 * a live blog date in UclPreferences, after which isEidosLiveBlog holds for the upcoming match.
 */
package com.bradara.ucl.helper

import android.os.Looper
import com.bradara.android.core.api.Api
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.DrawWrapper
import com.bradara.android.core.helper.MatchProvider
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.Order
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo
import com.bradara.android.core.rest.model.draw.DrawTeaser
import com.bradara.android.core.rest.repository.DrawRepository
import com.bradara.android.core.rest.repository.awaitData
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
import java.util.Date

/** The app's live blog provider, set on the core configuration as MainApplication sets it, finds the live blogs of matches. */
@RunWith(RobolectricTestRunner::class)
class LiveBlogProviderRouterTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun configure() {
        Api.server = LocalServer.start()
        UefaCoreConfiguration.get().competitionIdArray = arrayOf("1")
    }

    /**
     * Robolectric's main looper runs only when idled, so without the idle call the callbacks would
     * never run; the sleep leaves time for other threads. On timeout it returns quietly, and the
     * following assertion reports the failure.
     */
    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun loadedProvider(): MatchProvider {
        val provider = MatchProvider(context)
        provider.initialize()
        // Initialize loads asynchronously, and isLoading is checked again after each idle of the
        // looper.
        awaitUntil { !provider.isLoading }
        return provider
    }

    @Test
    fun matchProviderGivesAnUpcomingMatchItsLiveBlog() {
        val provider = loadedProvider()
        val upcoming = provider.getMatchWrapper("2006")!!
        // Without remote settings the match counts as before the Eidos live blogs: the older service answers.
        assertFalse(UefaCoreConfiguration.get().liveBlogProvider.isEidosLiveBlog(context, upcoming))
        assertNull(upcoming.liveBlogInfo)
        // Forcing the update makes updateMatch fetch the match again. The assertions then expect
        // liveBlogInfo, which was null just before, to be filled.
        upcoming.setForceUpdate(true)
        var updated: MatchWrapper? = null
        provider.updateMatch(upcoming, object : MatchProvider.Listener {
            override fun onMatchUpdated(matchWrapper: MatchWrapper) { updated = matchWrapper }
            override fun onMatchUpdateFailed(matchId: String?) {}
        })
        awaitUntil { updated != null }

        val info = updated!!.liveBlogInfo!!
        assertEquals("lb3", info.liveBlogId)
        assertEquals("2006", info.matchId)
        assertEquals("Ida Norr", info.homeTeamReporter!!.displayName)
        assertEquals("Per Sund", info.awayTeamReporter!!.displayName)
    }

    @Test
    fun activeLiveBlogsAreKeyedByMatchAndLeaveOutMatchesWithout() {
        val provider = loadedProvider()
        // Match 2002 has no live blog, so it must be absent from the map's keys, not present with
        // a null value.
        val matches = listOf("2002", "2005", "2006").map { provider.getMatchWrapper(it)!! }.toSet()
        var found: Map<String, *>? = null
        UefaCoreConfiguration.get().liveBlogProvider.loadActiveLiveBlogInfos(context, "en", matches).subscribe { map -> found = map }
        awaitUntil { found != null }
        assertEquals(setOf("2005", "2006"), found!!.keys)
    }

    @Test
    fun aMatchAfterTheEidosLiveBlogDateHasItsEidosLiveBlog() {
        val provider = loadedProvider()
        val upcoming = provider.getMatchWrapper("2006")!!
        // Storing a live blog date makes the router treat this match as an Eidos live blog. The
        // info then carries a summary as well as the live blog id.
        UclPreferences.setNewMatchLiveBlogDate(context, Date.from(java.time.Instant.parse("2026-01-01T00:00:00Z")))
        val router = UefaCoreConfiguration.get().liveBlogProvider
        assertTrue(router.isEidosLiveBlog(context, upcoming))
        var info: LiveBlogInfo? = null
        router.loadLiveBlogInfo(context, "en", upcoming).subscribe { found -> info = found }
        awaitUntil { info != null }
        assertEquals("lb3", info!!.liveBlogId)
        assertEquals("Build-up to the match.", info!!.summary)
        assertEquals("2006", info!!.matchId)
    }

    @Test
    fun aDrawHasItsLiveBlogFromTheOlderService() {
        // The current season is set so that loadAllDraws asks for that season's draws; d1 is then
        // picked from them by id.
        UefaCoreConfiguration.get().currentSeason = "2026"
        val draws = awaitData<List<DrawTeaser>> {
            DrawRepository.loadAllDraws(RequestHelper.CacheControl.DEFAULT, context, Order.DESC, it)
        }
        var info: LiveBlogInfo? = null
        // DrawWrapper lets a draw be passed to loadLiveBlogInfo like a match. The result names one
        // match reporter instead of one per team.
        val groupStageDraw = DrawWrapper(draws.first { it.id == "d1" })
        UefaCoreConfiguration.get().liveBlogProvider.loadLiveBlogInfo(context, "en", groupStageDraw).subscribe { found -> info = found }
        awaitUntil { info != null }
        assertEquals("lb2", info!!.liveBlogId)
        assertEquals("Mia Holm", info!!.matchReporter!!.displayName)
    }
}
