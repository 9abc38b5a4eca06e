/*
 * Acts as a one-argument callback that takes LayoutCoordinates. Each call passes them, with two
 * captured MutableState objects and a float, to onCardPositioned in the package chosen by variant.
 */
package com.bradara.gaminghub.molcore.core.ui.gaminghub;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class DefaultCardOffsetLambda implements Function1 {
    // 0 calls the molcore function, any other value the quizcore one
    public final int variant;
    public final MutableState state;
    public final float value;
    public final MutableState otherState;

    public DefaultCardOffsetLambda(MutableState mutableState, float f, MutableState mutableState2, int i) {
        this.variant = i;
        this.state = mutableState;
        this.value = f;
        this.otherState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return DefaultCardKt.onCardPositioned(this.state, this.value, this.otherState, (LayoutCoordinates) obj);
            default:
                return com.bradara.gaminghub.quizcore.core.ui.gaminghub.DefaultCardKt.onCardPositioned(this.state, this.value, this.otherState, (LayoutCoordinates) obj);
        }
    }
}
