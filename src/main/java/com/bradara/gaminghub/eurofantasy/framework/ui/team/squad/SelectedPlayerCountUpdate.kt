/*
 * Writes the selected and total selectable player counts from a CreateTeamState into the header
 * text views. For example, selectedPlayerCount 11 and totalSelectablePlayerCount 15 put "11", "/"
 * and "15" into tvPlayersCount, tvSlash and tvPlayersCountTotal.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSquadSelectionBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamState

class SelectedPlayerCountUpdate(private val uiState: CreateTeamState) :
    (EurofantasyFragmentSquadSelectionBinding, EurofantasyFragmentSquadSelectionBinding) -> Unit {
    override fun invoke(binding: EurofantasyFragmentSquadSelectionBinding, it: EurofantasyFragmentSquadSelectionBinding) {
        binding.tvSlash.text = "/"
        binding.tvPlayersCountTotal.text = uiState.totalSelectablePlayerCount.toString()
        binding.tvPlayersCount.text = uiState.selectedPlayerCount.toString()
    }
}
