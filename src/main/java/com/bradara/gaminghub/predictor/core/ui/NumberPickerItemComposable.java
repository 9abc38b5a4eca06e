/*
 * Adapts NumberPickerKt.f to the four-argument item shape of a lazy list: scope, item index,
 * Composer and int. The index and State captured at construction are passed ahead of the call's
 * own four values.
 */
package com.bradara.gaminghub.predictor.core.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function4;

public final class NumberPickerItemComposable implements Function4 {
    public final int index;
    public final State state;

    public NumberPickerItemComposable(State state, int index) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        LazyItemScope scope = (LazyItemScope) arg0;
        // The per-item index supplied by the caller, distinct from the captured index field.
        int pagerIndex = ((Integer) arg1).intValue();
        Composer composer = (Composer) arg2;
        int changed = ((Integer) arg3).intValue();
        return NumberPickerKt.f(index, state, scope, pagerIndex, composer, changed);
    }
}
