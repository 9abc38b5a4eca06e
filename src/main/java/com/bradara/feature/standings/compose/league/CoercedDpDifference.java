/*
 * Captures two floats and on each call returns, as a Dp, what RangesKt.a gives for a Dp of their
 * difference and a zero Dp.
 */
package com.bradara.feature.standings.compose.league;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class CoercedDpDifference implements Function0 {
    public final float value;
    public final float offset;

    public CoercedDpDifference(float value, float offset) {
        this.value = value;
        this.offset = offset;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The difference is recomputed on every call, so for value 10 and offset 4 the first
        // argument is Dp(6) each time.
        return (Dp) RangesKt.a(new Dp(this.value - this.offset), new Dp(0));
    }
}
