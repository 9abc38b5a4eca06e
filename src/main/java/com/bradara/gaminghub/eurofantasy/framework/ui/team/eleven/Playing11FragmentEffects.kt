/*
 * Turns the one-shot effects emitted by the view model into UI actions: fragment navigation, a
 * player profile bottom sheet, message and bottom popups, and an analytics event. Data flows one
 * way from viewModel.effect into a when dispatch, but the player sheet's button callbacks send the
 * user's choice back to the view model as CreateTeamEvent values, which can in turn produce new
 * effects. The function suspends for as long as the collection runs, so it must be launched from a
 * coroutine.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bradara.gaminghub.eurofantasy.business.domain.analytics.EventName
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentPlaying11Binding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.hideKeyboard
import com.bradara.gaminghub.eurofantasy.framework.ui.editorial.ArticleFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.sheet.PlayerProfileBottomSheetDialog
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateFlowNavigation
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEffect
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.team.showMessage
import com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection.CaptainSelectionFragment

/**
 * Collects effects only while the fragment is at least STARTED; the collection is cancelled on
 * stop and restarted on the next start, so effects are not handled while the screen is stopped.
 */
internal suspend fun Playing11Fragment.handleEffects(binding: EurofantasyFragmentPlaying11Binding) {
    repeatOnLifecycle(state = Lifecycle.State.STARTED) {
        viewModel.effect.collect { effect ->
            when (effect) {
                is CreateTeamEffect.Navigation -> when (effect.navigation) {
                    // Only these two navigation targets are handled here; any other
                    // CreateFlowNavigation value falls through to Unit and is ignored by this
                    // screen.
                    CreateFlowNavigation.NAVIGATE_TO_CAPTAIN_SELECTION ->
                        fantasyNavigate(CaptainSelectionFragment(), "CaptainSelectionFragment")
                    CreateFlowNavigation.NAVIGATE_BACK_TO_SQUAD_SELECTION -> fantasyPopup()
                    else -> Unit
                }
                is CreateTeamEffect.ShowPlayerPopup -> {
                    // Dismisses any open soft keyboard before the sheet is shown.
                    binding.root.hideKeyboard()
                    // The mode is read once from teamManager.mode.value when the sheet opens, so
                    // the sheet gets that snapshot rather than following later changes.
                    PlayerProfileBottomSheetDialog.show(
                        playerId = effect.player.id,
                        mode = teamManager.mode.value,
                        matchDayId = effect.mdId,
                        buttonVisibility = effect.buttonVisibility,
                        buttonCallbacks = object : PlayerProfileBottomSheetDialog.ButtonCallbacks {
                            override fun onMakeCaptain() {
                                // Callbacks capture the effect, so each action refers to the
                                // player that opened this particular sheet.
                                viewModel.setEvent(CreateTeamEvent.MakeCaptain(effect.player))
                            }

                            override fun onAddPlayer() {}

                            override fun onTransferIn() {}

                            override fun onTransferOut() {}

                            override fun onSwitchOrder() {
                                viewModel.setEvent(CreateTeamEvent.SwitchPlayerOrder(effect.player))
                            }

                            override fun onCancelSub() {
                                viewModel.setEvent(CreateTeamEvent.CancelPlayerSubstitution)
                            }

                            // Both substitution buttons send the same SubstitutePlayer event with
                            // the player and the position taken from the effect.
                            override fun omSubstituteIn() {
                                viewModel.setEvent(
                                    CreateTeamEvent.SubstitutePlayer(
                                        effect.player,
                                        effect.playerPosition
                                    )
                                )
                            }

                            override fun onSubstituteOut() {
                                viewModel.setEvent(
                                    CreateTeamEvent.SubstitutePlayer(
                                        effect.player,
                                        effect.playerPosition
                                    )
                                )
                            }
                        },
                        fragmentManager = childFragmentManager,
                        showLineupStatus = viewModel.currentState.showLineupStatus
                    )
                }
                is CreateTeamEffect.ShowRulesPage -> {
                    fantasyNavigate(ArticleFragment.newInstance(effect.id), "ArticleFragment")
                }
                is CreateTeamEffect.ShowMessagePopup -> {
                    binding.root.showMessage(effect.messageData, getInset())
                }
                is CreateTeamEffect.ShowBottomSheetPopup -> {
                    bottomPopupMessage.showBottomPopup(
                        title = effect.title,
                        desc = effect.subTitle,
                        buttonPrimary = effect.buttonPrimary,
                        buttonSecondary = effect.buttonSecondary,
                        isCloseable = effect.showCloseIcon
                    )
                }
                is CreateTeamEffect.TrackCaptainSelection -> {
                    // Logs a fixed "Pick Captain" action under the CreateTeam event, together with
                    // this screen's parameters.
                    track.event("Pick Captain", EventName.CreateTeam, screenParams = screenParams)
                }
                else -> Unit
            }
        }
    }
}
