/*
 * Runs one of three toast-related actions against a single captured value. The value's expected
 * type depends on caseId: a MutableTransitionState for 0, a MutableState for 1 and a Function0 for
 * any other case.
 */
package com.bradara.gaminghub.quizcore.core.ui;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Shared toast callback; caseId selects which body runs.
public final class ToastTypeInvoker implements Function0 {
    public final int caseId;
    public final Object value;

    /**
     * The captured object comes first and the case second. A value of the wrong type for its case
     * throws ClassCastException only when invoke runs, not here.
     */
    public ToastTypeInvoker(Object obj, int i) {
        this.caseId = i;
        this.value = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return ToastTypeKt$MessageComposable$2$1.updateTransitionState((MutableTransitionState) this.value);
            case 1:
                return ToastTypeKt.updateState((MutableState) this.value);
            default:
                return ToastTypeKt.invokeCallback((Function0) this.value);
        }
    }
}
