/*
 * Robolectric test that loads the game data, adds the squad screen and waits for its view model's
 * team setup and feed. It then adds a feed player through that view model. The screen's pitch and
 * counter are checked by scanning the displayed text.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MVICreateTeamViewModel
import com.bradara.gaminghub.eurofantasy.loadFantasyGame
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The fantasy game's squad selection screen: the squad's pitch from the game's feeds, and a
 * player picked through the screen's view model takes his slot on it.
 */
@RunWith(RobolectricTestRunner::class)
class SquadSelectionFragmentTest {

    /**
     * Local server rule serving the 2026 season feeds.
     */
    @get:Rule
    val server = LocalServerRule(season = "2026")

    /**
     * Depth-first walk collecting the text of every `TextView` under a view. The `TextView` case
     * is checked before `ViewGroup`, and views of neither kind contribute nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /**
     * The event goes to the view model, not to a tap on the screen.
     */
    @Test
    fun aPlayerPickedOnTheSquadScreenShowsOnThePitch() {
        // `use` closes the activity controller at the end.
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            // Loads the store's data before the fragment sets up its team.
            loadFantasyGame(activity)

            // Added with its `TAG` so it can be found the way the app finds it.
            val fragment = SquadSelectionFragment()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, fragment, SquadSelectionFragment.TAG).commitNow()
            // The fragment-scoped view model is the same instance the fragment renders from.
            val model = ViewModelProvider(fragment)[MVICreateTeamViewModel::class.java]
            // The feed must be loaded before a player can be taken from it.
            runUntil { model.teamManager.initialSetupDone.value == true && model.currentState.roiPlayers != null }
            val pitch = fragment.binding.teamView
            val player = model.currentState.roiPlayers!!.first()
            // Checked first, so the later presence of the name can only come from the add.
            assertTrue(player.pDName !in pitch.texts())

            // Adds the feed's first player.
            model.setEvent(CreateTeamEvent.AddPlayer(player))
            // The state count moves before the view does.
            runUntil { model.currentState.selectedPlayerCount == 1 }
            // Idling runs the observers that redraw the pitch.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(player.pDName in pitch.texts())
            // The counter shows the selected count as text.
            assertEquals("1", fragment.binding.tvPlayersCount.text.toString())
        }
    }
}
