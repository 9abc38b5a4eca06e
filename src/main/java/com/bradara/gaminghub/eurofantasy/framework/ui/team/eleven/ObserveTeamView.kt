/*
 * Collects the team view state into the given binding inside repeatOnLifecycle with CREATED, on
 * the fragment's own lifecycle rather than its view lifecycle.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentPlaying11Binding

/**
 * Suspends until the fragment's lifecycle is destroyed, so a caller's coroutine does not continue
 * past this call while the fragment lives.
 */
internal suspend fun Playing11Fragment.observeTeamView(binding: EurofantasyFragmentPlaying11Binding) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectTeamViewState(binding)
    }
}
