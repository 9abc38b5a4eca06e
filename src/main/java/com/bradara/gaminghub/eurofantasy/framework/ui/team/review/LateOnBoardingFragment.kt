/*
 * Shows the players in the new squad who joined late and lets the user either go back to squad
 * selection or continue to naming the team. The fragment works through MVICreateTeamViewModel, as
 * the other create-flow screens do. Button taps become CreateTeamEvents, and uiState drives the
 * progress bar and the player list. Navigation arrives as CreateTeamEffect.Navigation effects,
 * which this screen turns into fragment transactions. Every text comes from the Store's
 * translations, each with an English fallback.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.review

import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentLateOnBoardingBinding
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyItemCreatePlayerFilterRowBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.BaseVBFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.common.adapter.SimpleRecyclerViewAdapter
import com.bradara.gaminghub.eurofantasy.framework.ui.common.doSafeBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.fantasyFragmentViewModels
import com.bradara.gaminghub.eurofantasy.framework.ui.common.smoothAnimateProgress
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyNavigate
import com.bradara.gaminghub.eurofantasy.framework.ui.fantasyPopup
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateFlowNavigation
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEffect
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MVICreateTeamViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.save_team_name.SaveTeamNameFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.squad.SquadSelectionFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The review of the players who joined the game late (their match of the match day has started),
 * shown after the captain when the squad holds any: back to the squad to change them, or on to the
 * team name with them.
 */
@AndroidEntryPoint(BaseVBFragment::class)
class LateOnBoardingFragment :
    Hilt_LateOnBoardingFragment<EurofantasyFragmentLateOnBoardingBinding>(EurofantasyFragmentLateOnBoardingBinding::inflate) {

    @Inject
    lateinit var store: Store

    /**
     * Obtained through fantasyFragmentViewModels, the same delegate the other create-flow
     * fragments use for this type, so the events sent here and the state read here belong to that
     * view model.
     */
    private val viewModel: MVICreateTeamViewModel by fantasyFragmentViewModels()

    /**
     * Built once for each fragment instance, outside the view's lifetime, and attached to
     * rvPlayers each time the view is created. Each row shows the player's display name and team.
     */
    private val playersAdapter =
        SimpleRecyclerViewAdapter<EurofantasyItemCreatePlayerFilterRowBinding, Player>(
            EurofantasyItemCreatePlayerFilterRowBinding::inflate
        ) { _, row, player ->
            row.tvPlayerName.text = player?.pDName
            row.tvPlayerTeam.text = player?.tName
            // The value column is left empty on this screen; only the name and team are filled in.
            row.tvPlayerValue.text = ""
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doSafeBinding {
            incToolbar.toolbar.title = store.getTranslation("lateOnBoarding_title") { "Review your team" }
            // The toolbar's back button pops this fragment directly, without sending any event to
            // the view model.
            incToolbar.toolbar.setNavigationOnClickListener { fantasyPopup() }
            tvLabel1.text = store.getTranslation("lateOnBoarding_header") { "Some of your players have already played" }
            tvLabel2.text = store.getTranslation("lateOnBoarding_desc") {
                "Their match of this matchday has started, so they will not score points for you in it."
            }
            btnGoToPickTeam.text = store.getTranslation("lateOnBoarding_goToPickTeam") { "Change players" }
            btnCreateTeamAnyway.text = store.getTranslation("lateOnBoarding_createAnyway") { "Continue anyway" }
            rvPlayers.adapter = playersAdapter
            // Neither button navigates by itself: the view model answers each event with a
            // Navigation effect, which the collector below handles.
            btnGoToPickTeam.setOnClickListener { viewModel.setEvent(CreateTeamEvent.GoBackToPickTeamButtonClick) }
            btnCreateTeamAnyway.setOnClickListener { viewModel.setEvent(CreateTeamEvent.SaveAnywayButtonClick) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Each new state repaints the progress bar and replaces the whole list with
            // lateOnBoardedPlayers. This collection runs for the view's lifecycle scope, not only
            // while the view is started.
            viewModel.uiState.collect { state ->
                doSafeBinding { pgCreateTeamProgress.smoothAnimateProgress(state.progress) }
                playersAdapter.setData(state.lateOnBoardedPlayers)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Effects are read only while the view is at least STARTED. The collection is
            // cancelled when the view stops and begins again when it restarts.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effect.collect { effect ->
                    if (effect is CreateTeamEffect.Navigation) when (effect.navigation) {
                        // Pops with SquadSelectionFragment.TAG, the squad screen's tag, unlike the
                        // plain one-step pop of the toolbar.
                        CreateFlowNavigation.NAVIGATE_BACK_TO_SQUAD_SELECTION -> fantasyPopup(SquadSelectionFragment.TAG)
                        // The tag string equals SaveTeamNameFragment.TAG. Any other navigation
                        // value is meant for another screen and is ignored here.
                        CreateFlowNavigation.NAVIGATE_TO_NAME_YOUR_TEAM ->
                            fantasyNavigate(SaveTeamNameFragment(), "SaveTeamNameFragment")
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The toolbar is padded by the top inset so it sits below the status bar.
     */
    override fun applyInset(inset: FantasyInset) {
        super.applyInset(inset)
        doSafeBinding { incToolbar.toolbar.updatePadding(top = inset.top) }
    }
}
