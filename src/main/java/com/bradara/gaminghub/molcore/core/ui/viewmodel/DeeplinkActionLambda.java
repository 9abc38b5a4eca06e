/*
 * Delays one of two view-model actions until it is invoked, keeping its two arguments as untyped
 * objects. On invoke, the kind picks the deeplink handler or the shared-file handler and casts the
 * stored objects to the types that handler expects.
 */
package com.bradara.gaminghub.molcore.core.ui.viewmodel;

import com.bradara.gaminghub.molcore.core.business.model.game.MolGameStatus;
import com.bradara.gaminghub.molcore.core.ui.utils.DeeplinkData;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class DeeplinkActionLambda implements Function0 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * What primary and secondary must be depends on kind. For kind 0 they are DeeplinkData and
     * MolGameStatus; for any other kind they are ShareUiModel and File.
     */
    public DeeplinkActionLambda(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object secondValue = this.secondary;
        Object firstValue = this.primary;
        // A wrong pair of types only shows up when invoke runs, as a ClassCastException, not when
        // the object is constructed.
        switch (kind) {
            case 0:
                return MainViewModel$manageDeeplink$1.handleDeeplink((DeeplinkData) firstValue, (MolGameStatus) secondValue);
            default:
                return MainViewModel.handleSharedFile((ShareUiModel) firstValue, (File) secondValue);
        }
    }
}
