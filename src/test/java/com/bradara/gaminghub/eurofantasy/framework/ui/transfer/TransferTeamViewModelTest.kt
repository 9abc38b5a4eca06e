package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TransferBundleModel
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TransferNextButtonState
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.FantasyViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.Icon
import com.bradara.gaminghub.eurofantasy.framework.ui.searchfilter.toTransInOutPlayerList
import com.bradara.gaminghub.eurofantasy.framework.ui.splash.SplashContract
import com.bradara.gaminghub.eurofantasy.framework.ui.splash.SplashViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.subs.SubsBundleModel
import com.bradara.gaminghub.eurofantasy.framework.ui.subs.SubstituteTeamViewModel
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.runUntil
import com.bradara.ucl.ui.startAtHome
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The fantasy game's transfers and substitutions: the screens' view models, as the app builds them over the
 * manage flow's team manager, change a saved squad under the game's rules.
 */
@RunWith(RobolectricTestRunner::class)
class TransferTeamViewModelTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    /** Loads the game's data as its entry and splash do, then makes the screen's view model with its arguments. */
    private inline fun <reified VM : ViewModel> openWith(activity: MainActivity, vararg args: Pair<String, Any>): VM {
        val store = ViewModelProvider(activity)[FantasyViewModel::class.java].store
        store.init()
        val splash = ViewModelProvider(activity)[SplashViewModel::class.java]
        val splashEffects = mutableListOf<SplashContract.Effect>()
        splash.viewModelScope.launch { splash.effect.collect { splashEffects += it } }
        splash.setEvent(SplashContract.Event.InitializeGame)
        runUntil {
            splashEffects.isNotEmpty() && store.config != null && store.composition != null && store.constraints != null
        }
        val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
        extras[DEFAULT_ARGS_KEY] = bundleOf(*args)
        return ViewModelProvider.create(activity.viewModelStore, activity.defaultViewModelProviderFactory, extras)[VM::class]
    }

    /** A saved 4-4-2 squad of five clubs from the feed's first player: one of each position benched, m1 captain. */
    private fun savedSquad(template: Player) = listOf(1 to 2, 2 to 5, 3 to 5, 4 to 3).flatMap { (skill, n) ->
        (1..n).map { i ->
            template.copy(id = "p$skill$i", skill = skill, tId = "$skill$i", value = 6.0).apply {
                benchPosition = if (i == n) skill else 0
                isCaptain = if (skill == 3 && i == 1) 1 else 0
            }
        }
    }

    @Test
    fun aTransferKeepsTheSquadValidChargesBeyondTheFreeTransfersAndShowsInTheSummary() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val team = UserTeam(teamMaxValue = 100.0, isAccounting = 1, substitutionsLeft = 1, subsNegativePoints = 4.0,
                isWildCardTaken = 0, isBoosterOneActive = 1, isBoosterOneTaken = 0)
            val model: TransferTeamViewModel =
                openWith(activity, "trans_bundle_model" to TransferBundleModel(team, 2, 1))
            runUntil { model.roiPlayers.isNotEmpty() }
            // the saved squad as the team screen hands it on, set up as the transfer screen sets it up
            val squad = savedSquad(model.roiPlayers.first())
            val manager = model.teamManager
            manager.initiateSetup(model.store.constraints!!, model.store.composition!!)
            manager.setMode(Mode.MANAGE_TRANSFER).setFormation(model.store.composition!!.first { it.compId == 9 })
                .insertAllPlayers(squad, isReadyOnly = true)
            listOf(model.nextButtonData, model.transferRemainingTextData).forEach { it.observeForever {} }
            runUntil { model.nextButtonData.value != null }
            assertEquals(TransferNextButtonState.Search, model.nextButtonData.value!!.transferNextButtonState)

            // one defender out, a cheaper one of a new club in: the squad stays full and within the budget
            val out = squad.first { it.id == "p25" }
            manager.removePlayer(out)
            val incoming = out.copy(id = "x1", tId = "60", value = 5.0)
            assertTrue(manager.transferInPlayer(incoming).success)
            runUntil { model.nextButtonData.value?.transferNextButtonState == TransferNextButtonState.NavigateToTransferSummary }
            assertEquals(101.0 - 15 * 6.0, manager.availableBudget(100.0), 0.001)
            // the one free transfer is used up
            assertEquals("0 " + model.store.getTranslation("free"), model.transferRemainingTextData.value!!.text)
            // the summary pairs the player out with the player in
            val summary = manager.transferredOutAndIn().toTransInOutPlayerList()
            assertEquals(listOf("p25" to "x1"), summary.map { it.transOut?.player?.id to it.transIn?.player?.id })

            // a second transfer is beyond the free ones: it costs the game's points
            manager.removePlayer(squad.first { it.id == "p43" })
            assertTrue(manager.transferInPlayer(squad.first { it.id == "p43" }.copy(id = "x2", tId = "70")).success)
            runUntil { model.transferRemainingTextData.value!!.textColorResId != com.bradara.gaminghub.eurofantasy.R.color.eurofantasy_white }
            assertNotEquals("1 " + model.store.getTranslation("free"), model.transferRemainingTextData.value!!.text)
            assertTrue(model.transferRemainingTextData.value!!.text.startsWith("-4"))

            // the wildcard makes every transfer of the match day free
            model.enabledWildCard()
            runUntil { model.transferRemainingTextData.value!!.showInfinity }
            assertEquals(model.store.getTranslation("free"), model.transferRemainingTextData.value!!.text)
        }
    }

    @Test
    fun aSubstitutionSwapsABenchPlayerInAndEnablesTheConfirmButton() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val model: SubstituteTeamViewModel =
                openWith(activity, "subs_bundle_model" to SubsBundleModel(UserTeam(teamName = "Mine"), 2, 1))
            // a player of the feed, as the transfer screen's view model loads them
            val feed = ViewModelProvider(activity)[TransferTeamViewModel::class.java]
            runUntil { feed.roiPlayers.isNotEmpty() }
            val manager = model.teamManager
            manager.initiateSetup(model.store.constraints!!, model.store.composition!!)
            model.subsMadeButtonEnabled.observeForever {}
            val squad = savedSquad(feed.roiPlayers.first())
            manager.setMode(Mode.MANAGE_SUBS).setFormation(model.store.composition!!.first { it.compId == 2 })
                .insertAllPlayers(squad, isReadyOnly = true)
            assertFalse(model.subsMadeButtonEnabled.value == true)

            // a starting defender out for the benched forward (1-3-4-3)
            val starter = squad.first { it.id == "p21" }
            val bench = squad.first { it.id == "p43" }
            manager.initiateSubstitution(starter, manager.selectedPositionsByPlayer!!.getValue(starter), Mode.MANAGE_SUBS)
            manager.substitute(starter, manager.selectedPositionsByPlayer!!.getValue(starter),
                bench, manager.selectedPositionsByPlayer!!.getValue(bench))
            runUntil { model.subsMadeButtonEnabled.value == true }
            assertFalse(bench.isBenched())
            assertTrue(starter.isBenched())
            assertEquals(1, manager.subsCount)
        }
    }

    @Test
    fun aChosenWildcardBlocksTheLimitlessBoosterAndCannotBeChosenTwice() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val team = UserTeam(teamMaxValue = 100.0, isAccounting = 1, isWildCardTaken = 0, isBoosterOneActive = 1, isBoosterOneTaken = 0)
            val model: TransferTeamViewModel = openWith(activity, "trans_bundle_model" to TransferBundleModel(team, 2, 1))
            runUntil { model.wildCardChipButtonState.value != null && model.limitlessChipButtonState.value != null }
            fun click(wildcard: Boolean): WildcardLimitlessMessage {
                if (wildcard) model.handleWildCardBtnClick(bundleOf()) else model.handleLimitlessCardBtnClick(bundleOf())
                return model.wildCardAndLimitlessMessagePopups.value!!.getContentIfNotHandled()!!
            }
            fun warningIcon(message: WildcardLimitlessMessage) = ((message as WildcardLimitlessMessage.MessagePopup).messageData.icon as Icon.DefaultIcon).drawableId

            // both chips are playable: the wildcard asks first, and its primary button plays it
            val confirm = click(wildcard = true) as WildcardLimitlessMessage.BottomPopup
            assertEquals(R.drawable.eurofantasy_ic_popup_wildcard, confirm.icon)
            assertEquals(ButtonState.NORMAL, model.wildCardChipButtonState.value!!.buttonState)
            confirm.buttonPrimary.action()
            assertEquals(ButtonState.SELECTED, model.wildCardChipButtonState.value!!.buttonState)

            // with the wildcard chosen, limitless is refused (no confirm sheet), and the wildcard is reported as used
            assertEquals(R.drawable.eurofantasy_ic_popup_limitless, warningIcon(click(wildcard = false)))
            assertEquals(R.drawable.eurofantasy_ic_popup_wildcard, warningIcon(click(wildcard = true)))
            assertTrue(model.isWildCardAppliedInCurrentTransfer())
            assertFalse(model.isLimitlessAppliedInCurrentTransfer())
        }
    }
}
