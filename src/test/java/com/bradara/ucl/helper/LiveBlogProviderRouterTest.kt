package com.bradara.ucl.helper

import android.os.Looper
import com.bradara.android.core.api.Api
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.MatchProvider
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's live blog provider, set on the core configuration as MainApplication sets it, finds the live blogs of matches. */
@RunWith(RobolectricTestRunner::class)
class LiveBlogProviderRouterTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun configure() {
        Api.server = LocalServer.start()
        UefaCoreConfiguration.get().competitionIdArray = arrayOf("1")
        UefaCoreConfiguration.get().liveBlogProvider = LiveBlogProviderRouter()
    }

    private fun awaitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun loadedProvider(): MatchProvider {
        val provider = MatchProvider(context)
        provider.initialize()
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
        val matches = listOf("2001", "2005", "2006").map { provider.getMatchWrapper(it)!! }.toSet()
        var found: Map<String, *>? = null
        UefaCoreConfiguration.get().liveBlogProvider.loadActiveLiveBlogInfos(context, "en", matches).subscribe { map -> found = map }
        awaitUntil { found != null }
        assertEquals(setOf("2005", "2006"), found!!.keys)
    }
}
