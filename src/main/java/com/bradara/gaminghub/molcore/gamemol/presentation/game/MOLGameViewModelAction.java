/*
 * Defers a view model step until invoke, holding the view model and one value whose type depends
 * on id. Ids 0 and 1 read the value as an Integer and build a game-finished or a quiz-settled
 * effect. Every other id reads it as a MOLGameContractor.State for the screen's state action.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import kotlin.jvm.functions.Function0;

/**
 * Deferred view model action; {@code id} selects the action and how {@code value} is read.
 */
public final class MOLGameViewModelAction implements Function0 {
    public final int id;
    public final MOLGameViewModel viewModel;
    public final Object value;

    /**
     * value must match the type its id expects. A mismatch only shows at invoke, as a
     * ClassCastException.
     */
    public MOLGameViewModelAction(MOLGameViewModel mOLGameViewModel, Object obj, int id) {
        this.id = id;
        viewModel = mOLGameViewModel;
        value = obj;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0:
                {
                    Integer number = (Integer) value;
                    return MOLGameViewModel$settleUnFinishedQuiz$1.buildGameFinishedEffect(viewModel, number);
                }
            case 1:
                {
                    Integer number = (Integer) value;
                    return MOLGameViewModel$settleUnFinishedQuiz$1.buildQuizSettledEffect(viewModel, number);
                }
            default:
                {
                    MOLGameContractor.State state = (MOLGameContractor.State) value;
                    return MOLGameScreenParentKt.onStateAction(viewModel, state);
                }
        }
    }
}
