/*
 * Replays a recomposeTopAppToolbar call from stored arguments. The modifier, title slot, logo
 * painter, leading and trailing slots and the changed and defaults ints are captured once, and
 * each invocation adds the composer and an int from the caller. The variant field picks the
 * molcore or quizcore toolbar function, and both receive the same argument list in the same order.
 */
package com.bradara.gaminghub.molcore.core.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function2;

public final class TopAppToolbarLambda implements Function2 {
    // 0 calls the molcore function, any other value the quizcore one
    public final int variant;
    public final Modifier modifier;
    public final Function2 title;
    public final Painter logo;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    /**
     * Kept apart from the call-time int, so the target receives both the captured flags and the
     * value the caller supplies at invocation.
     */
    public final int changed;
    public final int defaults;

    public TopAppToolbarLambda(Modifier modifier, Function2 title, Painter painter, Function2 leadingContent, Function2 trailingContent, int i, int i2, int i3) {
        this.variant = i3;
        this.modifier = modifier;
        this.title = title;
        this.logo = painter;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object modifier, Object shape) {
        switch (this.variant) {
            case 0:
                return TopAppToolbarKt.recomposeTopAppToolbar(this.modifier, this.title, this.logo, this.leadingContent, this.trailingContent, this.changed, this.defaults, (Composer) modifier, ((Integer) shape).intValue());
            default:
                return com.bradara.gaminghub.quizcore.core.ui.common.TopAppToolbarKt.recomposeTopAppToolbar(this.modifier, this.title, this.logo, this.leadingContent, this.trailingContent, this.changed, this.defaults, (Composer) modifier, ((Integer) shape).intValue());
        }
    }
}
