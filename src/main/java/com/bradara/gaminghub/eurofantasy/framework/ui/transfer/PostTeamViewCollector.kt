/*
 * Returns a coroutine block that runs setupPostTeamView each time the fragment reaches at least
 * CREATED, and cancels it when the lifecycle drops below that state.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.bradara.gaminghub.eurofantasy.databinding.EurofantasyFragmentTransferTeamBinding

import kotlinx.coroutines.CoroutineScope

internal fun TransferTeamFragment.postTeamViewCollector(
    binding: EurofantasyFragmentTransferTeamBinding
): suspend CoroutineScope.() -> Unit = {
    this@postTeamViewCollector.repeatOnLifecycle(Lifecycle.State.CREATED) {
        setupPostTeamView(binding)
    }
}
