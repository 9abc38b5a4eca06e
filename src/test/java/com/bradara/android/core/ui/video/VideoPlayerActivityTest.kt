/*
 * Tests video playback the way the app does it. A teaser is loaded through the REST client from
 * the local server and handed to the app's videos opener. The intent the opener starts then builds
 * a VideoPlayerActivity, and the VideoPlayerManager singleton's current asset shows what plays.
 * The other tests check the player view's next button, the opener's locking rule and
 * VideoAssetPlaylist's moves on their own. Every wait goes through idleUntil, which never fails by
 * itself, so an assertion follows each wait.
 */
package com.bradara.android.core.ui.video

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bradara.android.core.api.Api
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.UefaRestClientProvider2
import com.bradara.android.core.rest.model.ContentTeaser
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.videoplayer.VideoAsset
import com.bradara.android.videoplayer.VideoAssetPlaylist
import com.bradara.android.videoplayer.VideoPlayerManager
import com.bradara.android.videoplayer.ui.ContinuousPlayerView
import com.bradara.feature.core.quanono.compose.defaultTheme
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.startAtHome
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Date

/** A video opened the way the app opens one plays its stream from the local server. */
@RunWith(RobolectricTestRunner::class)
class VideoPlayerActivityTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun theOpenedVideoPlaysTheStreamOfItsAccessRights() {
        val main = Robolectric.buildActivity(MainActivity::class.java).startAtHome()
        // The Single is subscribed by hand and polled with idleUntil; its error handler rethrows
        // the load's error instead of leaving teasers null.
        val teaser = UefaRestClientProvider2.with(main)
            .loadEditorialContentForSubType(RequestHelper.CacheControl.DEFAULT, arrayOf("1"), "VIDEO", "Highlights")
            .let { single ->
                var teasers: List<FeedItemTeaser>? = null
                single.subscribe({ teasers = it }, { throw it })
                idleUntil { teasers != null }
                // If the load does not finish within idleUntil's 20 seconds, teasers is still null
                // and this line throws.
                teasers!!
            }.map { it.teaser as ContentTeaser }.first { it.id == "v1" }

        UefaCoreConfiguration.get().videosOpener.openVideoOrHighlights(main, teaser, null)
        // Robolectric records the started activity instead of launching it, so its intent is read
        // back here and used to build the player below.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(VideoPlayerActivity::class.java.name, intent.component?.className)

        Robolectric.buildActivity(VideoPlayerActivity::class.java, intent).setup()
        val manager = VideoPlayerManager.getInstance()
        // The manager is a singleton, so its current asset is how the test sees what the new
        // activity plays.
        idleUntil { manager.currentAsset != null }
        val asset = manager.currentAsset!!
        assertEquals("v1", asset.videoId)
        // the stream of the video's access rights, and the data of the video's page
        assertEquals("${Api.server}/streams/v1.m3u8", asset.url)
        assertEquals("Highlights: Northbridge 2-1 Rivermouth", asset.title)

        // a video that the server has no rights for shows the loading error, before the list has a playlist
        Robolectric.buildActivity(VideoPlayerActivity::class.java, VideoPlayerActivity.createIntent(main).putExtra(VideoPlayerActivity.EXTRA_VIDEO_ID, "vx")).setup()
        // idleUntil stops quietly on timeout, so the assertion below is what fails when no error
        // dialog shows.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)

        // a video left while its data is on the way, and come back to, still plays
        val held = TestScheduler()
        // While this handler is set, a request for the Android main-thread scheduler gets held.
        // Main-thread work that the screen schedules during setup, pause and stop waits in held
        // until triggerActions runs it.
        RxAndroidPlugins.setMainThreadSchedulerHandler { held }
        val left = Robolectric.buildActivity(VideoPlayerActivity::class.java, VideoPlayerActivity.createIntent(main).putExtra(VideoPlayerActivity.EXTRA_VIDEO_ID, "v3"))
            .setup().pause().stop()
        // After the reset, work scheduled from here runs on the real main thread, while work
        // already queued stays in held.
        RxAndroidPlugins.reset()
        left.restart().start().resume()
        // Each poll runs the held work, so the data that arrived while the screen was left reaches
        // the manager.
        idleUntil { held.triggerActions(); manager.currentAsset?.videoId == "v3" }
        assertEquals("v3", manager.currentAsset?.videoId)
    }

    private fun idleUntil(done: () -> Boolean) {
        // Polls for at most 20 seconds of wall time. Each round moves the main looper 100 ms of
        // virtual time ahead and sleeps 20 ms, so background threads can answer.
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theNextButtonGoesOnToTheNextVideo() {
        // A bare AppCompatActivity hosts the player view, so no app screen takes part.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val view = ContinuousPlayerView(host, null)
        host.setContentView(view)
        // Three assets with the selection on the middle one, index 1.
        val playlist = VideoAssetPlaylist(listOf(VideoAsset.create("a"), VideoAsset.create("b"), VideoAsset.create("c")), 1)
        view.setPlaylist(playlist, false, defaultTheme)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, playlist.currentIndex)

        // Next moves the playlist from index 1 to 2; the one-second idle lets posted work run
        // before the check.
        view.onNextClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(2, playlist.currentIndex)
    }

    @Test
    fun aHighlightIsLockedForAGuestOnceADayHasPassed() {
        // 3,600,000 ms is one hour before now and 2 × 86,400,000 ms is two days. "Highlights" is
        // open at one hour and locked at two days, "FREE_HIGHLIGHTS_INT" is locked at two days as
        // well, and "Interview" stays open.
        val opener = UefaCoreConfiguration.get().videosOpener
        val hourAgo = Date(System.currentTimeMillis() - 3_600_000L)
        val twoDaysAgo = Date(System.currentTimeMillis() - 2 * 86_400_000L)
        assertTrue(opener.shouldVideoBeUnlocked("Highlights", hourAgo))
        assertFalse(opener.shouldVideoBeUnlocked("Highlights", twoDaysAgo))
        assertFalse(opener.shouldVideoBeUnlocked("FREE_HIGHLIGHTS_INT", twoDaysAgo))
        assertTrue(opener.shouldVideoBeUnlocked("Interview", twoDaysAgo))
    }

    @Test
    fun thePlaylistGoesOnFromTheSelectedVideoAndEndsAtItsLast() {
        val first = VideoAsset.create("v1")
        val second = VideoAsset.create("v2")
        val playlist = VideoAssetPlaylist(listOf(first, second), 0)
        // Index 0 of two assets still has a next one.
        assertTrue(playlist.hasNext())

        // a fetched copy of an asset selects its place in the list, and can take it
        val fetched = VideoAsset.create("v2")
        // select finds a distinct instance made from the same id "v2", not only the very object in
        // the list; at index 1, the last, hasNext is false.
        playlist.select(fetched)
        assertEquals(1, playlist.currentIndex)
        assertFalse(playlist.hasNext())
        playlist.updateAsset(fetched)
        // updateAsset puts the fetched instance in the list's place, which is checked by identity.
        assertTrue(playlist.currentAsset() === fetched)

        // an asset that is not in the list changes nothing
        playlist.select(VideoAsset.create("v9"))
        // No asset matches "v9", so the index stays 1.
        assertEquals(1, playlist.currentIndex)
    }
}
