/*
 * Wraps a three-argument slot function for callers that supply a scope, a Composer and an int.
 * Kind 0 expects an AnimatedVisibilityScope and calls BottomBarKt.a, while any other kind expects
 * a ColumnScope and calls DropdownMenuKt.a. In both cases the stored slot goes first, then the
 * scope, the Composer and the unboxed int.
 */
package com.bradara.gaminghub.predictor.core.ui;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class BottomBarAnimatedComposable implements Function3 {
    public final int kind;
    public final Function3 slot;

    public BottomBarAnimatedComposable(Function3 slot, int kind) {
        this.kind = kind;
        this.slot = slot;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                // The expected scope type depends on kind, so an instance must only be handed to a
                // caller that supplies the matching scope, or this cast throws.
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                return BottomBarKt.a(slot, scope, composer, changed);
            default:
                ColumnScope scope_0 = (ColumnScope) arg0;
                Composer composer_0 = (Composer) arg1;
                int changed_0 = ((Integer) arg2).intValue();
                return DropdownMenuKt.a(slot, scope_0, composer_0, changed_0);
        }
    }
}
