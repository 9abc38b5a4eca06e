/*
 * Robolectric test that loads the game data, adds the squad screen so the create flow's team
 * manager gets set up, and then adds the player search over it. It drives the search's view model
 * with two taps on the same player. `runUntil` polls after each step because the state changes
 * asynchronously. The squad model is read only to choose a feed player.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.filter

import androidx.lifecycle.ViewModelProvider
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MVICreateTeamViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.squad.SquadSelectionFragment
import com.bradara.gaminghub.eurofantasy.loadFantasyGame
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The player search of the squad being created: a tapped player joins the squad in a slot of his
 * position, which takes the focus; tapped again he leaves it and the focus stays on the freed slot.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePlayerFilterViewModelTest {

    /**
     * Local server rule serving the 2026 season feeds that the screens load.
     */
    @get:Rule
    val server = LocalServerRule(season = "2026")

    /**
     * The second tap toggles the first one, so the count goes 1 then 0.
     */
    @Test
    fun aTappedPlayerTakesASlotOfHisPositionAndATappedSquadPlayerLeavesIt() {
        // `use` closes the activity controller when the test ends.
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            // Fills the game's store before any fragment needs config, composition or constraints.
            loadFantasyGame(activity)
            // the squad screen sets the create flow's team up, and its next step opens the search for a slot
            val squad = SquadSelectionFragment()
            // `commitNow` attaches the fragment synchronously, so its view model exists for the
            // lookup below.
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, squad, SquadSelectionFragment.TAG).commitNow()
            // Scoped to the fragment, this returns the same view model instance the fragment
            // itself uses.
            val squadModel = ViewModelProvider(squad)[MVICreateTeamViewModel::class.java]
            // Both conditions are needed: the feed list is read below, and the setup must finish
            // before the search can see the slots.
            runUntil { squadModel.teamManager.initialSetupDone.value == true && squadModel.currentState.roiPlayers != null }

            // `null` is passed as the first argument and lineup status is hidden.
            val search = CreatePlayerFilterFragment.newInstance(null, showLineupStatus = false)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, search, CreatePlayerFilterFragment.TAG).commitNow()
            val model = ViewModelProvider(search)[CreatePlayerFilterViewModel::class.java]
            // Fifteen placeholders, one per squad slot; waiting for them shows the search has
            // picked up the team setup.
            runUntil { model.currentState.selectedPlayerPlaceholder.size == 15 }

            // Any feed player whose skill is not 1.
            val player = squadModel.currentState.roiPlayers!!.first { it.skill != 1 }
            model.setEvent(PlayerFilterEvent.PlayerItemClick(player))
            runUntil { model.currentState.selectedPlayerPlaceholder.any { it.player == player } }
            // The slot is kept so the focus can be compared after the player leaves.
            val slot = model.currentState.selectedPlayerPlaceholder.first { it.player == player }.playerPosition
            assertEquals(player.skill, slot.skill)
            assertEquals(slot, model.currentState.currentFocusedPlayerPosition)
            assertEquals(1, model.currentState.selectedPlayerCount)

            // Tapping the same player again removes him rather than adding a duplicate.
            model.setEvent(PlayerFilterEvent.PlayerItemClick(player))
            runUntil { model.currentState.selectedPlayerPlaceholder.none { it.player == player } }
            // The freed slot keeps the focus.
            assertEquals(slot, model.currentState.currentFocusedPlayerPosition)
            assertEquals(0, model.currentState.selectedPlayerCount)
        }
    }
}
