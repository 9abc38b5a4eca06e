/*
 * Turns a stored receiver into a Function3 whose three arguments mean different things depending
 * on kind. For kind 0 the receiver is a BoxScope, and the arguments are an Integer, a Composer and
 * an Integer for AppBarBgKt.a. Otherwise the receiver is a String and the first argument is a
 * TooltipScope for PlayerStatusKt.b.
 */
package com.bradara.gaminghub.predictor.core.ui;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material3.TooltipScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class ScopedContentInvoker implements Function3 {
    public final int kind;
    public final Object receiver;

    public ScopedContentInvoker(Object receiver, int kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                BoxScope boxScope = (BoxScope) receiver;
                Integer id = (Integer) arg0;
                Composer composer = (Composer) arg1;
                // Passed on as a boxed Integer, so a null is not rejected here.
                Integer changed = (Integer) arg2;
                return AppBarBgKt.a(boxScope, id, composer, changed);
            default:
                String name = (String) receiver;
                TooltipScope scope = (TooltipScope) arg0;
                Composer composer_0 = (Composer) arg1;
                Integer changed_0 = (Integer) arg2;
                return PlayerStatusKt.b(name, scope, composer_0, changed_0);
        }
    }
}
