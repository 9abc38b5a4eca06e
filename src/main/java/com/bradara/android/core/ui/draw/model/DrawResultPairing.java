/*
 * Draw list item for a pairing result. At construction it turns its team slots and cancelled flag
 * into a DrawPairingViewModel, so readers get a ready-built view model rather than the raw slots.
 */
package com.bradara.android.core.ui.draw.model;

import androidx.annotation.NonNull;

import com.bradara.android.core.component.ui.draw.DrawPairingViewModel;
import com.bradara.android.core.component.ui.draw.DrawPairingViewModelImpl;
import com.bradara.android.core.rest.model.draw.DrawItem;
import com.bradara.android.core.rest.model.draw.DrawTeamSlot;

import java.util.List;

public class DrawResultPairing extends DrawItem {

    public final DrawPairingViewModel viewModel;

    public DrawResultPairing(@NonNull List<DrawTeamSlot> drawTeamSlots, boolean cancelled) {
        // The cancelled flag is not stored on this item, so a pairing whose cancelled state
        // changes needs a new DrawResultPairing.
        viewModel = DrawPairingViewModelImpl.create(drawTeamSlots, cancelled);
    }

    @NonNull
    public DrawPairingViewModel getViewModel() {
        return viewModel;
    }
}
