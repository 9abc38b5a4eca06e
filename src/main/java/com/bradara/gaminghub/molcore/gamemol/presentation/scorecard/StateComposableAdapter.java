/*
 * Keeps a MOLResultScreenContractor.State and an int, and when Compose calls invoke with a
 * Composer and a boxed int, draws either the result feedback card (variant 0) or the result
 * summary card (any other variant) with them.
 */
package com.bradara.gaminghub.molcore.gamemol.presentation.scorecard;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StateComposableAdapter implements Function2 {
    public final MOLResultScreenContractor.State state;
    public final int value;
    // Selects which target this shared lambda class forwards to.
    public final int variant;

    public StateComposableAdapter(MOLResultScreenContractor.State state, int value, int variant) {
        this.variant = variant;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is unboxed before the switch, so a null throws before either card is reached.
        int intValue = ((Integer) p2).intValue();
        Composer composer = (Composer) p1;
        // Both branches get the same four arguments, so adding a card target needs only a new
        // case.
        switch (this.variant) {
            case 0:
                return UnlimitedAttemptsResultScreenKt.invokeResultFeedbackCard(this.state, this.value, composer, intValue);
            default:
                return UnlimitedAttemptsResultScreenKt.invokeResultSummaryCard(this.state, this.value, composer, intValue);
        }
    }
}
