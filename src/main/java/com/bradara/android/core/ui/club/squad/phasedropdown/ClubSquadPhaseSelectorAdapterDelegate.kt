/*
 * Lets the list adapter show the competition-phase dropdown as a row. isForViewType claims any
 * item that implements ClubSquadPhaseSelectorViewModel, each new row gets the same listener when
 * it is created, and binding passes the item to the holder.
 */
package com.bradara.android.core.ui.club.squad.phasedropdown

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.bradara.android.core.ui.component.controls.dropdown.phase.PhaseDropdownAdapter

class ClubSquadPhaseSelectorAdapterDelegate(private val phaseChangeListener: PhaseDropdownAdapter.PhaseChangeListener) :
    AbsListItemAdapterDelegate<ClubSquadPhaseSelectorViewModel,
            Any,
            ClubSquadPhaseSelectorViewHolder>() {
    override fun isForViewType(
        item: Any,
        items: MutableList<Any>,
        position: Int
    ) = item is ClubSquadPhaseSelectorViewModel

    override fun onBindViewHolder(
        item: ClubSquadPhaseSelectorViewModel,
        viewHolder: ClubSquadPhaseSelectorViewHolder,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so a partial update rebinds the phase and margins in full.
        viewHolder.bind(item)
    }

    /**
     * The listener is fixed at creation, so a recycled holder keeps it and bind changes only phase
     * and margins.
     */
    override fun onCreateViewHolder(parent: ViewGroup) =
        ClubSquadPhaseSelectorViewHolder.create(parent, phaseChangeListener)
}
