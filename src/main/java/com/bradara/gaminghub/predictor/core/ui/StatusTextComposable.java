/*
 * Wraps a string as a Function2 of a Composer and an int. Kind 0 passes text to
 * BasicScreenContainerKt.c and any other kind to PlayerStatusKt.a, each followed by the Composer
 * and the unboxed int. A null or non-Integer second argument fails before either function is
 * called.
 */
package com.bradara.gaminghub.predictor.core.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class StatusTextComposable implements Function2 {
    public final int kind;
    public final String text;

    public StatusTextComposable(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0:
                Composer composer = (Composer) arg0;
                int changed = ((Integer) arg1).intValue();
                return BasicScreenContainerKt.c(text, composer, changed);
            default:
                Composer composer_0 = (Composer) arg0;
                int changed_0 = ((Integer) arg1).intValue();
                return PlayerStatusKt.a(text, composer_0, changed_0);
        }
    }
}
