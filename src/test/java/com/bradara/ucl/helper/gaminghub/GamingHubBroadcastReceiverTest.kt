package com.bradara.ucl.helper.gaminghub

import android.os.Looper
import com.bradara.gaminghubrncorelibrary.GamingHubModule
import com.bradara.gaminghubrncorelibrary.GamingHubPackage
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.UclReactNativeHost
import com.bradara.ucl.helper.ueldailyfantasy.UELDailyFantasyActivity
import com.bradara.ucl.helper.ueldailyfantasy.UELDailyFantasyOpener
import com.bradara.ucl.ui.MainActivity
import com.facebook.react.bridge.ReactApplicationContext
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
            val module = UclReactNativeHost(activity.application).packages.filterIsInstance<GamingHubPackage>().single()
                .createNativeModules(ReactApplicationContext(activity.application)).single() as GamingHubModule

            module.open(UELDailyFantasyOpener.GAME_ID, null)
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(UELDailyFantasyActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }
}
