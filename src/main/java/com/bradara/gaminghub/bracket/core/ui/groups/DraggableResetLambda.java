/*
 * Adapts a reset animation to Function1. invoke takes the Animatable and forwards it, with the
 * stored anchor value and MutableState, to the group's draggable reset routine, and returns
 * whatever that routine returns.
 */
package com.bradara.gaminghub.bracket.core.ui.groups;

import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final /* synthetic */ class DraggableResetLambda implements Function1 {
    public final /* synthetic */ float anchor;
    public final MutableState state;

    public DraggableResetLambda(MutableState mutableState, float f) {
        this.anchor = f;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return GroupKt$Group$resetDraggable$1$1.animateReset(this.anchor, this.state, (Animatable) obj);
    }
}
