/*
 * Maps a main view-model state to a new state at one of three stages of game initialisation:
 * start, progress or end. The kind picks the stage.
 */
package com.bradara.gaminghub.molcore.core.ui.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ViewModelStateSelector implements Function1 {
    public final int kind;

    public ViewModelStateSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        // The input is cast before the switch, so every kind needs a MainViewModelContract.State.
        MainViewModelContract.State state = (MainViewModelContract.State) value;
        // Kind 0 marks the start and kind 1 the progress. Every other value, negative ones
        // included, gives the end state.
        switch (kind) {
            case 0:
                return MainViewModel$initGame$1.stateOnInitStart(state);
            case 1:
                return MainViewModel$initGame$1.stateOnInitProgress(state);
            default:
                return MainViewModel$initGame$1.stateOnInitEnd(state);
        }
    }
}
