/*
 * Registers a recording tracker with GlobalTracker and starts MainActivity at home against the
 * local server for season "2026". It then plays a locally served asset and waits for the first
 * video_event. The test checks that the event carries the screen_name of the last screenview, plus
 * the asset's id and title.
 */
package com.bradara.android.core.helper

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import com.bradara.android.core.api.Api
import com.bradara.android.core.helper.tracking.global.BaseTracker
import com.bradara.android.core.helper.tracking.global.GlobalTracker
import com.bradara.android.videoplayer.VideoAsset
import com.bradara.android.videoplayer.VideoPlayerManager
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The player's playback reaches the trackers as video events named after the screen the app tracked last. */
@RunWith(RobolectricTestRunner::class)
class VideoTrackerHelperTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    /**
     * Every logEvent call in order with its payload; the tracker's other two methods do nothing.
     */
    private val events = mutableListOf<Pair<String, Bundle?>>()
    private val tracker = object : BaseTracker {
        override fun logEvent(key: String, payload: Bundle?) { events += key to payload }
        override fun setCurrentScreen(screen: Activity, screenName: String) = Unit
        override fun setUserProperty(key: String, value: String?) = Unit
    }

    @Test
    fun aPlayedVideoIsTrackedOnTheHomeScreen() {
        // Registered before the activity starts, so the home screen's screenview is recorded too.
        GlobalTracker.get().registerTracker(tracker)
        val main = Robolectric.buildActivity(MainActivity::class.java).startAtHome()
        // The latest screenview's screen_name is what the video event must repeat.
        val home = events.last { it.first == "screenview" }.second!!.getString("screen_name")
        assertNotNull(home)

        // The stream URL sits under the local server's address, so playback is served locally.
        val asset = VideoAsset("v1", title = "Highlights", url = "${Api.server}/streams/v1.m3u8")
        VideoPlayerManager.getInstance().play(main, asset, false, true)
        val end = System.currentTimeMillis() + 20_000
        // idleFor moves the main looper's clock 100 ms per pass, letting timed player work run.
        // The loop gives up after 20 s of wall time.
        while (events.none { it.first == "video_event" } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        // first throws NoSuchElementException if no video event arrived within the wait.
        val video = events.first { it.first == "video_event" }.second!!
        assertEquals(home, video.getString("screen_name"))
        assertEquals("v1", video.getString("video_id"))
        assertEquals("Highlights", video.getString("event_label"))
    }
}
