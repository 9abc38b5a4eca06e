/*
 * Pairs a bottom-sheet dispatcher with a mutable state so that a later no-argument call can hand
 * both to ActionKt. Kind 0 calls ActionKt.d and every other kind calls ActionKt.k, with the
 * dispatcher first and the state second.
 */
package com.bradara.gaminghub.predictor.core.ui;

import androidx.compose.runtime.MutableState;

import com.bradara.gaminghub.predictor.core.screens.BottomSheetDispatcher;

import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {
    public final int kind;
    public final BottomSheetDispatcher dispatcher;
    public final MutableState state;

    public ActionCallback(BottomSheetDispatcher dispatcher, MutableState state, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return ActionKt.d(dispatcher, state);
            default:
                return ActionKt.k(dispatcher, state);
        }
    }
}
