/*
 * Captures one boolean and turns it into a function over MOLGameContractor.State. Both go to
 * setLoading on MOLGameViewModel$2 for variant 0, and on MOLGameViewModel for any other value.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class StatePredicate implements Function1 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;
    /**
     * Fixed at construction, so passing both true and false needs two separate instances.
     */
    public final /* synthetic */ boolean flag;

    public /* synthetic */ StatePredicate(boolean flag, int variant) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object state) {
        switch (this.variant) {
            case 0:
                return MOLGameViewModel$2.setLoading(this.flag, (MOLGameContractor.State) state);
            default:
                return MOLGameViewModel.setLoading(this.flag, (MOLGameContractor.State) state);
        }
    }
}
