/*
 * Sets the search-player button's label and enabled state from a NextButtonState. The label is the
 * confirm translation when fifteen players are selected and the view-players translation
 * otherwise.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSquadSelectionBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.setEnabledWithAlpha
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamViewModel

class SearchButtonStateUpdate(
    private val nextButtonState: CreateTeamViewModel.NextButtonState,
    private val fragment: SquadSelectionFragment
) :
    (EurofantasyFragmentSquadSelectionBinding, EurofantasyFragmentSquadSelectionBinding) -> Unit {
    override fun invoke(binding: EurofantasyFragmentSquadSelectionBinding, it: EurofantasyFragmentSquadSelectionBinding) {
        binding.btnSearchPlayer.text =
            if (nextButtonState.state == CreateTeamViewModel.NextButtonAction.FIFTEEN_PLAYER_SELECTED_STATE)
                fragment.store.getTranslation("ct_squad_selection_confirm_btn")
            else
                fragment.store.getTranslation("viewPlayers")
        // Enablement comes from the enabled flag alone, separately from the label choice above.
        binding.btnSearchPlayer.setEnabledWithAlpha(nextButtonState.enabled)
    }
}
