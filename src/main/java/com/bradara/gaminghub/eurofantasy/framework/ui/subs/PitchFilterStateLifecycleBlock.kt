/*
 * Runs PitchFilterStateCollectionBlock under repeatOnLifecycle(STARTED). Collection starts when
 * the fragment's lifecycle reaches STARTED, is cancelled when it falls below STARTED, and starts
 * again on each return.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope

internal class PitchFilterStateLifecycleBlock(private val fragment: SubstituteTeamFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, block = PitchFilterStateCollectionBlock(fragment))
    }
}
