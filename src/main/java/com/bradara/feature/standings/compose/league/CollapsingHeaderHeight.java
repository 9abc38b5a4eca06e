/*
 * Computes a collapsing height on demand. The scroll position, taken relative to a maximum scroll,
 * gives a progress in 0..1. That progress moves the result linearly from maxHeight down to
 * minHeight.
 */
package com.bradara.feature.standings.compose.league;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class CollapsingHeaderHeight implements Function0 {
    public final ScrollState scrollState;
    public final float maxHeight;
    public final float minHeight;
    public final State maxScroll;

    public CollapsingHeaderHeight(ScrollState scrollState, float maxHeight, float minHeight, State maxScroll) {
        this.scrollState = scrollState;
        this.maxHeight = maxHeight;
        this.minHeight = minHeight;
        this.maxScroll = maxScroll;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int scrolled = ((SnapshotMutableIntStateImpl) this.scrollState.a).c();
        float floatValue = ((Number) this.maxScroll.getValue()).floatValue();
        // A maxScroll of zero or less gives progress 0, which keeps the full height and never
        // divides by zero. Otherwise the ratio is clamped, so scrolling past maxScroll stays at 1.
        float progress = floatValue > 0.0f ? RangesKt.coerceIn(scrolled / floatValue, 0.0f, 1.0f) : 0.0f;
        float f = this.maxHeight;
        // Example: maxHeight 200, minHeight 56, maxScroll 300 and scrolled 150 give progress 0.5,
        // so the height is 200 - 144 * 0.5 = 128 dp.
        return new Dp(f - ((f - this.minHeight) * progress));
    }
}
