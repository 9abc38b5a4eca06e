/*
 * Captures a match, its predicted data, an enabled flag, a click callback and a changed value,
 * then forwards them with the Composer and int given to invoke. Kind 0 sends them to BasicKt.c and
 * any other kind to the advanced MatchInputsKt.b, and both receive the same seven arguments in the
 * same order.
 */
package com.bradara.gaminghub.predictor.core.screens.predictions.match;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.predictor.core.model.MatchWithData;
import com.bradara.gaminghub.predictor.core.model.PredictedData;
import com.bradara.gaminghub.predictor.core.screens.predictions.match.advanced.MatchInputsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MatchInputComposable implements Function2 {
    public final int kind;
    public final MatchWithData match;
    public final PredictedData predicted;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * Passed through as the fifth argument. It is separate from the int that invoke receives as
     * its second argument, and both reach the target.
     */
    public final int changed;

    public MatchInputComposable(MatchWithData match, PredictedData predicted, boolean enabled, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.match = match;
        this.predicted = predicted;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) arg0;
                // Unboxing makes a null arg1 throw before any target runs.
                int changedValue = ((Integer) arg1).intValue();
                return BasicKt.c(match, predicted, enabled, onClick, changed, composer, changedValue);
            default:
                Composer composer_0 = (Composer) arg0;
                int changed_0 = ((Integer) arg1).intValue();
                return MatchInputsKt.b(match, predicted, enabled, onClick, changed, composer_0, changed_0);
        }
    }
}
