/*
 * Registers a recording BaseTracker with GlobalTracker and calls trackScreen on a Robolectric
 * activity for the bracket game's CreateGroups screen. It then checks the screen name passed to
 * setCurrentScreen and the payload of the logged "screenview" event.
 */
package com.bradara.gaminghub.core.library.tracking

import android.app.Activity
import android.os.Bundle
import com.bradara.android.core.helper.tracking.global.BaseTracker
import com.bradara.android.core.helper.tracking.global.GlobalTracker
import com.bradara.gaminghub.bracket.core.theme.Params
import com.bradara.gaminghub.bracket.core.util.Screen
import com.bradara.gaminghub.bracket.core.util.trackScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A game's screen view reaches the app's trackers: the bracket's groups screen as the game tracks it. */
@RunWith(RobolectricTestRunner::class)
class GamingHubTrackingTest {

    @Test
    fun aGamesScreenViewReachesTheAppsTrackers() {
        // Names passed to setCurrentScreen, in call order.
        val screens = mutableListOf<String>()
        // Every logged event with its payload; other events may arrive besides the screen view.
        val events = mutableListOf<Pair<String, Bundle?>>()
        val tracker = object : BaseTracker {
            override fun logEvent(key: String, payload: Bundle?) { events += key to payload }
            override fun setCurrentScreen(screen: Activity, screenName: String) { screens += screenName }
            override fun setUserProperty(key: String, value: String?) = Unit
        }
        GlobalTracker.get().registerTracker(tracker)
        Robolectric.buildActivity(Activity::class.java).setup().get().trackScreen(Params(gameId = "eurobracket"), Screen.CreateGroups)

        assertEquals(listOf("create_groups"), screens)
        // single with a predicate fails if no "screenview" event was logged or if several were.
        val screenView = events.single { it.first == "screenview" }.second!!
        // Comparing pairs checks the game id and the screen name in one assertion.
        assertEquals("eurobracket" to "create_groups", screenView.getString("game_id") to screenView.getString("screen_name"))
    }
}
