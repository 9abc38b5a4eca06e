/*
 * A suspend block that collects the pitch filter view model's state and hands each emitted value
 * to a new PitchFilterStateCollector bound to the fragment.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.subs

import kotlinx.coroutines.CoroutineScope

internal class PitchFilterStateCollectionBlock(private val fragment: SubstituteTeamFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.pitchFilterViewModel.state.collect(PitchFilterStateCollector(fragment))
    }
}
