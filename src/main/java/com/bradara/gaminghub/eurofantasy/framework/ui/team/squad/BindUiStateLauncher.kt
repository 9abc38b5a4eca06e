package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentSquadSelectionBinding

/**
 * Runs the fragment's UI state binding while the fragment is at least STARTED.
 */
internal class BindUiStateLauncher(
    private val fragment: SquadSelectionFragment,
    private val binding: EurofantasyFragmentSquadSelectionBinding,
) {

    /**
     * repeatOnLifecycle suspends until the fragment is destroyed, cancelling the block below
     * STARTED and rerunning it on each restart.
     */
    suspend fun launch() = fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // The block built from the binding is invoked, so each restart binds afresh.
        fragment.bindUiStateBlock(binding)()
    }
}
