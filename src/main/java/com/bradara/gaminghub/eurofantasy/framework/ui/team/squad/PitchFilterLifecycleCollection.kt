/*
 * Runs pitch filter state collection only while the fragment is at least STARTED, cancelling it
 * when stopped and restarting it on return.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team.squad

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun SquadSelectionFragment.collectPitchFilterStateWhenStarted() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectPitchFilterState()
    }
}
