package com.bradara.ucl.ui.audiodescriptive

import android.content.Intent
import com.bradara.feature.eidos.video.VideoPlayerActivity
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Audio-descriptive commentary: the video player's tap on a coming-soon video of a match opens the app's
 * screen of that match's commentary in the video's language, with the match from the local server; its button plays
 * and stops the commentary. A match that can't be loaded shows that instead.
 */
@RunWith(RobolectricTestRunner::class)
class AudioDescriptiveTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun aComingSoonVideoOpensItsMatchsCommentary() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val main = controller.startAtHome()
            val player = Robolectric.buildActivity(VideoPlayerActivity::class.java,
                Intent(main, VideoPlayerActivity::class.java).putExtra("EXTRA_VIDEO_ID", "v1").putExtra("EXTRA_APP_ID", main.packageName)).create().get()
            // as the player's onVideoClicked hands on a coming-soon asset: its id is the match's, its subtype the language
            player.eidosConfiguration.clickListeners().onComingSoonVideoClicked("1", "2006", "Rivermouth - Harbor City", "de")

            // the app's screens come back over the player
            val back = shadowOf(main).nextStartedActivity
            assertEquals(MainActivity::class.java.name, back.component?.className)
            assertTrue(back.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
            runUntil({ "the tap did not open the commentary" }) {
                main.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) is AudioDescriptiveFragment
            }
            val screen = HubScreen(main.window.decorView)
            screen.runUntil { shows("Rivermouth - Harbor City") }
            assertTrue(screen.shows("Commentary in German"))

            assertTrue(screen.tap("Play"))
            screen.runUntil { shows("Stop") }
            assertTrue(screen.tap("Stop"))
            screen.runUntil { shows("Play") }

            // a match that the match service doesn't know: the screen says so, and offers nothing to play
            player.eidosConfiguration.clickListeners().onComingSoonVideoClicked("1", "9999", null, null)
            screen.runUntil { shows("The match could not be loaded") }
            assertFalse(screen.shows("Play"))
        }
    }
}
