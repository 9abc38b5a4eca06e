/*
 * Wraps one argument and a selector into a no-argument function that passes the argument to one of
 * three toast helpers.
 */
package com.bradara.gaminghub.molcore.core.ui;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ToastTypeDispatch implements Function0 {
    public final int selector;
    public final Object argument;

    public ToastTypeDispatch(Object argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Selector 0 needs a MutableTransitionState, 1 a MutableState, and any other value a
        // Function0; a mismatched argument throws ClassCastException only when invoked.
        switch (this.selector) {
            case 0:
                return ToastTypeKt$MessageComposable$2$1.readTransitionState((MutableTransitionState) this.argument);
            case 1:
                return ToastTypeKt.hideToast((MutableState) this.argument);
            default:
                return ToastTypeKt.runAction((Function0) this.argument);
        }
    }
}
