/*
 * A two-argument function over one captured object, with all three targets in
 * MOLGameScreenParentKt. Variant 0 takes an Integer and a CardItem and uses the capture as a
 * Function1. Variant 1 takes a Composer and flags with the same kind of capture. Any other value
 * treats the capture as a State.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.game;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ScreenParentLambda implements Function2 {
    // Selects which lambda body runs.
    public final /* synthetic */ int variant;
    /**
     * Typed Object and cast per variant: a Function1 for 0 and 1, a MOLGameContractor.State
     * otherwise.
     */
    public final /* synthetic */ Object captured;

    public /* synthetic */ ScreenParentLambda(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // In variant 0 the Integer is only cast, so null passes through to onCardAtIndex. Variants
        // 1 and the default unbox second and throw NullPointerException on null.
        switch (this.variant) {
            case 0:
                return MOLGameScreenParentKt.onCardAtIndex((Function1) this.captured, (Integer) first, (CardItem) second);
            case 1:
                return MOLGameScreenParentKt.topBarContent((Function1) this.captured, (Composer) first, ((Integer) second).intValue());
            default:
                return MOLGameScreenParentKt.gameStateContent((MOLGameContractor.State) this.captured, (Composer) first, ((Integer) second).intValue());
        }
    }
}
