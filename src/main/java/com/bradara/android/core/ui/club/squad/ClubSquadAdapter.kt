/*
 * Builds the squad screen's list adapter, which shows a flat list of mixed items by asking each
 * registered delegate whether it handles an item. The phase listener passed in goes only to the
 * phase selector delegate, which hands it to every selector row it creates.
 */
package com.bradara.android.core.ui.club.squad

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter
import com.bradara.android.core.component.ui.card.title.CardTitleAdapterDelegate
import com.bradara.android.core.ui.club.squad.phasedropdown.ClubSquadPhaseSelectorAdapterDelegate
import com.bradara.android.core.ui.component.controls.dropdown.phase.PhaseDropdownAdapter
import com.bradara.android.core.ui.component.rows.legend.LegendRowAdapterDelegate
import com.bradara.android.core.ui.component.rows.player.PlayerRowAdapterDelegate

class ClubSquadAdapter(phaseChangeListener: PhaseDropdownAdapter.PhaseChangeListener) :
    ListDelegationAdapter<List<Any>>() {
    init {
        // Each addDelegate returns the manager, so the calls chain. An item that no delegate
        // accepts has no view type to render.
        delegatesManager.addDelegate(ClubSquadPhaseSelectorAdapterDelegate(phaseChangeListener))
            .addDelegate(PlayerRowAdapterDelegate())
            .addDelegate(CardTitleAdapterDelegate())
            .addDelegate(LegendRowAdapterDelegate())
    }
}
