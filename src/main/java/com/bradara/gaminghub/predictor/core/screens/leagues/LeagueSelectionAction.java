/*
 * Two-argument callback that receives a League and a String and passes them to the created or
 * joined league handler, after the captured select handler, ToastDispatcher, label and result
 * handler.
 */
package com.bradara.gaminghub.predictor.core.screens.leagues;

import com.bradara.gaminghub.predictor.core.model.League;
import com.bradara.gaminghub.predictor.core.ui.ToastDispatcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LeagueSelectionAction implements Function2 {
    /**
     * 0 sends the result to onLeagueCreated; every other value sends it to onLeagueJoined.
     */
    public final int variant;
    public final Function1 onSelect;
    public final ToastDispatcher toaster;
    public final String label;
    public final Function1 onResult;

    public LeagueSelectionAction(Function1 onSelect, ToastDispatcher toaster, String label, Function1 onResult, int variant) {
        this.variant = variant;
        this.onSelect = onSelect;
        this.toaster = toaster;
        this.label = label;
        this.onResult = onResult;
    }

    /**
     * p0 is cast to League and p1 to String. A value of another type throws ClassCastException,
     * while null passes both casts.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                return LeaguesKt.onLeagueCreated(this.onSelect, this.toaster, this.label, this.onResult, (League) p0, (String) p1);
            default:
                return LeaguesKt.onLeagueJoined(this.onSelect, this.toaster, this.label, this.onResult, (League) p0, (String) p1);
        }
    }
}
