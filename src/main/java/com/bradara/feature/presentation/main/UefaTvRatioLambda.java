/*
 * Zero-argument callback that combines two Compose States. Variant 0 returns their float ratio
 * clamped to 0..1. Any other variant hands both states to the leaderboard sticky-rank check and
 * returns its result.
 */
package com.bradara.feature.presentation.main;

import androidx.compose.runtime.State;

import com.bradara.gaminghub.molcore.leaderboard.presentation.LeaderBoardRankingScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

public final class UefaTvRatioLambda implements Function0 {
    public final int variant;
    public final State firstState;
    public final State secondState;

    public UefaTvRatioLambda(State firstState, State secondState, int variant) {
        this.variant = variant;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                // Both states must hold Numbers. For example, 30 over 120 gives 0.25, and 300 over
                // 120 is clamped to 1. With a second value of zero, a positive first value becomes
                // Infinity and clamps to 1, while 0 over 0 gives NaN, which coerceIn passes
                // through.
                return RangesKt.coerceIn(((Number) firstState.getValue()).floatValue() / ((Number) secondState.getValue()).floatValue(), 0.0F,
                        1.0F);
            default:
                return LeaderBoardRankingScreenKt.shouldShowStickyRank(firstState, secondState);
        }
    }
}
