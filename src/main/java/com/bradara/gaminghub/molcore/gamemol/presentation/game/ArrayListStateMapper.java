/*
 * Adapts a captured ArrayList into a one-argument function over MOLGameContractor.State. The
 * variant picks which of three state-updating methods receives the list and the state.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class ArrayListStateMapper implements Function1 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;
    /**
     * The constructor stores this reference as given, so the chosen method gets the same list
     * instance the caller passed in.
     */
    public final /* synthetic */ ArrayList items;

    public /* synthetic */ ArrayListStateMapper(ArrayList items, int variant) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object state) {
        // Variants 0 and 1 have their own branches, and every other value, such as 2 or -1,
        // reaches updateQuestions. An argument that is not a State throws ClassCastException
        // before any target runs.
        switch (this.variant) {
            case 0:
                return MOLGameViewModel$fetchMOLNextGameQuestion$1.applyQuestions(this.items, (MOLGameContractor.State) state);
            case 1:
                return MOLGameViewModel$handleEvent$7.applyItems(this.items, (MOLGameContractor.State) state);
            default:
                return MOLGameViewModel.updateQuestions(this.items, (MOLGameContractor.State) state);
        }
    }
}
