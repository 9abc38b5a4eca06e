/*
 * Binds a MOLGameModel, a String id and a question list into a one-argument function over
 * MOLGameContractor.State. Variant 0 calls applyStartQuestion on the start-question class. Any
 * other value calls MOLGameViewModel.applyGameModel with the same three captured values plus the
 * state.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import com.bradara.gaminghub.molcore.gamemol.business.domain.model.game.MOLGameModel;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ModelStateMapper implements Function1 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;
    public final /* synthetic */ MOLGameModel model;
    public final /* synthetic */ String id;
    /**
     * Stored by reference and passed as is, so the target works on the caller's list.
     */
    public final /* synthetic */ ArrayList questions;

    public /* synthetic */ ModelStateMapper(MOLGameModel model, String id, ArrayList questions, int variant) {
        this.variant = variant;
        this.model = model;
        this.id = id;
        this.questions = questions;
    }

    @Override
    public final Object invoke(Object state) {
        // The argument order is the same on both branches: model, id, questions, then the cast
        // state. Only the target class differs.
        switch (this.variant) {
            case 0:
                return MOLGameViewModel$fetchMOLStartGameQuestion$2.applyStartQuestion(this.model, this.id, this.questions, (MOLGameContractor.State) state);
            default:
                return MOLGameViewModel.applyGameModel(this.model, this.id, this.questions, (MOLGameContractor.State) state);
        }
    }
}
