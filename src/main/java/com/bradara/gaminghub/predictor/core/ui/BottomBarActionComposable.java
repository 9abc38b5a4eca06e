/*
 * Adapts a stored payload into a Function2 of a Composer and an int for BottomBarKt. Kind 0 treats
 * payload as a Function2 for BottomBarKt.b, and any other kind treats it as a Tab for
 * BottomBarKt.k.
 */
package com.bradara.gaminghub.predictor.core.ui;

import androidx.compose.runtime.Composer;

import com.bradara.gaminghub.predictor.core.screens.Tab;

import kotlin.jvm.functions.Function2;

public final class BottomBarActionComposable implements Function2 {
    public final int kind;
    public final Object payload;

    public BottomBarActionComposable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0:
                // arg1 is cast to Integer but not unboxed, so a null passes through to the callee.
                return BottomBarKt.b((Function2) payload, (Composer) arg0, (Integer) arg1);
            default:
                return BottomBarKt.k((Tab) payload, (Composer) arg0, (Integer) arg1);
        }
    }
}
