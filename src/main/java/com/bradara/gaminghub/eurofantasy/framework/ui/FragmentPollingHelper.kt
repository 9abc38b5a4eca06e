package com.bradara.gaminghub.eurofantasy.framework.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Polls while [fragment] is resumed and shown and [isCondition] holds: [startPolling] on resume,
 * [stopPolling] on pause; a screen that hides or shows the fragment (a tab, a sheet over it) calls
 * [updatePollingState].
 */
class FragmentPollingHelper(
    private val fragment: Fragment,
    private val isCondition: () -> Boolean,
    private val startPolling: () -> Unit,
    private val stopPolling: () -> Unit,
) : DefaultLifecycleObserver {

    init {
        fragment.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        updatePollingState(!fragment.isHidden)
    }

    override fun onPause(owner: LifecycleOwner) {
        stopPolling()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        fragment.lifecycle.removeObserver(this)
    }

    /** Starts polling when [shouldPoll] and the condition hold, else stops it. */
    fun updatePollingState(shouldPoll: Boolean) {
        if (shouldPoll && isCondition()) startPolling() else stopPolling()
    }
}
