package com.bradara.gaminghub.eurofantasy.framework.ui.team

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.framework.ui.splash.SplashContract
import com.bradara.gaminghub.eurofantasy.framework.ui.splash.SplashViewModel
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import java.time.Duration
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The fantasy game's squad selection: its view model, as the app builds it, sets the create flow's team
 * manager up from the game's feeds and picks players into it under the squad's rules.
 */
@RunWith(RobolectricTestRunner::class)
class SquadSelectionViewModelTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun aSquadIsPickedWithinTheClubLimitAndTheBudget() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val model = ViewModelProvider(activity)[MVICreateTeamViewModel::class.java]
            // the game's data, kept in the store as the game's entry starts it and loaded as its splash loads it
            model.store.init()
            val splash = ViewModelProvider(activity)[SplashViewModel::class.java]
            val splashEffects = mutableListOf<SplashContract.Effect>()
            splash.viewModelScope.launch { splash.effect.collect { splashEffects += it } }
            splash.setEvent(SplashContract.Event.InitializeGame)
            runUntil {
                splashEffects.isNotEmpty() && model.store.config != null && model.store.composition != null &&
                    model.store.constraints != null
            }

            val effects = mutableListOf<CreateTeamEffect>()
            model.viewModelScope.launch { model.effect.collect { effects += it } }
            model.setEvent(CreateTeamEvent.LoadPlayerIntoPitchView(Mode.TRANSFER))
            runUntil { model.teamManager.initialSetupDone.value == true && model.currentState.constraint != null }
            // the squad's formation is the largest one, every pick on the pitch
            assertEquals(9, model.teamManager.formation?.compId)
            // the picks come from the feed's players that may be picked (the injured one is left out)
            val feed = model.currentState.roiPlayers!!
            assertEquals((1001..1016).map { "$it" } - "1003", feed.map { it.id }.sorted())

            fun send(event: CreateTeamEvent) {
                model.setEvent(event)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                runUntil { model.currentState.selectedPlayerCount == model.teamManager.selectedPlayers.size }
            }
            fun pick(player: Player) = send(CreateTeamEvent.AddPlayer(player))
            val template = feed.first()
            fun player(id: String, skill: Int, club: String, value: Double) =
                template.copy(id = id, skill = skill, tId = club, value = value)

            // a squad of 15: 2 goalkeepers, 5 defenders, 5 midfielders, 3 forwards of five clubs
            val squad = listOf(1 to 2, 2 to 5, 3 to 5, 4 to 3).flatMap { (skill, n) -> (1..n).map { skill to it } }
                .mapIndexed { i, (skill, n) -> player("p$skill$n", skill, "${10 * (i % 5 + 1)}", 6.0) }
            squad.take(14).forEach(::pick)
            assertEquals(14, model.currentState.selectedPlayerCount)
            assertEquals(100f - 14 * 6f, model.currentState.remainingBudget)

            // a fourth player of a club that has three is refused
            val club10 = squad.take(14).count { it.tId == "10" }
            assertEquals(3, club10)
            pick(player("x1", 4, "10", 4.0))
            assertEquals(14, model.currentState.selectedPlayerCount)

            // an incomplete squad's next step is the player search
            model.setEvent(CreateTeamEvent.SearchButtonClick)
            runUntil { effects.isNotEmpty() }
            assertEquals(CreateTeamEffect.NavigateToPlayerFilter(null), effects.removeAt(0))

            // fifteen over the budget: the squad can't go on to the starting eleven
            pick(player("x2", 4, "60", 30.0))
            assertEquals(15, model.currentState.selectedPlayerCount)
            assertEquals(100f - 14 * 6f - 30f, model.currentState.remainingBudget)
            assertFalse(model.currentState.isAutoCompleteButtonEnabled)
            model.setEvent(CreateTeamEvent.SearchButtonClick)
            runUntil { effects.isNotEmpty() }
            assertEquals(CreateTeamEffect.NavigateToPlayerFilter(null), effects.removeAt(0))

            // within the budget it goes on to the starting eleven
            send(CreateTeamEvent.RemovePlayer(model.teamManager.selectedPlayers.first { it.id == "x2" }))
            assertEquals(14, model.currentState.selectedPlayerCount)
            pick(squad.last())
            assertEquals(100f - 15 * 6f, model.currentState.remainingBudget)
            model.setEvent(CreateTeamEvent.SearchButtonClick)
            runUntil { effects.isNotEmpty() }
            assertEquals(CreateTeamEffect.Navigation(CreateFlowNavigation.NAVIGATE_TO_PLAYING_11), effects.removeAt(0))
        }
    }
}
