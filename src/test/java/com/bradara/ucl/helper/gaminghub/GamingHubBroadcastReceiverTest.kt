package com.bradara.ucl.helper.gaminghub

import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradara.gaminghubrncorelibrary.GamingHubModule
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.helper.ueldailyfantasy.UELDailyFantasyActivity
import com.bradara.ucl.helper.ueldailyfantasy.UELDailyFantasyOpener
import com.bradara.ucl.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GamingHubBroadcastReceiverTest {

    @get:Rule
    val server = LocalServerRule()

    /** A React Native game's request to open a game reaches MainActivity, which opens the UEL daily fantasy. */
    @Test
    fun aGamesOpenRequestOpensTheGameOverMainActivity() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.setup().get()
            // what GamingHubModule.open sends (its JS event needs React Native's native bridge, which tests lack)
            LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent(GamingHubModule.INTENT_ACTION)
                .putExtra(GamingHubModule.EXTRA_ACTION, GamingHubModule.ACTION_OPEN)
                .putExtra(GamingHubModule.EXTRA_GAME, UELDailyFantasyOpener.GAME_ID))
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(UELDailyFantasyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
