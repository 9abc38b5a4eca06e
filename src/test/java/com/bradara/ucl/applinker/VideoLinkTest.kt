package com.bradara.ucl.applinker

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.bradara.android.core.api.Api
import com.bradara.android.videoplayer.VideoPlayerManager
import com.bradara.feature.eidos.video.VideoPlayerActivity
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The video and match moments links: a competition's video page opens the eidos video player on the video's
 * stream and data, with the competition's videos of its subtype as its playlist;
 * a match moments push opens its video; a highlights push asks a guest to log in instead.
 */
@RunWith(RobolectricTestRunner::class)
class VideoLinkTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun aVideoUrlPlaysTheVideosStreamAndAMatchMomentsPushOpensItsVideo() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/championsleague/video/v1"))
        Robolectric.buildActivity(MainActivity::class.java, intent).use { controller ->
            val activity = controller.startAtHome()
            var player: Intent? = null
            runUntil({ "the link did not open the video player" }) {
                player = shadowOf(activity).nextStartedActivity
                player != null
            }
            assertEquals(VideoPlayerActivity::class.java.name, player!!.component?.className)
            Robolectric.buildActivity(VideoPlayerActivity::class.java, player).setup()
            val manager = VideoPlayerManager.getInstance()
            runUntil({ "the player did not load the video" }, 20) { manager.currentAsset?.videoId == "v1" }
            val video = manager.currentAsset!!
            assertEquals("${Api.server}/streams/v1.m3u8", video.url)
            assertEquals("Highlights: Northbridge 2-1 Rivermouth", video.title)
            // the competition's highlights, newest first, are its playlist
            assertEquals(listOf("v2", "v1"), manager.playlist!!.map { it.id })

            controller.newIntent(Intent(Intent.ACTION_MAIN).putExtra("type", "MATCH_MOMENTS").putExtra("id", "v2"))
            var moment: Intent? = null
            runUntil({ "the push did not open the video player" }) {
                moment = shadowOf(activity).nextStartedActivity
                moment != null
            }
            assertEquals("v2", moment!!.getStringExtra("EXTRA_VIDEO_ID"))

            // a highlights push opens the login for a guest, not the player
            controller.newIntent(Intent(Intent.ACTION_MAIN).putExtra("type", "VIDEO").putExtra("id", "v1")
                .putExtra("subType", "Highlights"))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertNull(shadowOf(activity).nextStartedActivity)
        }
    }
}
