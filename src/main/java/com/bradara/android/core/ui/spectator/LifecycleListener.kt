/*
 * Removes the given fragment through its parent fragment manager once the lifecycle this observer
 * is added to reports ON_DESTROY.
 */
package com.bradara.android.core.ui.spectator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class LifecycleListener(
    private val fragment: SpectatorEidosLiveBlogFragment
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onParentDestroid() {
        fragment.parentFragmentManager
            .beginTransaction()
            .remove(fragment)
            .commit()
    }
}
