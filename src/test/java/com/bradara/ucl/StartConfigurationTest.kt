/*
 * Robolectric tests that check what the app's start leaves in the core library's shared
 * configuration. The first test checks the competition, ids and gallery provider set when the
 * application is created. The second checks the season that the splash view model fetches from a
 * local server, and the third checks that the server's editorial feed is read into typed teasers.
 * The network tests point Api.server at a started LocalServer, and the After method stops it and
 * clears the address. The waiting loops run the main looper's queued tasks and sleep until a
 * result arrives or a deadline passes.
 */
package com.bradara.ucl

import android.os.Looper
import com.bradara.android.core.api.Api
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.UefaRestClientProvider2
import com.bradara.android.core.rest.model.ContentTeaser
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.rest.model.photo.PhotoGalleryTeaser
import com.bradara.feature.core.remotesettings.api.RSRepository
import com.bradara.localserver.LocalServer
import com.bradara.ucl.helper.CompetitionHelper
import com.bradara.ucl.helper.CompetitionInfo
import com.bradara.ucl.helper.PhotoGalleryDetailProviderRouter
import com.bradara.ucl.rest.feed.UclFeedItemTeaserDeserializer
import com.bradara.ucl.ui.onboarding.splashscreen.SplashScreenFragmentViewModel
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the start hands to the core library: the app's competition, its galleries, and the season from the server. */
@RunWith(RobolectricTestRunner::class)
class StartConfigurationTest {

    /**
     * Runs after every test, including the one that starts no server. Clearing Api.server keeps a
     * later test from reaching a stopped server's address.
     */
    @After
    fun stopServer() {
        LocalServer.stop()
        Api.server = null
    }

    @Test
    fun theAppSetsItsCompetitionAndGalleries() {
        // The cast is itself a check: it fails with a ClassCastException unless the test
        // application is MainApplication. The asserts below read what was set up while that
        // application was created.
        RuntimeEnvironment.getApplication() as MainApplication
        val configuration = UefaCoreConfiguration.get()

        assertEquals(CompetitionInfo.UCL, configuration.currentCompetition)
        assertArrayEquals(arrayOf("1"), configuration.competitionIdArray)
        assertTrue(configuration.photoGalleryDetailProvider is PhotoGalleryDetailProviderRouter)
        assertTrue(CompetitionHelper.isChampionsLeague())
    }

    @Test
    fun theSplashSetsTheActiveSeason() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        Api.server = LocalServer.start()
        // Clearing the season first means the "2026" asserted below can only come from the
        // splash's request to the local server, not from earlier state.
        UefaCoreConfiguration.get().currentSeason = null

        val viewModel = SplashScreenFragmentViewModel(null, app, RSRepository(app))
        // Waits at most 20 seconds. Each pass runs the main looper's pending tasks so that posted
        // results reach ready, then sleeps 20 ms. The loop ends early once ready is true.
        val until = System.currentTimeMillis() + 20_000
        while (!viewModel.ready.value && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertTrue(viewModel.ready.value)
        assertEquals("2026", UefaCoreConfiguration.get().currentSeason)
    }

    @Test
    fun theAppReadsTheEditorialFeedIntoItsTeaserTypes() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        Api.server = LocalServer.start()
        // Clearing the stored client makes the next with(app) call start from no client while
        // Api.server points at the local server.
        UefaRestClientProvider2.client = null
        assertTrue(UefaCoreConfiguration.get().feedItemTeaserDeserializer is UclFeedItemTeaserDeserializer)

        var items: List<FeedItemTeaser>? = null
        var error: Throwable? = null
        // Asks for competition "1", the three content types and the ids a1, g1 and v1. The
        // callbacks store either the list or the error, and either one ends the wait below.
        UefaRestClientProvider2.with(app).loadEditorialContent(RequestHelper.CacheControl.DEFAULT, arrayOf("1"),
            "ARTICLE,PHOTO_GALLERY,VIDEO", "a1,g1,v1").subscribe({ items = it }, { error = it })
        val until = System.currentTimeMillis() + 30_000
        while (items == null && error == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // After a timeout both values are still null. After a failure the stored error becomes the
        // assertion's cause, so the test report shows why the feed did not load.
        val feed = items ?: throw AssertionError("no feed", error)
        // Newest first: the gallery (21:30), the video (21:20), then the article.
        assertEquals(listOf(FeedItemTeaser.Type.PHOTO_GALLERY, FeedItemTeaser.Type.VIDEO, FeedItemTeaser.Type.ARTICLE), feed.map { it.type })
        assertTrue(feed[0].teaser is PhotoGalleryTeaser)
        val article = feed[2].teaser as ContentTeaser
        assertFalse(article is PhotoGalleryTeaser)
        assertEquals("a1", article.id)
        assertEquals("Group A: all you need to know", article.title)
        // The feed's publication time must survive as the same instant in epoch milliseconds,
        // whatever the JVM's time zone.
        assertEquals(java.time.Instant.parse("2026-09-10T09:00:00Z").toEpochMilli(), article.publicationDate.time)
    }
}
