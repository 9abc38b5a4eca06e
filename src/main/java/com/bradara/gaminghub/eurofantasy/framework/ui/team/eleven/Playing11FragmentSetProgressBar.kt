/*
 * Invokable that animates the create-team progress bar of the given binding to the progress value
 * fixed at construction, so one instance can be passed wherever a binding callback is expected.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentPlaying11Binding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.smoothAnimateProgress

class Playing11FragmentSetProgressBar(private val progress: Int) :
    (EurofantasyFragmentPlaying11Binding, EurofantasyFragmentPlaying11Binding) -> Unit {

    override fun invoke(
        binding: EurofantasyFragmentPlaying11Binding,
        it: EurofantasyFragmentPlaying11Binding
    ) {
        binding.pgCreateTeamProgress.smoothAnimateProgress(progress)
    }
}
