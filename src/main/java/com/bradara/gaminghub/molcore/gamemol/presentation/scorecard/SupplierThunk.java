/*
 * Wraps a Function0 action in a no-argument callback whose variant picks how the action is run:
 * through the Mol score card action helper (0), through a plain callback (1), or only when
 * internet is available (any other value).
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.scorecard;

import kotlin.jvm.functions.Function0;

public final class SupplierThunk implements Function0 {
    public final Function0 action;
    // Selects which target this shared lambda class forwards to.
    public final int variant;

    public SupplierThunk(int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached; each invoke calls the chosen target afresh with the same action.
        switch (this.variant) {
            case 0:
                return MolScoreCardComponentsKt.invokeScoreCardAction(this.action);
            case 1:
                return UnlimitedAttemptsResultScreenKt.invokeCallback(this.action);
            default:
                return UnlimitedAttemptsResultScreenKt.invokeIfInternetAvailable(this.action);
        }
    }
}
