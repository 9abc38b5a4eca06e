/*
 * Turns a state value into a new state using two objects captured earlier. The kind picks one of
 * two update functions: one applies card configuration details, the other applies game store data.
 * Each casts the stored objects and the incoming state to the types it expects.
 */
package com.bradara.gaminghub.molcore.core.ui.viewmodel;

import com.bradara.gaminghub.molcore.core.business.domain.model.ghcard.GHCardConfigModel;
import com.bradara.gaminghub.molcore.core.business.interactor.GHCardDetails;
import com.bradara.gaminghub.molcore.core.business.interactor.GameStoreData;

import kotlin.jvm.functions.Function1;

public final class GameStateLambda implements Function1 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * For kind 0, primary is GHCardDetails and secondary is GHCardConfigModel. For any other kind,
     * they are GameStoreData and the MainViewModel that owns the state.
     */
    public GameStateLambda(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object state) {
        int kind = this.kind;
        Object secondValue = this.secondary;
        Object firstValue = this.primary;
        // The state passed in has to match the kind: a GHCardContractor.State for kind 0 and a
        // MainViewModelContract.State for any other value. If it does not, the cast throws.
        switch (kind) {
            case 0:
                return GHCardViewModel$fetchCardConfigDetails$1.applyCardConfig((GHCardDetails) firstValue, (GHCardConfigModel) secondValue, (GHCardContractor.State) state);
            default:
                return MainViewModel$initGame$1.applyGameStoreData((GameStoreData) firstValue, (MainViewModel) secondValue, (MainViewModelContract.State) state);
        }
    }
}
