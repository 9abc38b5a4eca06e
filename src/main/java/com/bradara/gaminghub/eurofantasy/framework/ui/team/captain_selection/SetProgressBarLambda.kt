/*
 * Holds a target progress value and, when invoked, animates the create-team progress bar toward
 * it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentCaptainSelectionBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.common.smoothAnimateProgress

/**
 * The progress value is fixed at construction, so each instance always animates to the same
 * number.
 */
internal class SetProgressBarLambda(private val progress: Int) : Function2<EurofantasyFragmentCaptainSelectionBinding, EurofantasyFragmentCaptainSelectionBinding, Unit> {
    override fun invoke(view: EurofantasyFragmentCaptainSelectionBinding, binding: EurofantasyFragmentCaptainSelectionBinding) {
        // Only the first binding argument is used; the second is ignored.
        view.pgCreateTeamProgress.smoothAnimateProgress(progress)
    }
}
