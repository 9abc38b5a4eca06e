/*
 * Holds a target progress value fixed at construction and, when invoked with the squad-selection
 * binding, animates the create-team progress bar toward it through smoothAnimateProgress.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSquadSelectionBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.smoothAnimateProgress

class ProgressBarUpdate(private val progress: Int) :
    (EurofantasyFragmentSquadSelectionBinding, EurofantasyFragmentSquadSelectionBinding) -> Unit {
    override fun invoke(binding: EurofantasyFragmentSquadSelectionBinding, it: EurofantasyFragmentSquadSelectionBinding) {
        binding.pgCreateTeamProgress.smoothAnimateProgress(progress)
    }
}
