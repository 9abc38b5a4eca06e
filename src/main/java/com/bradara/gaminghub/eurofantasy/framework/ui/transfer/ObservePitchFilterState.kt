/*
 * Suspends the caller while it passes each pitch filter state to a collector that updates the
 * fragment's views.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.transfer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun TransferTeamFragment.observePitchFilterState() {
    // Collection starts each time the fragment reaches STARTED and is cancelled when it drops
    // below that state.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        pitchFilterViewModel.state.collect(
            PitchFilterStateCollector(this@observePitchFilterState),
        )
    }
}
