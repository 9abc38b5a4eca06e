/*
 * Zero-argument callback that derives a float from a Compose State each time it is called; variant
 * picks the formula.
 */
package com.bradara.feature.presentation.main;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class UefaTvFadeLambda implements Function0 {
    public final int variant;
    public final State state;

    public UefaTvFadeLambda(State state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // The state must be a MutableState holding a Number, or the casts fail. For
                // example, 0.5 gives 0.4.
                return ((Number) ((MutableState) state).getValue()).floatValue() * 0.8F;
            default:
                // The value is clamped to 0..1 and then inverted. For example, 0.25 gives 0.75,
                // 1.7 gives 0, and -0.3 gives 1.
                return 1.0F - RangesKt.coerceIn(((Number) state.getValue()).floatValue(), 0.0F, 1.0F);
        }
    }
}
