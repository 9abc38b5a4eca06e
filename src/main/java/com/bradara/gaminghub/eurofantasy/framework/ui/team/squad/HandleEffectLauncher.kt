/*
 * Turns each one-off effect from the squad selection view model into a UI action: a message popup,
 * a player profile sheet, a tooltip, navigation to another screen or an analytics event. launch
 * collects the effect flow inside repeatOnLifecycle, so collection runs only while the fragment is
 * at least STARTED and starts again each time it returns to that state. The player sheet's buttons
 * send events back to the view model, closing the loop from effect to event. The fragment's view
 * model, team manager, tracker and screen params are read when each effect is handled, not when it
 * is emitted.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.skydoves.balloon.BalloonCenterAlign
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSquadSelectionBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.TooltipContent
import com.bradara.gaminghub.eurofantasy.framework.ui.common.TooltipPadding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hideKeyboard
import com.bradara.gaminghub.eurofantasy.framework.ui.common.px
import com.bradara.gaminghub.eurofantasy.framework.ui.common.showFantasyBalloon
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.PlayerProfileBottomSheetDialog
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateFlowNavigation
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEffect
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven.Playing11Fragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.filter.CreatePlayerFilterFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage

/**
 * Collects the view model's one-off effects while the fragment is at least STARTED.
 */
internal class HandleEffectLauncher(
    private val fragment: SquadSelectionFragment,
    private val binding: EurofantasyFragmentSquadSelectionBinding,
) {

    /**
     * repeatOnLifecycle suspends until the lifecycle is destroyed, so this call does not return
     * while the fragment lives and must be started from a coroutine of its own.
     */
    suspend fun launch() = fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel.effect.collect { effect ->
            when (effect) {
                is CreateTeamEffect.ShowMessagePopup -> {
                    binding.root.showMessage(effect.messageData, fragment.getInset())
                }

                is CreateTeamEffect.ShowPlayerPopup -> {
                    // The keyboard is closed first, so it is not left open under the sheet.
                    binding.root.hideKeyboard()
                    // The team mode and showLineupStatus are read at the moment this effect is
                    // handled, so the sheet reflects the current state rather than the state at
                    // emission.
                    PlayerProfileBottomSheetDialog.show(
                        effect.player.id,
                        fragment.teamManager.mode.value,
                        effect.mdId,
                        effect.buttonVisibility,
                        object : PlayerProfileBottomSheetDialog.ButtonCallbacks {
                            // Each callback captures effect.player, so the event always names the
                            // player whose sheet was opened, whichever button is pressed.
                            override fun onAddPlayer() {
                                fragment.viewModel.setEvent(CreateTeamEvent.AddPlayer(effect.player))
                            }

                            override fun onRemovePlayer() {
                                fragment.viewModel.setEvent(CreateTeamEvent.RemovePlayer(effect.player))
                            }

                            override fun onMakeCaptain() {
                                fragment.viewModel.setEvent(CreateTeamEvent.MakeCaptain(effect.player))
                            }
                        },
                        fragment.childFragmentManager,
                        showLineupStatus = fragment.viewModel.currentState.showLineupStatus,
                    )
                }

                is CreateTeamEffect.PickYourPlayerTooltip -> {
                    // If the anchor view is no longer available, only this effect is dropped;
                    // return@collect leaves this lambda call and collection goes on with the next
                    // effect.
                    val anchor = effect.anchor.get() ?: return@collect
                    anchor.showFantasyBalloon(
                        TooltipContent(message = effect.message),
                        padding = TooltipPadding(left = 5, right = 5)
                    ) {
                        // The balloon sits above the anchor, shifted up by (-12).px, and the
                        // Helper event is tracked inside this same block.
                        it.showAlignTop(anchor, 0, (-12).px)
                        fragment.track.event(
                            eventAction = "Helper",
                            eventName = EventName.Helper,
                            screenParams = fragment.screenParams
                        )
                    }
                }

                is CreateTeamEffect.RemainingBudgetTooltip -> {
                    // Unlike the pick-player tooltip, the Helper event is tracked here before the
                    // balloon is built.
                    fragment.track.event(
                        eventAction = "Helper",
                        eventName = EventName.Helper,
                        screenParams = fragment.screenParams
                    )
                    binding.ivBudgetTooltip.showFantasyBalloon(
                        tooltipContent = effect.tooltipContent,
                        widthRatio = 0.8f
                    ) {
                        // The balloon is centred on the budget icon with BOTTOM alignment and no x
                        // or y offset, and widthRatio 0.8f sets its width.
                        it.showAtCenter(binding.ivBudgetTooltip, 0, 0, BalloonCenterAlign.BOTTOM)
                    }
                }

                is CreateTeamEffect.Navigation -> {
                    // Only NAVIGATE_TO_PLAYING_11 triggers navigation; any other navigation value
                    // is ignored.
                    when (effect.navigation) {
                        CreateFlowNavigation.NAVIGATE_TO_PLAYING_11 -> {
                            fragment.fantasyNavigate(Playing11Fragment(), "Playing11Fragment")
                        }

                        else -> {}
                    }
                }

                is CreateTeamEffect.NavigateToPlayerFilter -> {
                    // The filter screen is given the player position from the effect plus the
                    // current showLineupStatus, so it shows the same lineup status setting as this
                    // screen.
                    val filterFragment = CreatePlayerFilterFragment.newInstance(
                        effect.playerPosition,
                        showLineupStatus = fragment.viewModel.currentState.showLineupStatus
                    )
                    fragment.fantasyNavigate(filterFragment, "CreatePlayerFilterFragm")
                }

                is CreateTeamEffect.TrackCaptainSelection -> {
                    fragment.track.event(
                        eventAction = "Pick Captain",
                        eventName = EventName.CreateTeam,
                        screenParams = fragment.screenParams
                    )
                }

                else -> {}
            }
        }
    }
}
