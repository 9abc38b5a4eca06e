/*
 * Shows a mixed list of items through three card delegates that are registered at construction.
 * Callers only set the items, and each element picks its own delegate.
 */
package com.bradara.ucl.ui.hospitality.v2.adapter

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.bradara.android.core.component.spectator.adapter.SpectatorBackgroundCardAdapterDelegate
import com.bradara.android.core.component.spectator.adapter.SpectatorSimpleCardAdapterDelegate

class SpectatorAdapter : ListDelegationAdapter<List<Any>>() {
    init {
        // The delegates manager checks delegates in the order they were added, so this one is
        // asked first about each item.
        delegatesManager.addDelegate(HospitalityMatchCardAdapterDelegate())
        delegatesManager.addDelegate(SpectatorSimpleCardAdapterDelegate())
        delegatesManager.addDelegate(SpectatorBackgroundCardAdapterDelegate())
    }
}
