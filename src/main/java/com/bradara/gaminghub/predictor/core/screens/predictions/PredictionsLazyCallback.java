/*
 * Defers a single call on one stored object until invoke runs, with kind choosing the target
 * function.
 */
package com.bradara.gaminghub.predictor.core.screens.predictions;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class PredictionsLazyCallback implements Function0 {
    public final int kind;
    /**
     * Holds a LazyListState for kind 0, a Function0 for kind 1 and a MutableState for any other
     * kind. A mismatched type is only caught by a ClassCastException at invoke, never at
     * construction.
     */
    public final Object target;

    public PredictionsLazyCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MatchDayKt$MatchDay$7$1.a((LazyListState) target);
            case 1:
                return CardNotificationsKt.e((Function0) target);
            default:
                return FormGuideDialogKt.k((MutableState) target);
        }
    }
}
