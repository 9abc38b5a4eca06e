/*
 * Loads player 1004 through PlayerRepository from the local server, then opens his profile
 * fragment with that player and checks the position and the country it shows. The load has to
 * finish before the fragment is built, because the builder takes the loaded PlayerDetail. The
 * fragment is then added to the activity and laid out on a 1080 by 1920 screen before its views
 * are read.
 */
package com.bradara.android.core.ui.player.profile

import android.view.View
import android.widget.TextView
import com.bradara.android.core.R
import com.bradara.android.core.api.Api
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.model.player.PlayerDetail
import com.bradara.android.core.rest.repository.PlayerRepository
import com.bradara.android.core.rest.repository.RepositoryCallback
import com.bradara.android.core.rest.repository.RepositoryError
import com.bradara.localserver.LocalServer
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Player page, its profile tab: the player from the server with his position and country. */
@RunWith(RobolectricTestRunner::class)
class PlayerProfileFragmentTest {

    @Before
    fun startServer() {
        // Runs before each test, so the repository call below goes to the local server.
        Api.server = LocalServer.start()
    }

    @Test
    fun theProfileShowsThePlayersPositionAndCountry() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            var player: PlayerDetail? = null
            PlayerRepository.loadPlayerDetail(RequestHelper.CacheControl.DEFAULT, activity, "1004", object : RepositoryCallback<PlayerDetail> {
                override fun success(data: PlayerDetail) { player = data }
                // A failed load throws from the callback, so it surfaces as an assertion error
                // with the repository's error as its cause.
                override fun failure(error: RepositoryError) = throw AssertionError("player not loaded", error.error)
            })
            // The callback fires asynchronously, so the test keeps looping until it has set
            // player.
            runUntil { player != null }
            assertEquals("Nico Brandt", player!!.displayName)
            // single() also requires exactly one team in the current competition; with none or two
            // this line throws.
            assertEquals("9", player!!.teamsForCurrentCompetition.single().jerseyNumber)

            val fragment = PlayerProfileFragmentBuilder(player!!).build()
            activity.addContentFragment(fragment)
            // Waits for the adapter to have items, not just to exist, since an empty adapter would
            // leave nothing to find below.
            runUntil { fragment.adapter != null && fragment.adapter.itemCount > 0 }
            val root = fragment.requireView()
            // Measured and laid out by hand at a full-screen size, so the list creates and binds
            // its rows before findViewById looks for them.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)

            assertEquals("Forward", root.findViewById<TextView>(R.id.player_info_position)!!.text.toString())
            assertEquals("NBR", root.findViewById<TextView>(R.id.player_info_country)!!.text.toString())
        }
    }
}
