package com.bradara.ucl.ui.podcastfragment

import android.content.Intent
import android.net.Uri
import com.bradara.android.core.api.Api
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Podcasts: a podcast link opens the podcast screen (through the app's link handling and PodcastOpener) with
 * the competition's show and its episodes from the local server; an episode plays with a tap, or at once when the
 * link names it. The link's test runs first: the screen's Compose frames run for the JVM's first activity.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
class PodcastTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    private fun MainActivity.awaitPodcast(): PodcastFragment {
        runUntil({ "the link did not open the podcast screen" }, 30) {
            supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is PodcastFragment
        }
        return supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as PodcastFragment
    }

    private fun PodcastFragment.playing(): String? =
        viewModel.player.takeIf { it.playWhenReady }?.currentMediaItem?.localConfiguration?.uri?.toString()

    @Test
    fun aPodcastLinkOpensTheShowAndATapPlaysAnEpisode() {
        val url = Uri.parse("https://www.example.com/championsleague/podcasts")
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, url)).use { controller ->
            val activity = controller.startAtHome()
            val podcast = activity.awaitPodcast()
            val screen = HubScreen(activity.window.decorView)
            screen.runUntil { shows("The Club Competition Podcast") && texts().any { "Episode 1: The group stage begins" in it } }

            // each episode's row is one clickable node: its date, title and description
            val episodes = screen.texts().flatMap { Regex("Episode \\d: [^,]+").findAll(it).map { match -> match.value }.toList() }
            assertEquals(listOf("Episode 3: Halfway there", "Episode 2: Late goals and early leaders", "Episode 1: The group stage begins"), episodes)

            assertTrue(screen.tap("Episode 2: Late goals and early leaders"))
            assertEquals(Api.server!!.trimEnd('/') + "/podcasts/audio/e2.wav", podcast.playing())

            // a second tap pauses it, a third plays on from where it was paused
            val pause = activity.getString(R.string.podcast_pause_episode)
            screen.runUntil { pause in descriptions() }
            podcast.viewModel.player.seekTo(5_000)
            assertTrue(screen.tap("Episode 2: Late goals and early leaders"))
            screen.runUntil { pause !in descriptions() }
            assertTrue(screen.tap("Episode 2: Late goals and early leaders"))
            assertTrue(podcast.viewModel.player.currentPosition >= 5_000)
        }
    }

    @Test
    fun aPodcastPushPlaysItsEpisode() {
        val push = Intent(Intent.ACTION_MAIN).putExtra("type", "PODCAST").putExtra("podcastId", "e1")
        Robolectric.buildActivity(MainActivity::class.java, push).use { controller ->
            val activity = controller.startAtHome()
            val podcast = activity.awaitPodcast()
            assertEquals("e1", podcast.episodeId)
            runUntil({ "the episode did not play" }, 30) { podcast.playing() != null }
            assertEquals(Api.server!!.trimEnd('/') + "/podcasts/audio/e1.wav", podcast.playing())
        }
    }
}
