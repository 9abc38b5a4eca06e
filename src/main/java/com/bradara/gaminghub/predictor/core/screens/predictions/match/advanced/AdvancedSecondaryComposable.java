/*
 * Wraps a match, a prediction struct, an enabled flag, a click callback and a changed value as a
 * Function2 of a Composer and an int. Kind 0 forwards everything to SecondaryFixtureKt.a and any
 * other kind to SecondaryPlayerKt.a, with the stored values first and the call's Composer and int
 * last.
 */
package com.bradara.gaminghub.predictor.core.screens.predictions.match.advanced;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.predictor.core.model.MatchWithData;
import com.bradara.gaminghub.predictor.core.model.PredictionStruct;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AdvancedSecondaryComposable implements Function2 {
    public final int kind;
    public final MatchWithData match;
    public final PredictionStruct prediction;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * This stored int is passed fifth, while the int from invoke's second argument is passed
     * seventh, after the Composer.
     */
    public final int changed;

    public AdvancedSecondaryComposable(MatchWithData match, PredictionStruct prediction, boolean enabled, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.match = match;
        this.prediction = prediction;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) arg0;
                // A null or non-Integer arg1 fails here, before the target is reached.
                int changedValue = ((Integer) arg1).intValue();
                return SecondaryFixtureKt.a(match, prediction, enabled, onClick, changed, composer, changedValue);
            default:
                Composer composer_0 = (Composer) arg0;
                int changed_0 = ((Integer) arg1).intValue();
                return SecondaryPlayerKt.a(match, prediction, enabled, onClick, changed, composer_0, changed_0);
        }
    }
}
