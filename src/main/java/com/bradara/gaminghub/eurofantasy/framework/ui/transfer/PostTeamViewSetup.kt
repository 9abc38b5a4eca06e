/*
 * Prepares the transfer pitch once the team view has been laid out. It starts the postponed enter
 * transition, seeds the team manager with constraints and composition, and binds the team view. It
 * then switches to transfer mode with the user's formation. A missing view, composition,
 * constraints, user team or formation ends setup at that step.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.asLiveData

import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferTeamBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.post

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal suspend fun TransferTeamFragment.setupPostTeamView(binding: EurofantasyFragmentTransferTeamBinding) {
    // Wait until the team view has been laid out
    binding.teamView.post()
    startPostponedEnterTransition()
    // Stops here if the fragment's view no longer exists once layout has finished.
    view ?: return
    val comp = viewModel.store.composition ?: return
    val constraints = viewModel.store.constraints ?: return
    // Limits from the user's team override the store constraints when present.
    viewModel.teamManager.initiateSetup(
        constraints.copy(maxTeamPlayers = viewModel.userTeam?.maxTeamPlayers ?: constraints.maxTeamPlayers, maxTeamValue = viewModel.userTeam?.teamMaxValue ?: constraints.maxTeamValue),
        comp
    )
    binding.teamView.initialize(
        viewLifecycleOwner,
        viewModel.teamManager,
        pitchFilterViewModel.state.map { it.selectedMenuItem }.filterNotNull().asLiveData(),
        fantasyViewModel.transferTeamPitchMeasurement,
        playerViewTextFormatter = viewModel.playerViewTextFormatter
    )
    val userTeam = viewModel.userTeam ?: return
    val players = userTeam.players
    // Only the composition entry with compId 9 is used as the formation; without it, mode and
    // formation stay unset.
    val formation = comp.firstOrNull { it.compId == 9 } ?: return
    viewModel.teamManager.setMode(Mode.MANAGE_TRANSFER).setFormation(formation).updateFixtureState(userTeam.fixtureState).triggerReloadViews()
    // Runs last, after the views are reloaded in transfer mode.
    handleToBeTransPlayerFromExtra()
}
