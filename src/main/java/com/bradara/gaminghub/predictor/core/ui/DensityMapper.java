/*
 * Turns a Density into the result of one of two helpers, using a stored source object.
 */
package com.bradara.gaminghub.predictor.core.ui;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class DensityMapper implements Function1 {
    public final int kind;
    /**
     * A MutableIntState for kind 0, passed to CollapsableOnScrollKt.a, or an
     * AnchoredDraggableState for any other kind, passed to ToastKt.k.
     */
    public final Object source;

    public DensityMapper(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object density) {
        // Declared once and assigned in both branches. The argument is always cast to Density
        // before dispatch.
        Density anchor;
        switch (kind) {
            case 0:
                anchor = (Density) density;
                return CollapsableOnScrollKt.a((MutableIntState) source, anchor);
            default:
                anchor = (Density) density;
                return ToastKt.k((AnchoredDraggableState) source, anchor);
        }
    }
}
