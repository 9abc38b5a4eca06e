/*
 * Forwards its single argument to the view model held at construction. Id 0 treats the argument as
 * a MOLGameContractor.State and reduces it through the countdown helper. Any other id treats it as
 * a MOLGameContractor.Event for the screen's event handler.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import kotlin.jvm.functions.Function1;

/**
 * Passes a state or an event to the view model; {@code id} selects which.
 */
public final class MOLGameViewModelHandler implements Function1 {
    public final int id;
    public final MOLGameViewModel viewModel;

    public MOLGameViewModelHandler(MOLGameViewModel mOLGameViewModel, int id) {
        this.id = id;
        viewModel = mOLGameViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (id) {
            case 0:
                return MOLGameViewModel$startCountDown$2.reduceState(viewModel, (MOLGameContractor.State) p1);
            default:
                return MOLGameScreenParentKt.onEvent(viewModel, (MOLGameContractor.Event) p1);
        }
    }
}
