/*
 * When a squad-selection transition ends, reads the team view's pick-player tooltip signal once
 * and forwards its content to the view model as a ShowPitchYouPlayerTooltip event; the other
 * transition callbacks do nothing.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.transition.Transition
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSquadSelectionBinding
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamEvent
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class PickPlayerTooltipTransitionListener(
    private val fragment: SquadSelectionFragment,
    private val binding: EurofantasyFragmentSquadSelectionBinding
) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) = Unit

    override fun onTransitionEnd(transition: Transition) {
        // This runs in the view lifecycle scope, so it is cancelled if the fragment's view is
        // destroyed first. The content is wrapped in a WeakReference, and nothing is sent when the
        // first value or its content is null.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            binding.teamView.showPickPlayerTooltip.asFlow().firstOrNull()?.getContentIfNotHandled()
                ?.let {
                    fragment.viewModel.setEvent(
                        CreateTeamEvent.ShowPitchYouPlayerTooltip(WeakReference(it))
                    )
                }
        }
    }

    override fun onTransitionCancel(transition: Transition) = Unit

    override fun onTransitionPause(transition: Transition) = Unit

    override fun onTransitionResume(transition: Transition) = Unit
}
