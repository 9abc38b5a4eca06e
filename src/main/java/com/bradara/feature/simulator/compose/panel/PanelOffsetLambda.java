/*
 * One-argument callback that updates a MutableState from layout results through a Density. Variant
 * 0 takes an IntSize, converts its low half with density.A0 and passes the result to a_2.y
 * together with the state. Variants 1 to 3 take LayoutCoordinates and forward them, with the
 * density and state, to tutorial or selector positioning handlers, returning their results.
 */
package com.bradara.feature.simulator.compose.panel;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import com.bradara.gaminghub.bracket.core.screens.TutorialKt;
import com.bradara.gaminghub.bracket.core.screens.dialogs.questions.SelectorKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PanelOffsetLambda implements Function1 {
    public final int variant;
    public final Density density;
    /**
     * State shared with the code that built this callback. Every branch either passes it to a
     * helper or hands it on.
     */
    public final MutableState state;

    public PanelOffsetLambda(Density density, MutableState state, int variant) {
        this.variant = variant;
        this.density = density;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (variant) {
            case 0:
                {
                    // The lower 32 bits of the packed size hold the height
                    int height = (int) (((IntSize) arg).a & 0xffffffffL);
                    float heightDp = density.A0(height);
                    // In this branch the state is only handed to a_2.y with the converted value;
                    // it is not read here.
                    androidx.media3.extractor.text.cea.a_2.y(this.state, heightDp);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    MutableState state = this.state;
                    LayoutCoordinates coordinates = (LayoutCoordinates) arg;
                    // Unlike variant 0, this branch needs LayoutCoordinates; an IntSize argument
                    // would fail the cast.
                    return TutorialKt.onTutorialPositioned(density, state, coordinates);
                }
            case 2:
                {
                    MutableState state = this.state;
                    LayoutCoordinates coordinates = (LayoutCoordinates) arg;
                    return SelectorKt.onSelectorPositioned(density, state, coordinates);
                }
            default:
                {
                    MutableState state = this.state;
                    LayoutCoordinates coordinates = (LayoutCoordinates) arg;
                    // Same handler name as variant 1, but from the predictor package instead of
                    // the bracket one.
                    return com.bradara.gaminghub.predictor.core.screens.TutorialKt.onTutorialPositioned(density, state, coordinates);
                }
        }
    }
}
